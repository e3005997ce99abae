/*
 * Tests the screen that login as staff 1003 opens: it lists today's orders from the back end,
 * shows an empty label when none fall on today, toasts when the server cannot be reached, and goes
 * back to login through the exit icon. Each test logs in through BackendTest.logIn, which drives
 * the real login screen against BackendServer through the proxy properties, then builds this
 * screen from the intent the login started. One test rewrites the server's data between the login
 * and the screen's own request.
 */
package com.renlavia.sknis.manager;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class KitchenTest extends BackendTest {

    /**
     * Checks that logging in as 1003 chose this screen and no other, then creates, starts and
     * resumes it with the login's intent.
     */
    private static DinstatisticsActivity openKitchen() {
        Intent intent = logIn("1003");
        assertEquals(DinstatisticsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DinstatisticsActivity.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Restarts the stand-in on a copy of the data whose orders of today are moved to another day. */
    private void restartWithoutTodaysOrders() throws IOException {
        // data() rereads the data file on each call, so this edit changes only the copy handed to
        // serve. A DayOffset of 0 marks an order as today's, and moving it to -2 keeps the order
        // in the data but outside today.
        JsonObject data = data();
        for (JsonElement order : data.getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("DayOffset").getAsInt() == 0) {
                order.getAsJsonObject().addProperty("DayOffset", -2);
            }
        }
        serve(data);
    }

    @Test
    public void listsTodaysOrders() {
        DinstatisticsActivity kitchen = openKitchen();
        ListView orders = kitchen.findViewById(R.id.lv_orders);
        // Orders arrive on OkHttp threads, so the adapter stays empty until waitFor has idled the
        // main looper past the reply.
        waitFor(() -> orders.getAdapter().getCount() > 0);
        assertEquals("员工编号：1003      姓名：赵大勇", text(kitchen.getWindow().getDecorView(), R.id.tv_name));
        // The date label is compared with today's date in yyyy-MM-dd, computed at test time so the
        // check holds on any day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()),
                text(kitchen.getWindow().getDecorView(), R.id.tv_date));
        String[][] expected = {
                {"小米粥套餐", "x3", "18.00", "已送达"},
                {"红烧肉套餐", "x2", "36.00", "配送中"},
                {"清蒸鱼套餐", "x1", "22.00", "待配送"},
                {"营养晚餐", "x4", "60.00", "待配送"}};
        ListAdapter adapter = orders.getAdapter();
        assertEquals(expected.length, adapter.getCount());
        for (int i = 0; i < expected.length; i++) {
            // With no recycled view passed in, getView inflates a fresh row for each position, so
            // each row's texts come straight from the adapter's data in order.
            View row = adapter.getView(i, null, orders);
            assertEquals(expected[i][0], text(row, R.id.tv_item_name));
            assertEquals(expected[i][1], text(row, R.id.tv_count));
            assertEquals(expected[i][2], text(row, R.id.tv_total));
            assertEquals(expected[i][3], text(row, R.id.tv_state));
        }
        assertVisible(true, orders);
        assertVisible(false, kitchen.findViewById(R.id.tv_empty));
    }

    @Test
    public void noOrdersTodayShowsNoDataAndUnreachableServerToasts() throws IOException {
        // The login runs before the restart so it still reaches the full data, and only the
        // screen's order request sees the changed copy.
        Intent intent = logIn("1003");
        restartWithoutTodaysOrders();
        DinstatisticsActivity kitchen = Robolectric.buildActivity(DinstatisticsActivity.class, intent).setup().get();
        TextView empty = kitchen.findViewById(R.id.tv_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", empty.getText().toString());
        assertVisible(false, kitchen.findViewById(R.id.lv_orders));

        // The proxy port still points at the stopped server, so a second screen fails its request,
        // which the app reports with a toast that waitForToast polls for.
        server.stop(0);
        Robolectric.setupActivity(DinstatisticsActivity.class);
        waitForToast("网络异常，请稍后再试");
    }

    @Test
    public void exitIconGoesBackToLogin() {
        DinstatisticsActivity kitchen = openKitchen();
        // The exit icon must both start the login screen and finish this one.
        kitchen.findViewById(R.id.img_exit).performClick();
        assertEquals(ManagerLoginActivity.class.getName(),
                shadowOf(kitchen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(kitchen.isFinishing());
    }
}
