/*
 * Robolectric tests check the statistics screens of ManagerActivity (home, bed use, elders, staff,
 * fee income) against the test backend's data, plus unit checks of axis formatters, department
 * serialization and age calculation. open logs in as user 1001, taps a tab and waits until the
 * listed charts hold data; screen returns the fragment's view only when the current fragment has
 * the expected type. assertChart and assertPie compare the first data set's entries with expected
 * values and labels, row joins a row's cell texts, percent reads a ring's private percent field,
 * and drawnText records strings drawn onto a recording Canvas. Expected month labels and age bands
 * are computed from the current date.
 */
package com.renlavia.sknis.manager;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.tu.circlelibrary.CirclePercentBar;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.renlavia.sknis.manager.chart.BedLevValueFormatter;
import com.renlavia.sknis.manager.chart.HuliDengjiValueFormatter;
import com.renlavia.sknis.manager.chart.MoneyValueFormatter2;
import com.renlavia.sknis.manager.chart.MonthRatioValueFormatter;
import com.renlavia.sknis.manager.chart.MyAxisValueFormatter;
import com.renlavia.sknis.manager.chart.OldValueFormatter2;
import com.renlavia.sknis.manager.fragment.FragmentBedUsing;
import com.renlavia.sknis.manager.fragment.FragmentFeeincome;
import com.renlavia.sknis.manager.fragment.FragmentHome;
import com.renlavia.sknis.manager.fragment.FragmentOldManStatistics;
import com.renlavia.sknis.manager.fragment.FragmentStaffStatistics;
import com.renlavia.sknis.manager.model.responseBean.EmployeeStatisticsResp;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;
import com.renlavia.sknis.manager.util.TimeUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StatisticsTest extends BackendTest {
    /**
     * Monthly income for the last six months, oldest first; the last value is the current month's
     * total shown as 13180.5.
     */
    private static final float[] MONTHS = {5480f, 5150f, 5795.5f, 8250f, 9080f, 13180.5f};
    /**
     * Available, used, reserved and changed bed counts; 1 + 7 + 4 + 1 gives the total of 13.
     */
    private static final float[] BEDS = {1, 7, 4, 1};

    @Test
    public void homeShowsRatiosIncomeBedsAndStatusRings() throws Exception {
        View home = open(0, FragmentHome.class, R.id.lineChart_add, R.id.PieChart_bedall);
        final AdapterView<?> staff = home.findViewById(R.id.lv_staff), rings = home.findViewById(R.id.gv_live_rate);
        waitFor(() -> staff.getAdapter().getCount() == 3 && rings.getAdapter().getCount() == 5);
        int[] cells = {R.id.tv_name, R.id.tv_number, R.id.tv_olders_number, R.id.tv_pre};
        // The ratio column is elders per staff member with one decimal: 7 / 2 gives 1:3.5 and 7 /
        // 3 gives 1:2.3.
        assertEquals("医生|2人|7人|1:3.5", row(staff, 0, cells));
        assertEquals("护士|3人|7人|1:2.3", row(staff, 1, cells));
        assertEquals("护理员|3人|7人|1:2.3", row(staff, 2, cells));
        LineChart income = home.findViewById(R.id.lineChart_add);
        assertChart(income, MONTHS, months());
        // Positions past the last month or below zero give blank labels, and 4.5 truncates to the
        // label at index 4.
        assertEquals("", income.getXAxis().getFormattedLabel(6f));
        assertEquals("", income.getXAxis().getFormattedLabel(-0.5f));
        assertEquals(months()[4], income.getXAxis().getFormattedLabel(4.5f));
        assertChart(home.findViewById(R.id.PieChart_bedall), BEDS, "可用", "已用", "预约", "变更");
        assertText("床位总数：13", home, R.id.tv_totalBedNum);
        String[] status = {"已入院 4人", "试住 1人", "请假 1人", "入院中 1人", "待缴费 1人"};
        for (int i = 0; i < status.length; i++) {
            View cell = rings.getAdapter().getView(i, null, rings);
            assertText(status[i], cell, R.id.tv_type);
            // Eight elders in all: 4 admitted give 50%, and each status with 1 elder gives 12.5%.
            assertEquals(i == 0 ? 50f : 12.5f, percent(cell.findViewById(R.id.circle_bar)), 0.001f);
        }
    }

    @Test
    public void homeShowsStatusWithoutNameAsCountOnly() throws Exception {
        JsonObject data = data();
        // A null status entry and an elder without State add a sixth ring. The pending-payment
        // ring then shows 0, and the sixth ring has no name, so its text begins with the space
        // before the count.
        data.getAsJsonArray("elderStates").add(JsonNull.INSTANCE);
        data.getAsJsonArray("elders").get(7).getAsJsonObject().remove("State");
        serve(data);
        final AdapterView<?> rings = open(0, FragmentHome.class).findViewById(R.id.gv_live_rate);
        waitFor(() -> rings.getAdapter().getCount() == 6);
        assertText("待缴费 0人", rings.getAdapter().getView(4, null, rings), R.id.tv_type);
        assertText(" 1人", rings.getAdapter().getView(5, null, rings), R.id.tv_type);
    }

    @Test
    public void bedUseShowsBedsAndAdmissionChannels() {
        View beds = open(R.id.tv_tab3, FragmentBedUsing.class, R.id.PieChart_bedall, R.id.PieChart_normal);
        assertChart(beds.findViewById(R.id.PieChart_bedall), BEDS, "可用", "已用", "预约", "变更");
        assertText("床位总数：13", beds, R.id.tv_totalBedNum);
        // Channel shares of the eight elders: 3 / 8 is 37.5%, 2 / 8 is 25% and 1 / 8 is 12.5%.
        assertPie(beds.findViewById(R.id.PieChart_normal), new float[]{37.5f, 12.5f, 25f, 12.5f, 12.5f},
                "网站：3人", "微信：1人", "朋友推荐：2人", "广告：1人", "其他：1人");
    }

    @Test
    public void elderStatisticsShowsAgesSexesLevelsAndStatuses() {
        View elders = open(R.id.tv_olderman_statistics, FragmentOldManStatistics.class, R.id.barChart, R.id.PieChart_sex, R.id.barChart_zhichen);
        // Age bars come from the same backend data and today's date through ageBands, so they stay
        // correct as birthdays pass.
        assertChart(elders.findViewById(R.id.barChart), ageBands(), "60以下", "60-69", "70-79", "80-89", "90以上");
        assertPie(elders.findViewById(R.id.PieChart_sex), new float[]{40, 40}, "男：4人", "女：4人");
        assertChart(elders.findViewById(R.id.barChart_zhichen), new float[]{1, 2, 2, 3}, "特护", "全护", "半护", "自理");
        AdapterView<?> states = elders.findViewById(R.id.lv_rzfs);
        // Count and share for each status; 4 of 8 is shown as 50.0%.
        String[] expected = {"已入院|4|50.0%", "试住|1|12.5%", "请假|1|12.5%", "入院中|1|12.5%", "待缴费|1|12.5%"};
        assertEquals(expected.length, states.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], row(states, i, R.id.tv_name, R.id.tv_number, R.id.tv_pre));
        }
    }

    @Test
    public void staffStatisticsShowsDepartmentsAndPosts() {
        View staff = open(R.id.tv_ygqktj, FragmentStaffStatistics.class, R.id.barChart_dept, R.id.PieChart_post);
        // Department bars and post slices both hold raw headcounts, each summing to 13.
        assertChart(staff.findViewById(R.id.barChart_dept), new float[]{1, 2, 6, 3, 1}, "院办", "医务部", "护理部", "后勤部", "财务部");
        assertPie(staff.findViewById(R.id.PieChart_post), new float[]{1, 1, 1, 1, 2, 2, 3, 1, 1}, "院长：1人", "护士长：1人",
                "厨师长：1人", "会计：1人", "医生：2人", "护士：2人", "护理员：3人", "厨师：1人", "维修工：1人");
    }

    @Test
    public void feeIncomeShowsMonthsFeesTotalAndRings() throws Exception {
        View fees = open(R.id.tv_fysrtj, FragmentFeeincome.class, R.id.lineChart_add, R.id.barChart_two);
        assertChart(fees.findViewById(R.id.lineChart_add), MONTHS, months());
        // The six fee bars sum to 4400 + 6300 + 1800 + 300 + 120 + 260.5 = 13180.5, the total
        // shown below.
        assertChart(fees.findViewById(R.id.barChart_two), new float[]{4400, 6300, 1800, 300, 120, 260.5f},
                "床位费", "护理费", "膳食费", "基础服务费", "其他月费", "有偿服务费");
        assertText("当月总收入：13180.5元", fees, R.id.tv_incomeAll);
        int[] rings = {R.id.cpb_cwf, R.id.cpb_hlf, R.id.cpb_ssf, R.id.cpb_jcfwf, R.id.cpb_ycfwf, R.id.cpb_qtfy};
        // Each ring holds its share of 13180.5 to one decimal, for example 4400 / 13180.5 ≈ 33.38,
        // which gives 33.4.
        float[] ratios = {33.4f, 47.8f, 13.7f, 2.3f, 0.9f, 2.0f};
        for (int i = 0; i < rings.length; i++) {
            assertEquals(ratios[i], percent(fees.findViewById(rings[i])), 0.001f);
        }
    }

    @Test
    public void statisticsScreensKeepNoDataWhenServerIsDown() {
        Intent intent = logIn("1001");
        // The server stops before any screen loads, so every statistics request fails.
        server.stop(0);
        ManagerActivity main = Robolectric.buildActivity(ManagerActivity.class, intent).setup().get();
        int[] tabs = {0, R.id.tv_tab3, R.id.tv_olderman_statistics, R.id.tv_ygqktj, R.id.tv_fysrtj};
        Class<?>[] screens = {FragmentHome.class, FragmentBedUsing.class, FragmentOldManStatistics.class,
                FragmentStaffStatistics.class, FragmentFeeincome.class};
        int[][] charts = {{R.id.lineChart_add, R.id.PieChart_bedall}, {R.id.PieChart_bedall, R.id.PieChart_normal},
                {R.id.barChart, R.id.PieChart_sex, R.id.barChart_zhichen}, {R.id.barChart_dept, R.id.PieChart_post},
                {R.id.lineChart_add, R.id.barChart_two}};
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] != 0) main.findViewById(tabs[i]).performClick();
            // Waiting until OkHttp has no running calls makes sure the failures have come back, so
            // an empty chart means the failure was handled, not that the reply was still on its
            // way; idle() then runs the callbacks posted to the main looper.
            waitFor(() -> OKAppClient.okHttpClient().dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
            View screen = screen(main, screens[i]);
            for (int id : charts[i]) {
                Chart<?> chart = screen.findViewById(id);
                assertTrue(chart.isEmpty());
                // An empty chart draws its no-data text first.
                assertEquals("暂无数据", drawnText(chart).get(0));
            }
        }
        assertText("当月总收入：--", screen(main, FragmentFeeincome.class), R.id.tv_incomeAll);
    }

    @Test
    public void axisLabelsTruncateFractionsAndBlankOutsideTheirLabels() {
        // The label formatters truncate the position (3.7 to 3, 1.9 to 1, 5.5 to 5) and return ""
        // past their last label or below zero.
        assertEquals("80-89", new OldValueFormatter2().getFormattedValue(3.7f, null));
        assertEquals("", new OldValueFormatter2().getFormattedValue(5f, null));
        assertEquals("有偿服务费", new MonthRatioValueFormatter().getFormattedValue(5.5f, null));
        assertEquals("", new MonthRatioValueFormatter().getFormattedValue(6f, null));
        HuliDengjiValueFormatter levels = new HuliDengjiValueFormatter(new String[]{"特护", "全护"});
        assertEquals("全护", levels.getFormattedValue(1.9f, null));
        assertEquals("", levels.getFormattedValue(2f, null));
        BedLevValueFormatter beds = new BedLevValueFormatter(new String[]{"可用", "已用", "预约", "变更"});
        assertEquals("变更", beds.getFormattedValue(3.5f, null));
        assertEquals("", beds.getFormattedValue(4f, null));
        assertEquals("", beds.getFormattedValue(-1f, null));
        assertEquals("1,200 人", new MyAxisValueFormatter().getFormattedValue(1200f, null));
        // Values are grouped by thousands and rounded to whole numbers, so 13180.6 becomes 13,181.
        assertEquals("13,181 元", new MoneyValueFormatter2().getFormattedValue(13180.6f, null));
    }

    @Test
    public void departmentWithSubDepartmentsSerializes() throws Exception {
        EmployeeStatisticsResp.EmployeeDepartment dept = HttpJsonAdapter.getInstance().getJson("{\"Data\":{\"EmployeeDepartment\":"
                + "[{\"DeptName\":\"护理部\",\"Count\":6,\"ListTreeDepts\":[{\"DeptName\":\"护理一组\",\"Count\":3}]}]}}",
                EmployeeStatisticsResp.class).getData().getEmployeeDepartment().get(0);
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        // The test passes only if writeObject accepts a department nested inside ListTreeDepts
        // without throwing.
        out.writeObject(dept);
        out.close();
    }

    @Test
    public void ageDropsAYearOnlyBeforeThisYearsBirthday() {
        LocalDate today = LocalDate.now();
        // Birthdays exactly 80 years ago, one day later, in the previous month and on the first of
        // the next month; withDayOfMonth(28) keeps the day valid in every month. Only the first
        // gives 80, the others 79.
        LocalDate[] births = {today.minusYears(80), today.minusYears(80).plusDays(1),
                today.minusYears(80).minusMonths(1).withDayOfMonth(28), today.minusYears(80).plusMonths(1).withDayOfMonth(1)};
        for (LocalDate birth : births) {
            // The birth date is the failure message, so a failing case names its date.
            assertEquals(birth.toString(), Period.between(birth, today).getYears(), TimeUtil.calcAge(birth.toString()));
        }
    }

    /** Opens the main screen as user 1001, taps the tab (0 = home) and waits for the screen's charts to hold data. */
    private static View open(int tab, final Class<? extends Fragment> type, final int... charts) {
        final ManagerActivity main = Robolectric.buildActivity(ManagerActivity.class, logIn("1001")).setup().get();
        if (tab != 0) main.findViewById(tab).performClick();
        waitFor(() -> {
            View screen = screen(main, type);
            if (screen == null) return false;
            // Every listed chart must have data before the screen counts as loaded.
            for (int id : charts) if (((Chart<?>) screen.findViewById(id)).getData() == null) return false;
            return true;
        });
        return screen(main, type);
    }

    private static View screen(ManagerActivity main, Class<?> type) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // isInstance is false for null, so this returns null before the fragment is attached or
        // while another tab is shown.
        return type.isInstance(f) ? f.getView() : null;
    }

    private static void assertChart(BarLineChartBase<?> chart, float[] values, String... labels) {
        DataSet<?> set = chart.getData().getDataSetByIndex(0);
        assertEquals(values.length, set.getEntryCount());
        for (int i = 0; i < values.length; i++) {
            // Entries must sit at x = index exactly, with y within 0.001 and the axis label for
            // that index.
            assertEquals(i, set.getEntryForIndex(i).getX(), 0f);
            assertEquals(values[i], set.getEntryForIndex(i).getY(), 0.001f);
            assertEquals(labels[i], chart.getXAxis().getFormattedLabel(i));
        }
    }

    private static void assertPie(PieChart chart, float[] values, String... labels) {
        PieDataSet set = chart.getData().getDataSet();
        assertEquals(values.length, set.getEntryCount());
        for (int i = 0; i < values.length; i++) {
            // Pie entries have no x, so only the value and slice label are compared.
            assertEquals(values[i], set.getEntryForIndex(i).getValue(), 0.001f);
            assertEquals(labels[i], set.getEntryForIndex(i).getLabel());
        }
    }

    private static void assertText(String expected, View parent, int id) {
        assertEquals(expected, ((TextView) parent.findViewById(id)).getText().toString());
    }

    /** The texts of one adapter row's cells, joined by "|". */
    private static String row(AdapterView<?> list, int position, int... cells) {
        View row = list.getAdapter().getView(position, null, list);
        StringBuilder s = new StringBuilder();
        // No separator goes before the first cell, so three cells give "a|b|c".
        for (int id : cells) s.append(s.length() == 0 ? "" : "|").append(((TextView) row.findViewById(id)).getText());
        return s.toString();
    }

    private static float percent(View ring) throws Exception {
        // The ring's private percent field is read by reflection, so this breaks if the field is
        // renamed.
        Field f = CirclePercentBar.class.getDeclaredField("percent");
        f.setAccessible(true);
        return f.getFloat(ring);
    }

    private static List<String> drawnText(View view) {
        final List<String> texts = new ArrayList<>();
        view.draw(new Canvas() {
            // Only this drawText overload is recorded; text drawn through other overloads or paths
            // is not captured.
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    private static String[] months() {
        String[] months = new String[6];
        // i = 0 gives five months ago and i = 5 the current month, as yyyy-MM strings.
        for (int i = 0; i < 6; i++) months[i] = YearMonth.now().minusMonths(5 - i).toString();
        return months;
    }

    private static float[] ageBands() {
        float[] bands = new float[5];
        for (JsonElement e : data().getAsJsonArray("elders")) {
            int age = Period.between(LocalDate.parse(e.getAsJsonObject().get("ElderBirthday").getAsString()), LocalDate.now()).getYears();
            // Under 60 goes to band 0 and 90 or over to band 4; otherwise age / 10 - 5, so 75
            // falls in band 2 (70-79).
            bands[age < 60 ? 0 : age >= 90 ? 4 : age / 10 - 5]++;
        }
        return bands;
    }
}
