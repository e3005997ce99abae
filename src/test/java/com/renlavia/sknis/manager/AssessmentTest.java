/*
 * Robolectric tests of the manager screen, using the helpers inherited from BackendTest (server,
 * answer, serve, data, logIn, waitFor, waitForToast, assertVisible). They cover the
 * waiting-for-assessment list, its paging, refresh and search, the assessed list, and submitting
 * results in AssessmentActivity. Each test starts through openWaitingList, which stores the
 * controller so that the @After method can destroy the activity. Network replies arrive
 * asynchronously, so checks wait with waitFor or waitForToast. settle advances the main looper two
 * seconds so that delayed UI work finishes before the next gesture.
 */
package com.renlavia.sknis.manager;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renlavia.sknis.manager.fragment.FragmentAlreadyReservations;
import com.renlavia.sknis.manager.fragment.FragmentReservations;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AssessmentTest extends BackendTest {
    /**
     * Set by openWaitingList. It stays null if a test fails earlier, which the null check in
     * destroyManager allows.
     */
    private ActivityController<ManagerActivity> controller;

    @After
    public void destroyManager() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * A full round trip: the first waiting elder is assessed, drops out of the waiting list, and
     * then heads the assessed list with the submitted result text.
     */
    @Test
    public void assessedElderMovesFromWaitingToAssessedList() {
        ManagerActivity manager = openWaitingList();
        // The label shows 11 while openWaitingList saw 10 rows, so it counts every waiting elder,
        // not just the loaded page.
        assertEquals("待评估人数：11 人", text(manager, R.id.tv_Count));
        assertEquals("钱玉珍", cell(manager, 0, R.id.tv_name));
        Intent intent = tapAssess(manager, 0);
        // Paused here and resumed after the submit, as the system would do while the assessment
        // screen is in front.
        controller.pause();

        AssessmentActivity assessment = Robolectric.buildActivity(AssessmentActivity.class, intent).setup().get();
        assertEquals("钱玉珍", text(assessment, R.id.tv_name));
        assertEquals("女", text(assessment, R.id.tv_sex));
        // Age is computed the same way at test time, as whole years from the birth date to today,
        // so the check holds on any run date.
        assertEquals(String.valueOf(Period.between(LocalDate.of(1944, 9, 9), LocalDate.now()).getYears()), text(assessment, R.id.tv_age));
        assertEquals("1944-09-09", text(assessment, R.id.tv_MakeBirthday));
        assertEquals("1号楼103-1床", text(assessment, R.id.tv_bed));
        submit(assessment, "可自理，建议入住一组");
        waitForToast("评估提交成功");
        assertTrue(assessment.isFinishing());

        // Lets the finished screen's delayed work run before the manager resumes; waitFor then
        // gives the reload time to arrive.
        settle();
        controller.resume();
        // After the resume the count must fall from 11 to 10, and the assessed elder must be gone
        // from the rows.
        waitFor(() -> "待评估人数：10 人".equals(text(manager, R.id.tv_Count)));
        assertFalse(names(manager).contains("钱玉珍"));

        view(manager, R.id.tv_already).performClick();
        // The assessed tab holds 3 rows, with the new assessment first, ahead of the older
        // records.
        waitFor(() -> shown(manager) instanceof FragmentAlreadyReservations && list(manager).getCount() == 3);
        assertEquals("已入院评估", ((TextView) manager.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("钱玉珍", cell(manager, 0, R.id.tv_name));
        // Only the shape of the assessment time is checked, since its value depends on when the
        // submit ran.
        assertTrue(cell(manager, 0, R.id.tv_makedate).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("王建国", cell(manager, 0, R.id.tv_person));
        assertEquals("可自理，建议入住一组", cell(manager, 0, R.id.tv_result));
        assertEquals("蒋文斌", cell(manager, 1, R.id.tv_name));
        // The view lookup goes through the assessed fragment's view here, so that fragment also
        // shows the waiting count, still at 10.
        waitFor(() -> "待评估人数：10 人".equals(text(manager, R.id.tv_Count)));

        // Tapping the count switches back to the waiting list, which must reload with 10 rows and
        // without the assessed elder.
        view(manager, R.id.tv_Count).performClick();
        waitFor(() -> shown(manager) instanceof FragmentReservations && list(manager).getCount() == 10);
        assertEquals("入院评估", ((TextView) manager.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(names(manager).contains("钱玉珍"));
    }

    /**
     * Paging, pull-down refresh after an outside change, and keyword search by both the button and
     * the keyboard key.
     */
    @Test
    public void waitingListPagesRefreshesAndSearches() throws IOException {
        ManagerActivity manager = openWaitingList();
        // The third elder has no bed, so the bed cell shows the placeholder text.
        assertEquals("暂无", cell(manager, 2, R.id.tv_bed));
        View refresh = view(manager, R.id.refreshLayout);
        settle();
        // Selecting row 9, the last of the first page, puts the list at its bottom so that an
        // upward drag loads more.
        list(manager).setSelection(9);
        settle();
        // Drags 300 px upward from near the bottom edge of the refresh layout. This pull-up asks
        // for the next page, which adds one row for 11 in all.
        drag(refresh, refresh.getHeight() - 10, refresh.getHeight() - 310);
        waitFor(() -> list(manager).getCount() == 11);
        assertEquals("何玉梅", cell(manager, 10, R.id.tv_name));
        settle();
        // After the last page the footer must read the no-more text.
        assertEquals("没有更多数据了", footer(refresh).getText().toString());

        // One waiting elder is assessed directly through the back end. A pull-down from the top
        // (10 to 310 px) must then drop the count and the rows to 10 and remove that elder.
        assessElsewhere("M02", "K12");
        list(manager).setSelection(0);
        settle();
        drag(refresh, 10, 310);
        waitFor(() -> "待评估人数：10 人".equals(text(manager, R.id.tv_Count)));
        assertEquals(10, list(manager).getCount());
        assertFalse(names(manager).contains("冯国栋"));

        settle();
        ((EditText) view(manager, R.id.et_search_elder)).setText("钱");
        // The search button filters by the keyword, so one matching row remains and the count
        // label follows it to 1.
        view(manager, R.id.btn_submit).performClick();
        waitFor(() -> list(manager).getCount() == 1);
        assertEquals("钱玉珍", cell(manager, 0, R.id.tv_name));
        assertEquals("待评估人数：1 人", text(manager, R.id.tv_Count));

        settle();
        EditText search = (EditText) view(manager, R.id.et_search_elder);
        search.setText("无此人");
        // The keyboard's search action must search as well. A keyword matching no one leaves 0
        // rows, and after settling the no-data label shows.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list(manager).getCount() == 0);
        settle();
        assertVisible(true, view(manager, R.id.tv_no_data));
    }

    /**
     * Load-more gets past a stopped server and a refused reply, and succeeds on the third pull.
     * After that, each search must restart from page one.
     */
    @Test
    public void waitingListGetsOverFailuresAndSearchesFromPageOne() throws IOException {
        ManagerActivity manager = openWaitingList();
        View refresh = view(manager, R.id.refreshLayout);
        settle();
        list(manager).setSelection(9);
        settle();
        // With the server stopped, the next request fails on the network, which must show the
        // network-error toast.
        server.stop(0);
        drag(refresh, refresh.getHeight() - 10, refresh.getHeight() - 310);
        waitForToast("网络异常，请检查网络状态");
        settle();
        // This reply carries status code 9000 with a message, and the toast must show that
        // message.
        answer("{\"StatusCode\":\"9000\",\"StatusMsg\":\"服务繁忙\"}");
        drag(refresh, refresh.getHeight() - 10, refresh.getHeight() - 310);
        waitForToast("服务繁忙");
        settle();
        // serve(data()) brings back normal replies, so the third pull-up loads the 11th row.
        serve(data());
        drag(refresh, refresh.getHeight() - 10, refresh.getHeight() - 310);
        waitFor(() -> list(manager).getCount() == 11);
        assertEquals("何玉梅", cell(manager, 10, R.id.tv_name));

        search(manager, "钱");
        waitFor(() -> list(manager).getCount() == 1);
        search(manager, "无此人");
        waitFor(() -> list(manager).getCount() == 0);
        search(manager, "");
        // An empty keyword gives back the 10-row first page, not the 11 rows loaded before, so
        // searching resets paging.
        waitFor(() -> list(manager).getCount() == 10);
        settle();
        // The no-data label must hide again once rows return.
        assertVisible(false, view(manager, R.id.tv_no_data));

        // With an empty search result showing, switching to the assessed tab must still work.
        search(manager, "无此人");
        waitFor(() -> list(manager).getCount() == 0);
        view(manager, R.id.tv_already).performClick();
        settle();
        assertTrue(shown(manager) instanceof FragmentAlreadyReservations);
    }

    /**
     * The assessed list: its 2 rows fit in one page. It is then searched and refreshed through a
     * network failure, a refused reply, a success without data, and normal data.
     */
    @Test
    public void assessedListGetsOverFailuresAndSearchesFromPageOne() throws IOException {
        ManagerActivity manager = openWaitingList();
        view(manager, R.id.tv_already).performClick();
        waitFor(() -> shown(manager) instanceof FragmentAlreadyReservations && list(manager).getCount() == 2);
        View refresh = view(manager, R.id.refreshLayout);
        settle();
        drag(refresh, refresh.getHeight() - 10, refresh.getHeight() - 310);
        // A pull-up on the 2-row list only ends with the no-more footer.
        waitFor(() -> "没有更多数据了".equals(footer(refresh).getText().toString()));
        settle();
        search(manager, "蒋");
        waitFor(() -> list(manager).getCount() == 1);
        assertEquals("蒋文斌", cell(manager, 0, R.id.tv_name));

        server.stop(0);
        // A pull-down from the top refreshes the searched list.
        drag(refresh, 10, 310);
        waitForToast("网络异常，请检查网络状态");
        settle();
        answer("{\"StatusCode\":\"9000\",\"StatusMsg\":\"服务繁忙\"}");
        drag(refresh, 10, 310);
        waitForToast("服务繁忙");
        settle();
        // Status 8000 with no data part must be read as an empty list and shown with the no-data
        // label.
        answer("{\"StatusCode\":\"8000\",\"StatusMsg\":\"获取成功\"}");
        drag(refresh, 10, 310);
        waitFor(() -> list(manager).getCount() == 0);
        settle();
        assertVisible(true, view(manager, R.id.tv_no_data));
        serve(data());
        drag(refresh, 10, 310);
        // Normal data brings back 1 row rather than 2, so the keyword is kept across refreshes.
        waitFor(() -> list(manager).getCount() == 1);
    }

    /**
     * An empty result is refused on the device. A second screen, opened for the same elder before
     * the first one submitted, must get the server's refusal and keep its screen and typed text.
     */
    @Test
    public void assessmentRefusesEmptyResultAndServerRefusal() {
        ManagerActivity manager = openWaitingList();
        Intent first = tapAssess(manager, 0);
        Intent second = tapAssess(manager, 0);
        AssessmentActivity screen = Robolectric.buildActivity(AssessmentActivity.class, first).setup().get();
        AssessmentActivity stale = Robolectric.buildActivity(AssessmentActivity.class, second).setup().get();

        // Whitespace only counts as empty.
        submit(screen, "  ");
        // Read at once, without waiting, so the refusal has to happen before any request is sent.
        assertEquals("评估结果不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        submit(screen, "可自理");
        waitForToast("评估提交成功");

        // The stale screen submits after the first result is saved, so it must get the
        // already-assessed toast.
        submit(stale, "需半护");
        waitForToast("该长者已评估");
        assertFalse(stale.isFinishing());
        assertEquals("需半护", text(stale, R.id.et_result));
    }

    private ManagerActivity openWaitingList() {
        // logIn gives the start intent for user 1001; setup drives the activity through create,
        // start and resume.
        controller = Robolectric.buildActivity(ManagerActivity.class, logIn("1001")).setup();
        ManagerActivity manager = controller.get();
        // Tapping tv_pg opens the waiting list; the helper returns once that fragment shows its
        // first 10 rows.
        manager.findViewById(R.id.tv_pg).performClick();
        waitFor(() -> shown(manager) instanceof FragmentReservations && list(manager).getCount() == 10);
        return manager;
    }

    private static Fragment shown(ManagerActivity manager) {
        return manager.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /**
     * Views are looked up in the shown fragment's view, so one id reaches whichever tab is
     * current.
     */
    private static View view(ManagerActivity manager, int id) {
        return shown(manager).getView().findViewById(id);
    }

    private static ListView list(ManagerActivity manager) {
        return (ListView) view(manager, R.id.recyclerview);
    }

    private static String text(ManagerActivity manager, int id) {
        return ((TextView) view(manager, id)).getText().toString();
    }

    private static String text(AssessmentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View row(ManagerActivity manager, int position) {
        ListView list = list(manager);
        // Each row is built fresh from the adapter without a recycled view, so cells can be read
        // even for positions off screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static String cell(ManagerActivity manager, int position, int id) {
        return ((TextView) row(manager, position).findViewById(id)).getText().toString();
    }

    private static List<String> names(ManagerActivity manager) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list(manager).getCount(); i++) {
            names.add(cell(manager, i, R.id.tv_name));
        }
        return names;
    }

    /** Types the keyword and presses the keyboard's search key. */
    private static void search(ManagerActivity manager, String keyword) {
        EditText box = (EditText) view(manager, R.id.et_search_elder);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static Intent tapAssess(ManagerActivity manager, int position) {
        row(manager, position).findViewById(R.id.btn_test).performClick();
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow and checked to target AssessmentActivity.
        Intent intent = shadowOf(manager).getNextStartedActivity();
        assertEquals(AssessmentActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void submit(AssessmentActivity screen, String result) {
        ((EditText) screen.findViewById(R.id.et_result)).setText(result);
        screen.findViewById(R.id.btn_submit).performClick();
    }

    /**
     * Finds the ClassicsFooter among the refresh layout's direct children and reads it as a
     * TextView; if there is no such child, the test fails.
     */
    private static TextView footer(View refresh) {
        ViewGroup layout = (ViewGroup) refresh;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ClassicsFooter) {
                return (TextView) layout.getChildAt(i);
            }
        }
        throw new AssertionError("no footer");
    }

    /** Lets the delayed UI work (refresh end, no-data label) run, as time passes for a user. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Another device submits an assessment straight to the back end. */
    private static void assessElsewhere(String receptionMakeId, String checkDataId) throws IOException {
        // A ServiceType, Method and Paras body naming the save-assessment method, with the two
        // ids, a result, a user and a CID. It is posted through the app's own client.
        String json = "{\"ServiceType\":\"AssOccupancy\",\"Method\":\"SaveAssessmentByAPP\",\"Paras\":["
                + "{\"ParaName\":\"gReceptionMakeId\",\"ParaValue\":\"" + receptionMakeId + "\"},"
                + "{\"ParaName\":\"gCheckDataId\",\"ParaValue\":\"" + checkDataId + "\"},"
                + "{\"ParaName\":\"strAssResult\",\"ParaValue\":\"需半护\"},"
                + "{\"ParaName\":\"strAssUser\",\"ParaValue\":\"李秀英\"},"
                + "{\"ParaName\":\"strCID\",\"ParaValue\":\"C001\"}]}";
        try (Response response = OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(json)).execute()) {
            // The reply must contain the quoted status 8000, the code these tests pair with a
            // successful reply.
            assertTrue(response.body().string().contains("\"8000\""));
        }
    }
}
