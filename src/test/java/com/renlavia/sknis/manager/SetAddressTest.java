/*
 * Tests the server-address settings screen. Opened from the login screen's settings icon, it shows
 * the current host and port. Saving stores the new values in the ip_port preferences, shows a
 * toast and, after a delay, exits and restarts the app at the login screen. A blank address is
 * refused, and nothing is stored.
 */
package com.renlavia.sknis.manager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SetAddressTest extends BackendTest {

    @Test
    public void settingsIconOpensPrefilledScreenAndSavingRestarts() {
        ManagerLoginActivity login = Robolectric.setupActivity(ManagerLoginActivity.class);
        login.findViewById(R.id.img_set).performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(SetAddressActivity.class.getName(), open.getComponent().getClassName());
        final SetAddressActivity set = Robolectric.buildActivity(SetAddressActivity.class, open).setup().get();
        EditText ip = (EditText) set.findViewById(R.id.edit_IP);
        EditText port = (EditText) set.findViewById(R.id.edit_port);
        // These are the values shown before this test has saved anything.
        assertEquals("www.server.example", ip.getText().toString());
        assertEquals("307", port.getText().toString());

        ip.setText("hospital-server.example");
        port.setText("8080");
        set.findViewById(R.id.btn_save).performClick();
        assertEquals("服务器设置成功,正在重启应用", ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = set.getSharedPreferences("ip_port", 0);
        assertEquals("hospital-server.example", prefs.getString("serverIp", null));
        assertEquals("8080", prefs.getString("serverPort", null));
        // Idling 599 ms and then 1 ms pins the restart to exactly 600 ms after the save. Nothing
        // is started before that, and the next millisecond both starts the login screen and calls
        // System.exit, which assertExits catches.
        ShadowLooper.idleMainLooper(599, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(set).getNextStartedActivity());
        assertExits(() -> ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS));
        Intent restart = shadowOf(set).getNextStartedActivity();
        assertEquals(ManagerLoginActivity.class.getName(), restart.getComponent().getClassName());

        // The login screen built from the restart intent must set its first logo from
        // R.drawable.logo1_renai.
        ManagerLoginActivity restarted = Robolectric.buildActivity(ManagerLoginActivity.class, restart).setup().get();
        assertEquals(R.drawable.logo1_renai,
                shadowOf(((ImageView) restarted.findViewById(R.id.img_logo1)).getBackground()).getCreatedFromResId());
    }

    @Test
    public void emptyAddressIsRefused() {
        SetAddressActivity set = Robolectric.setupActivity(SetAddressActivity.class);
        ((EditText) set.findViewById(R.id.edit_IP)).setText("  ");
        set.findViewById(R.id.btn_save).performClick();
        assertEquals("请检查输入的IP地址及端口号", ShadowToast.getTextOfLatestToast());
        // The refusal must leave the preferences untouched as well as show the toast.
        assertFalse(set.getSharedPreferences("ip_port", 0).contains("serverIp"));
    }
}
