/*
 * Robolectric tests drive the agreement-signing flow against the test backend: the elder list on
 * the sign tab, the agreement screen, the landscape signature pad, search, pull-to-refresh paging
 * and list recovery after failed requests. Most tests start with openSignTab, which logs in as
 * user 1001, opens ManagerActivity and waits until the list holds the six UNSIGNED elders. Every
 * controller made through open or openSignTab is recorded in opened, so closeScreens destroys it
 * after the test. The helpers row, names and adapter read the fragment's ListView, settle advances
 * the main looper's clock so delayed UI work runs, and draw feeds one touch stroke to the
 * signature pad.
 */
package com.renlavia.sknis.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlavia.sknis.manager.easyadapter.EldersAdapter;
import com.renlavia.sknis.manager.model.responseBean.OlderInfoResp;
import com.renlavia.sknis.manager.net.ConstansUrl;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics makes the bitmap that the pad produces hold real pixels, so the colour checks on
 * the preview can read them.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignTest extends BackendTest {
    /**
     * Elder names expected, in this order, before anything is signed; after the first test's
     * signing the list keeps the same names and order, and only the status of row 1 changes.
     */
    private static final List<String> UNSIGNED = Arrays.asList("李德福", "王淑珍", "赵国强", "孙玉梅", "周长海", "郑志明");
    /**
     * Filled by open and openSignTab so that every activity a test created is torn down after it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Kept so a test can stop ManagerActivity while SignActivity is in front and later restart and
     * resume it, which makes the list reload.
     */
    private ActivityController<ManagerActivity> managerController;
    private ManagerActivity manager;

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.destroy();
        }
    }

    @Test
    public void signingAnAgreementRefreshesTheList() throws Exception {
        openSignTab();
        // Row 1 is the second UNSIGNED elder; its btn_sy button starts SignActivity with the elder
        // as the serializable extra olderDesc and iType "0".
        row(1).findViewById(R.id.btn_sy).performClick();
        Intent started = shadowOf(manager).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("王淑珍", ((OlderInfoResp.OlderDesc) started.getSerializableExtra("olderDesc")).getElderName());
        assertEquals("0", started.getStringExtra("iType"));
        // Moving ManagerActivity through pause and stop lets restart().resume() at the end run its
        // return-to-front path.
        managerController.pause().stop();

        SignActivity sign = open(SignActivity.class, started);
        WebView web = sign.findViewById(R.id.ll_web);
        // The agreement page must be loaded under ConstansUrl.BASEURL before signing, or the pad
        // result would arrive on an unready screen.
        waitFor(() -> (ConstansUrl.BASEURL + "/files/agreements/trial.html").equals(shadowOf(web).getLastLoadedUrl()));
        sign.findViewById(R.id.btn_s).performClick();
        // btn_s starts LandscapeActivity for a result, so the request is taken from the for-result
        // queue, not from getNextStartedActivity.
        ShadowActivity.IntentForResult forResult = shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(LandscapeActivity.class.getName(), forResult.intent.getComponent().getClassName());
        LandscapeActivity pad = open(LandscapeActivity.class, forResult.intent);
        View signView = draw(pad);
        pad.findViewById(R.id.btn_save).performClick();
        assertTrue(pad.isFinishing());
        // Robolectric does not deliver results by itself, so the pad's result code and intent are
        // handed to SignActivity by hand; its handler puts the signature into img.
        shadowOf(sign).receiveResult(forResult.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        Bitmap preview = ((BitmapDrawable) ((ImageView) sign.findViewById(R.id.img)).getDrawable()).getBitmap();
        // The preview is half the signature view's size. With a 400x200 view the stroke runs along
        // y 100 from x 100 to 300, so in the 200x100 preview it lies on y 50 from x 50 to 150, and
        // (100, 50) must be black while (1, 1) stays transparent.
        assertEquals(signView.getWidth() / 2, preview.getWidth());
        assertEquals(Color.BLACK, preview.getPixel(signView.getWidth() / 4, signView.getHeight() / 4));
        assertEquals(Color.TRANSPARENT, preview.getPixel(1, 1));

        // With the server stopped the save request fails, so the screen must stay open with the
        // network-error toast; serve(data()) then lets the second save succeed.
        server.stop(0);
        sign.findViewById(R.id.img_save).performClick();
        waitForToast("网络异常，请稍后再试");
        assertFalse(sign.isFinishing());
        serve(data());
        sign.findViewById(R.id.img_save).performClick();
        waitForToast("协议签订成功");
        // SignActivity is expected to finish only after the looper moves 300 ms past the success
        // toast.
        settle(300);
        assertTrue(sign.isFinishing());
        managerController.restart().resume();
        // After the reload the list still has six elders, but the second one's SYXXStatus is "2",
        // so its row hides btn_sy and shows btn_zs.
        waitFor(() -> adapter().getCount() == 6 && adapter().getDatas().get(1).getSYXXStatus().equals("2"));
        settle(1000);
        assertEquals(UNSIGNED, names());
        assertVisible(false, row(1).findViewById(R.id.btn_sy));
        assertVisible(true, row(1).findViewById(R.id.btn_zs));
    }

    @Test
    public void savingNeedsASignature() {
        openSignTab();
        row(1).findViewById(R.id.btn_zs).performClick();
        SignActivity sign = open(SignActivity.class, shadowOf(manager).getNextStartedActivity());
        // Only the fact that some page loaded matters here, so any non-null URL ends the wait.
        waitFor(() -> shadowOf((WebView) sign.findViewById(R.id.ll_web)).getLastLoadedUrl() != null);
        sign.findViewById(R.id.img_save).performClick();
        assertEquals("请签名后再保存提交。", ShadowToast.getTextOfLatestToast());

        sign.findViewById(R.id.btn_s).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(sign).getNextStartedActivityForResult();
        LandscapeActivity pad = open(LandscapeActivity.class, forResult.intent);
        pad.findViewById(R.id.btn_save).performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        draw(pad);
        pad.findViewById(R.id.btn_clear).performClick();
        // The pad shows the same text as at the earlier save, so the toast is reset to prove the
        // save after clearing shows it again.
        ShadowToast.reset();
        pad.findViewById(R.id.btn_save).performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        assertFalse(pad.isFinishing());

        // A cancelled pad returns no intent; the preview must stay empty and saving must still be
        // refused.
        shadowOf(sign).receiveResult(forResult.intent, Activity.RESULT_CANCELED, null);
        assertNull(((ImageView) sign.findViewById(R.id.img)).getDrawable());
        ShadowToast.reset();
        sign.findViewById(R.id.img_save).performClick();
        assertEquals("请签名后再保存提交。", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
    }

    @Test
    public void missingTemplateIsReportedAndHidesSaving() {
        openSignTab();
        // Row 3's elder has no agreement template, so its btn_sy is already hidden in the list.
        View row = row(3);
        assertVisible(false, row.findViewById(R.id.btn_sy));
        row.findViewById(R.id.btn_zs).performClick();
        SignActivity sign = open(SignActivity.class, shadowOf(manager).getNextStartedActivity());
        waitForToast("暂无协议模板，请去平台进行配置");
        assertVisible(true, sign.findViewById(R.id.tv_no_template));
        // The save icon becomes INVISIBLE and the web view never gets a URL.
        assertEquals(View.INVISIBLE, sign.findViewById(R.id.img_save).getVisibility());
        assertNull(shadowOf((WebView) sign.findViewById(R.id.ll_web)).getLastLoadedUrl());
    }

    @Test
    public void searchShowsMatchesOrTheNoDataText() {
        openSignTab();
        EditText box = fragmentView().findViewById(R.id.et_search_elder);
        TextView noData = fragmentView().findViewById(R.id.tv_no_data);
        box.setText("淑");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // One character matches one elder, whose name is the only entry left.
        waitFor(() -> names().equals(Collections.singletonList("王淑珍")));

        box.setText("钱");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> adapter().getCount() == 0);
        // The no-data text is checked only after a further second of looper time has passed
        // following the empty reply.
        settle(1000);
        assertVisible(true, noData);

        box.setText("");
        // An empty keyword sent with btn_submit instead of the keyboard action restores the full
        // list.
        fragmentView().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> names().equals(UNSIGNED));
        assertVisible(false, noData);
    }

    @Test
    public void pullDownReloadsAndPullUpEndsPaging() throws Exception {
        openSignTab();
        // The png literal is posted as ImgBase for elder id A08 straight through OKAppClient,
        // outside the UI, so that elder counts as signed at the next reload.
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
        // execute() runs on the test thread and close() releases the response before the list is
        // refreshed.
        OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost("{\"ServiceType\":\"Agreement\",\"Method\":\"PostAgreementSign\",\"Paras\":"
                + "[{\"ParaName\":\"id\",\"ParaValue\":\"A08\"},{\"ParaName\":\"ImgBase\",\"ParaValue\":\"" + png + "\"}]}")).execute().close();
        ViewGroup refresh = fragmentView().findViewById(R.id.refreshLayout);
        // A downward drag (start 10, end 300) triggers the pull-to-refresh reload, after which the
        // fifth UNSIGNED name is gone and five rows remain.
        drag(refresh, 10, 300);
        waitFor(() -> adapter().getCount() == 5);
        settle(1000);
        assertFalse(names().contains("周长海"));

        // Scrolling to the last of the five rows brings the footer into the layout.
        row(4);
        TextView footer = null;
        for (int i = 0; i < refresh.getChildCount(); i++) {
            // The footer is found as the refresh layout's ClassicsFooter child and read as a
            // TextView for its label.
            if (refresh.getChildAt(i) instanceof ClassicsFooter) footer = (TextView) refresh.getChildAt(i);
        }
        final TextView pullUp = footer;
        assertEquals("上拉加载更多", pullUp.getText().toString());
        // An upward drag from near the bottom asks for the next page; with only five elders left
        // the footer switches to its no-more-data text and the count stays 5.
        drag(refresh, refresh.getHeight() - 10, 10);
        waitFor(() -> "没有更多数据了".equals(pullUp.getText().toString()));
        settle(1000);
        assertEquals(5, adapter().getCount());
    }

    @Test
    public void rowOfAnElderWithoutStateTextBinds() {
        EldersAdapter adapter = new EldersAdapter(RuntimeEnvironment.getApplication());
        // The JSON has no state text field, so elder_state must bind as an empty string, not fail.
        adapter.refresh(HttpJsonAdapter.getInstance().getJson("{\"StatusCode\":\"8000\",\"Data\":[{\"ElderName\":\"王淑珍\","
                + "\"SYXXStatus\":\"1\",\"ZSXXStatus\":\"1\"}]}", OlderInfoResp.class).getData());
        View row = adapter.getView(0, null, new ListView(RuntimeEnvironment.getApplication()));
        assertEquals("王淑珍", ((TextView) row.findViewById(R.id.elder_name)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.elder_state)).getText().toString());
    }

    @Test
    public void listGetsOverFailuresAndSearchesFromPageOne() throws Exception {
        openSignTab();
        JsonObject data = data();
        JsonArray elders = data.getAsJsonArray("elders");
        // Five copies of the fourth elder with ids E11 to E15 make 11 elders. The first load shows
        // 10, so the eleventh arrives only on a load-more.
        for (int i = 1; i <= 5; i++) {
            JsonObject elder = elders.get(3).getAsJsonObject().deepCopy();
            elder.addProperty("ElderBaseId", "E1" + i);
            elders.add(elder);
        }
        serve(data);
        ViewGroup refresh = fragmentView().findViewById(R.id.refreshLayout);
        TextView noData = fragmentView().findViewById(R.id.tv_no_data);
        drag(refresh, 10, 300);
        waitFor(() -> adapter().getCount() == 10);
        settle(1000);
        // Scrolling to the tenth row makes the footer reachable for the pull-ups below.
        row(9);
        server.stop(0);
        drag(refresh, refresh.getHeight() - 10, 10);
        // The first load-more runs with the server down; the failure toast must appear and the
        // list must keep its 10 rows.
        waitForToast("网络异常，请检查网络状态");
        settle(1000);
        // A reply with status 9000 carries its StatusMsg, which the list shows as the toast.
        answer("{\"StatusCode\":\"9000\",\"StatusMsg\":\"服务繁忙\"}");
        drag(refresh, refresh.getHeight() - 10, 10);
        waitForToast("服务繁忙");
        settle(1000);
        serve(data);
        drag(refresh, refresh.getHeight() - 10, 10);
        // Once the backend serves again, the same pull-up succeeds and appends the eleventh elder.
        waitFor(() -> adapter().getCount() == 11);

        search("淑");
        waitFor(() -> names().equals(Collections.singletonList("王淑珍")));
        // A success status with no Data must empty the list and show the no-data text, not keep
        // the earlier match.
        answer("{\"StatusCode\":\"8000\",\"StatusMsg\":\"获取成功\"}");
        search("淑");
        waitFor(() -> adapter().getCount() == 0);
        settle(1000);
        assertVisible(true, noData);
        serve(data);
        search("");
        // Searching again after an 11-row list gives 10 rows, so each search starts from page one,
        // not from the page reached by paging.
        waitFor(() -> adapter().getCount() == 10);
        search("钱");
        waitFor(() -> adapter().getCount() == 0);
        search("");
        waitFor(() -> adapter().getCount() == 10);
        settle(1000);
        assertVisible(false, noData);
        search("钱");
        waitFor(() -> adapter().getCount() == 0);
        // Tapping tv_pg while the result list is empty must not throw; settle then runs its
        // pending work.
        manager.findViewById(R.id.tv_pg).performClick();
        settle(1000);
    }

    /** Types the keyword and presses the keyboard's search key. */
    private void search(String keyword) {
        EditText box = fragmentView().findViewById(R.id.et_search_elder);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private void openSignTab() {
        // setup() takes ManagerActivity through create, start and resume with the login intent for
        // user 1001.
        managerController = Robolectric.buildActivity(ManagerActivity.class, logIn("1001")).setup();
        opened.add(managerController);
        manager = managerController.get();
        manager.findViewById(R.id.tv_tab0).performClick();
        // fragmentView() is null until the fragment is attached, so it is checked before adapter()
        // is called.
        waitFor(() -> fragmentView() != null && adapter().getCount() == 6);
        settle(1000);
        assertEquals(UNSIGNED, names());
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs the activity up to resumed; the controller is kept so closeScreens can
        // destroy it.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static View draw(LandscapeActivity pad) {
        ViewGroup frame = pad.findViewById(R.id.fl_sign);
        // The signature view is taken as the last child of fl_sign.
        View signView = frame.getChildAt(frame.getChildCount() - 1);
        float y = signView.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Four events 10 ms apart draw a horizontal stroke at mid-height: down at 25% of the
        // width, moves to 50% and 75%, up at 75%.
        float[] xs = {0.25f, 0.5f, 0.75f, 0.75f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            signView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], signView.getWidth() * xs[i], y, 0));
        }
        return signView;
    }

    private static void settle(long millis) {
        // idleFor moves the paused main looper's clock forward and runs every task due within that
        // span, such as delayed toasts and animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private View fragmentView() {
        android.support.v4.app.Fragment f = manager.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Returns null while no fragment is attached to R.id.fragment.
        return f == null ? null : f.getView();
    }

    private EldersAdapter adapter() {
        // Throws if the fragment is not attached yet, so callers wait on fragmentView() first.
        return (EldersAdapter) ((ListView) fragmentView().findViewById(R.id.recyclerview)).getAdapter();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (OlderInfoResp.OlderDesc d : adapter().getDatas()) {
            names.add(d.getElderName());
        }
        return names;
    }

    /** Scrolls the list to the row and returns its view. */
    private View row(int position) {
        ListView list = fragmentView().findViewById(R.id.recyclerview);
        // setSelection scrolls, and settle(100) lets the layout pass create the row views.
        list.setSelection(position);
        settle(100);
        // A ListView keeps only visible rows as children, so the index is shifted by the first
        // visible position; position 9 with row 4 first visible is child 5.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }
}
