/*
 * Drives the login screen against BackendServer. A good login opens a screen that depends on the
 * staff number: the main screen for 1001 and the kitchen screen for 1003. Blank fields are
 * refused, and a wrong password or an unreachable server gives a toast while the screen stays
 * open. Other tests check the remember-login toggle across three launches, where each launch sees
 * what the one before it kept, the double-back exit, and a message posted from a worker thread.
 */
package com.renlavia.sknis.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends BackendTest {

    @Test
    public void launcherLogsInToMainScreen() {
        ManagerLoginActivity login = Robolectric.setupActivity(ManagerLoginActivity.class);
        assertEquals("技术支持：示例软件团队  版本号：1.0.1", text(login, R.id.tv_version));
        submitLogin(login, "1001", "123456");
        waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ManagerActivity.class.getName(), next.getComponent().getClassName());
        // Building the main screen from the login's intent checks that this intent carries enough
        // for the screen to show the signed-in staff number.
        ManagerActivity main = Robolectric.buildActivity(ManagerActivity.class, next).setup().get();
        assertEquals("员工编号：1001      姓名：王建国", text(main, R.id.tv_name));
    }

    @Test
    public void kitchenLoginOpensKitchenScreen() {
        assertEquals(DinstatisticsActivity.class.getName(), logIn("1003").getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        ManagerLoginActivity login = Robolectric.setupActivity(ManagerLoginActivity.class);
        // The blank-field toasts are read at once, with no waitFor, so these refusals must happen
        // on the click itself, before any request.
        submitLogin(login, "", "123456");
        assertEquals("人员编号不能为空", ShadowToast.getTextOfLatestToast());
        submitLogin(login, "1001", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Only the server can reject the wrong password, so this toast arrives after a round trip
        // and needs waitFor. The screen still being open shows that nothing was navigated to.
        submitLogin(login, "1001", "654321");
        waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
    }

    @Test
    public void rememberRowKeepsOrClearsSavedLogin() {
        ManagerLoginActivity first = Robolectric.setupActivity(ManagerLoginActivity.class);
        assertChecked(false, first);
        // The first launch ticks the box and logs in successfully, after which the second launch
        // must find both fields filled in and the box still ticked.
        first.findViewById(R.id.check_pass).performClick();
        assertChecked(true, first);
        submitLogin(first, "1001", "123456");
        waitFor(first::isFinishing);

        ManagerLoginActivity second = Robolectric.setupActivity(ManagerLoginActivity.class);
        assertEquals("1001", text(second, R.id.username));
        assertEquals("123456", text(second, R.id.password));
        assertChecked(true, second);
        // Unticking the box and logging in again with the filled-in values must drop what was
        // kept, so the third launch starts blank and unticked.
        second.findViewById(R.id.check_pass).performClick();
        assertChecked(false, second);
        second.findViewById(R.id.btn_login).performClick();
        waitFor(second::isFinishing);

        ManagerLoginActivity third = Robolectric.setupActivity(ManagerLoginActivity.class);
        assertEquals("", text(third, R.id.username));
        assertEquals("", text(third, R.id.password));
        assertChecked(false, third);
    }

    @Test
    public void unreachableServerShowsNetworkError() {
        // Starting and stopping a server yields a port that had a listener a moment ago and now
        // has none, so the proxy points at a port that refuses connections.
        HttpServer closed = BackendServer.start(0);
        int port = closed.getAddress().getPort();
        closed.stop(0);
        System.setProperty("http.proxyPort", String.valueOf(port));
        ManagerLoginActivity login = Robolectric.setupActivity(ManagerLoginActivity.class);
        submitLogin(login, "1001", "123456");
        waitForToast("网络异常，请稍后再试");
        assertFalse(login.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        final ManagerLoginActivity login = Robolectric.setupActivity(ManagerLoginActivity.class);
        // The first back press only warns. The second is sent right after it, within the allowed
        // window, and assertExits checks that it ends the process.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertExits(() -> login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void messageFromAWorkerThreadShowsAndLetsTheThreadEnd() throws InterruptedException {
        // showMessage2 is called off the main thread. The two-second join checks that the call
        // returns instead of blocking its thread, and the daemon flag keeps a stuck thread from
        // holding the JVM open. The toast shows once waitForToast idles the main looper.
        Thread worker = new Thread(() -> MyApplication.showMessage2("网络异常，请稍后再试"));
        worker.setDaemon(true);
        worker.start();
        worker.join(2000);
        assertFalse(worker.isAlive());
        waitForToast("网络异常，请稍后再试");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertChecked(boolean checked, Activity login) {
        ImageView cb = (ImageView) login.findViewById(R.id.cb);
        // The tick state is visible only as the image's background drawable, so the test compares
        // the resource that drawable was created from.
        assertEquals(checked ? R.drawable.login_check : R.drawable.login_no_check,
                shadowOf(cb.getBackground()).getCreatedFromResId());
    }
}
