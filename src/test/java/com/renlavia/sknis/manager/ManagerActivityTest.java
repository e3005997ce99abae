/*
 * Tests the main management screen that staff 1001 reaches after login. Each tab swaps the
 * fragment in the container, sets the title and highlights only its own label, and role data from
 * the back end hides tabs for other staff numbers. Assessment-status events posted on the default
 * EventBus switch the assessment tab between two lists. Every test opens the screen through
 * openAs, which logs in for real and keeps the ActivityController, so that a screen is destroyed
 * before the next one opens and when the test ends.
 */
package com.renlavia.sknis.manager;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.renlavia.sknis.manager.event.PingGuStatusEvent;
import com.renlavia.sknis.manager.fragment.FragmentAlreadyReservations;
import com.renlavia.sknis.manager.fragment.FragmentBedUsing;
import com.renlavia.sknis.manager.fragment.FragmentFeeincome;
import com.renlavia.sknis.manager.fragment.FragmentHome;
import com.renlavia.sknis.manager.fragment.FragmentOldManStatistics;
import com.renlavia.sknis.manager.fragment.FragmentReservations;
import com.renlavia.sknis.manager.fragment.FragmentSign;
import com.renlavia.sknis.manager.fragment.FragmentStaffStatistics;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ManagerActivityTest extends BackendTest {
    /**
     * Tab labels in on-screen order. The highlight loop and the boolean arrays in
     * roleReplyHidesTabsWithoutPower both follow this order.
     */
    private static final int[] TABS = {R.id.tv_first, R.id.tv_tab0, R.id.tv_pg, R.id.tv_tab3,
            R.id.tv_olderman_statistics, R.id.tv_ygqktj, R.id.tv_fysrtj};
    /**
     * The one live main screen, or null until openAs has run.
     */
    private ActivityController<ManagerActivity> controller;

    @After
    public void destroyManager() {
        // Covers tests that end before openAs assigns a controller.
        if (controller != null) {
            controller.destroy();
        }
    }

    private ManagerActivity openAs(String userNo) {
        // roleReplyHidesTabsWithoutPower opens two screens in one test, so the previous one is
        // destroyed first.
        destroyManager();
        Intent intent = logIn(userNo);
        assertEquals(ManagerActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(ManagerActivity.class, intent).setup();
        return controller.get();
    }

    private static void assertShows(ManagerActivity manager, Class<?> screen, String title) {
        // Fragment transactions are committed through the main looper, so it is idled before the
        // container and the title are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen, manager.getSupportFragmentManager().findFragmentById(R.id.fragment).getClass());
        assertEquals(title, ((TextView) manager.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void eachTabShowsItsScreenTitleAndHighlight() {
        ManagerActivity manager = openAs("1001");
        assertEquals("员工编号：1001      姓名：王建国", ((TextView) manager.findViewById(R.id.tv_name)).getText().toString());
        assertShows(manager, FragmentHome.class, "首页");
        // Each row holds the tab id, the expected fragment class and the expected title. The last
        // row goes back to the home tab to check it can be chosen again after the others.
        Object[][] tabs = {
                {R.id.tv_tab0, FragmentSign.class, "协议签订"},
                {R.id.tv_pg, FragmentReservations.class, "入院评估"},
                {R.id.tv_tab3, FragmentBedUsing.class, "床位利用率"},
                {R.id.tv_olderman_statistics, FragmentOldManStatistics.class, "长者情况统计"},
                {R.id.tv_ygqktj, FragmentStaffStatistics.class, "员工情况统计"},
                {R.id.tv_fysrtj, FragmentFeeincome.class, "费用收入情况"},
                {R.id.tv_first, FragmentHome.class, "首页"}};
        for (Object[] tab : tabs) {
            manager.findViewById((Integer) tab[0]).performClick();
            assertShows(manager, (Class<?>) tab[1], (String) tab[2]);
            for (int id : TABS) {
                // Colours are ARGB ints: after each click, the clicked label must be 0xff18adfd
                // and every other label 0xff5b5b5b.
                assertEquals(id == (Integer) tab[0] ? 0xff18adfd : 0xff5b5b5b,
                        ((TextView) manager.findViewById(id)).getCurrentTextColor());
            }
        }
    }

    @Test
    public void roleReplyHidesTabsWithoutPower() {
        ManagerActivity nurse = openAs("1002");
        // Tabs start visible and are hidden when the role reply is applied, so waiting for a tab
        // that this role loses shows that the reply has arrived.
        waitFor(() -> nurse.findViewById(R.id.tv_tab3).getVisibility() != View.VISIBLE);
        // Entries follow TABS order: for 1002 the bed-use, staff and fee tabs are hidden.
        boolean[] nurseTabs = {true, true, true, false, true, false, false};
        for (int i = 0; i < TABS.length; i++) {
            assertVisible(nurseTabs[i], nurse.findViewById(TABS[i]));
        }

        ManagerActivity accountant = openAs("1004");
        waitFor(() -> accountant.findViewById(R.id.tv_tab0).getVisibility() != View.VISIBLE);
        // For 1004 the signing, assessment and staff tabs are hidden, and the rest stay visible.
        boolean[] accountantTabs = {true, false, false, true, true, false, true};
        for (int i = 0; i < TABS.length; i++) {
            assertVisible(accountantTabs[i], accountant.findViewById(TABS[i]));
        }
    }

    @Test
    public void exitIconGoesBackToLogin() {
        ManagerActivity manager = openAs("1001");
        manager.findViewById(R.id.img_exit).performClick();
        assertEquals(ManagerLoginActivity.class.getName(),
                shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
        assertTrue(manager.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        final ManagerActivity manager = openAs("1001");
        final KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly, and the same event object serves for both presses.
        manager.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertExits(() -> manager.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // The screen must also be finishing, which is checked after the exit call was stopped by
        // assertExits.
        assertTrue(manager.isFinishing());
    }

    @Test
    public void assessmentEventSwitchesBetweenWaitingAndAssessedLists() {
        ManagerActivity manager = openAs("1001");
        manager.findViewById(R.id.tv_pg).performClick();
        assertShows(manager, FragmentReservations.class, "入院评估");
        // Status 1 swaps in the assessed list with its own title, and status 0 swaps back.
        // assertShows idles the looper first, so a swap that was queued rather than run at once is
        // still seen.
        EventBus.getDefault().post(new PingGuStatusEvent(1));
        assertShows(manager, FragmentAlreadyReservations.class, "已入院评估");
        EventBus.getDefault().post(new PingGuStatusEvent(0));
        assertShows(manager, FragmentReservations.class, "入院评估");
    }
}
