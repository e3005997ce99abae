/*
 * Loads staff counts for the logged-in company each time the fragment resumes and draws them as a
 * bar chart by department and a donut chart by post. onCreate sets the layout that BaseFragment
 * inflates, and initView finds both charts and styles the pie once. onResume shows progress and
 * calls loadData with the request from getRequestJson. The OkHttp callbacks post to the main
 * Looper through handler. On success, the response lists become chart entries and colours, which
 * setBarChartStyle, setBarData and setPieChartData push into the charts.
 */
package com.renlavia.sknis.manager.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.renlavia.sknis.manager.R;
import com.renlavia.sknis.manager.base.BaseFragment;
import com.renlavia.sknis.manager.chart.HuliDengjiValueFormatter;
import com.renlavia.sknis.manager.chart.MyAxisValueFormatter;
import com.renlavia.sknis.manager.model.requestBean.ElderRequest;
import com.renlavia.sknis.manager.model.responseBean.EmployeeStatisticsResp;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.common.ColorData;
import com.renlavia.sknis.manager.net.common.DataStore;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 员工情况统计: the staff by department (bar chart) and by post (pie chart), from
 * HomePage/GetEmployeeStatistics.
 */
public class FragmentStaffStatistics extends BaseFragment implements OnChartValueSelectedListener {
    /**
     * Holds the last parsed response; it is replaced on each reply that parses, and within this
     * class it is read only in the response handler.
     */
    EmployeeStatisticsResp mEmployeeStatisticsResp;
    /**
     * Department rows from the last response; row i becomes the bar at x = i and takes colour i of
     * ColorData.colors.
     */
    private ArrayList<EmployeeStatisticsResp.EmployeeDepartment> EmployeeDepartment;
    private ArrayList<EmployeeStatisticsResp.EmployeePost> EmployeePost;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BarChart barChart_dept;
    private PieChart PieChart_post;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before onCreateView, because BaseFragment inflates getLayoutId(), which
        // returns this field.
        layout = R.layout.fragment_staffstatistics;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen refreshes both charts; either callback
        // hides the dialog.
        showProgress("");
        loadData(getRequestJson(DataStore.nurse.getCID()));
    }

    @Override
    protected void initView(View mainView) {
        barChart_dept = (BarChart) mainView.findViewById(R.id.barChart_dept);
        PieChart_post = (PieChart) mainView.findViewById(R.id.PieChart_post);

        // Only the pie is styled here. The bar chart is styled when data arrives, because its
        // label count and x formatter depend on the department list.
        setChartStyle(PieChart_post);
        // Shown while a chart has no data, which includes a failed request or an empty reply.
        barChart_dept.setNoDataText("暂无数据");
        PieChart_post.setNoDataText("暂无数据");
    }

    /**
     * 部门人员分布情况
     */
    private void setBarChartStyle(BarChart mChart, int size, IAxisValueFormatter formatter) {
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setScaleEnabled(false);
        // Touch, pinch and scaling are all turned off, so the bar chart cannot be zoomed or
        // tapped.
        mChart.setTouchEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        // One label per department, so every bar gets a name; the formatter is built from the
        // department names and supplies the label text.
        xAxis.setLabelCount(size);
        xAxis.setValueFormatter(formatter);

        MyAxisValueFormatter axisFormatter = new MyAxisValueFormatter();
        YAxis leftAxis = mChart.getAxisLeft();
        // Five y labels, not forced, with granularity on, so head counts are not labelled with
        // fractions.
        leftAxis.setLabelCount(5, false);
        leftAxis.setValueFormatter(axisFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f);
        // The minimum is pinned at zero so the bars start from the base, and the 10% space on top
        // keeps the value text above the tallest bar inside the chart.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setEnabled(true);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setTextSize(10f);
        leftAxis.enableGridDashedLine(4, 4, 2);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setValueFormatter(axisFormatter);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        // The right axis is disabled, so only the left axis draws labels.
        rightAxis.setEnabled(false);

        // The animation replays on every successful load, because this method runs each time.
        mChart.animateXY(1000, 2000);
    }

    private void setBarData(ArrayList<BarEntry> yValues, ArrayList<Integer> colors) {
        BarDataSet barDataSet = new BarDataSet(yValues, "部门人员分布情况");
        barDataSet.setColors(colors);
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Counts are whole people, so the decimal is dropped; for example, 12.0 shows as
                // "12".
                return (int) value + "";
            }
        });

        BarData data = new BarData(barDataSet);
        // setData must come before the width change, because getBarData() returns the data that
        // was just set.
        barChart_dept.setData(data);
        // The same widths as the nursing-level chart: narrow bars when there are few of them.
        if (yValues.size() <= 3) {
            // The width is in x units, and bars sit one unit apart, so with 2 departments each bar
            // fills 0.2 of its slot.
            barChart_dept.getBarData().setBarWidth(0.2f);
        } else if (yValues.size() <= 5) {
            barChart_dept.getBarData().setBarWidth(0.3f);
        } else {
            barChart_dept.getBarData().setBarWidth(0.55f);
        }
        barChart_dept.invalidate();
    }

    /**
     * 饼状图初始化
     */
    private void setChartStyle(PieChart mChart) {
        // Percent mode turns each slice value into its share of the total, and PercentFormatter
        // prints it with a percent sign.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setCenterText(new SpannableString(""));
        // The extra offset of 30 on the left and right leaves room for the values and lines drawn
        // outside the slices.
        mChart.setExtraOffsets(30.f, 0.f, 30.f, 0.f);
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        // The hole and the transparent circle share a 50% radius, so the hole covers the
        // translucent ring.
        mChart.setHoleRadius(50f);
        mChart.setTransparentCircleRadius(50f);
        mChart.setDrawCenterText(true);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setOnChartValueSelectedListener(this);
        Legend l = mChart.getLegend();
        l.setEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(5f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(8f);
        l.setTextSize(12f);
        l.setYEntrySpace(3f);
    }

    /**
     * 岗位人员分布情况
     */
    private void setPieChartData(ArrayList<PieEntry> yValues, PieChart mChart, ArrayList<Integer> colors) {
        // The empty label keeps the data set's own name out of the legend, which then lists only
        // the slice names with their counts.
        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        // These offsets and lengths place each percentage outside its slice, joined by a grey line
        // that matches the value text.
        dataSet.setValueLinePart1OffsetPercentage(90.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLineColor(0xff848383);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(15f);
        data.setValueTextColor(0xff848383);
        mChart.setData(data);
        // Slice labels are transparent: the "name：count人" text shows in the legend.
        mChart.setEntryLabelColor(0x00ffffff);
        // Clears any slice highlighted from the previous data.
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    /**
     * Selection callbacks from both charts arrive here and are ignored.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    private void loadData(String json) {
        OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(json)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On a network failure only the dialog is hidden; the charts keep their
                        // previous data or the no-data text.
                        hideProgress();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read before posting because body().string() blocks and must stay off the main
                // thread.
                final String json = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hideProgress();
                            mEmployeeStatisticsResp = HttpJsonAdapter.getInstance().getJson(json, EmployeeStatisticsResp.class);
                            // A null response, any status other than "8000" or a null data block
                            // leaves both charts unchanged; an exception from any step is printed
                            // below.
                            if (mEmployeeStatisticsResp != null && mEmployeeStatisticsResp.getStatusCode().equals("8000")
                                    && mEmployeeStatisticsResp.getData() != null) {
                                EmployeeDepartment = mEmployeeStatisticsResp.getData().getEmployeeDepartment();
                                EmployeePost = mEmployeeStatisticsResp.getData().getEmployeePost();
                                // 部门人员分布: one bar per department at x = its position, labelled by name.
                                if (EmployeeDepartment != null && EmployeeDepartment.size() > 0) {
                                    ArrayList<BarEntry> yValues = new ArrayList<>();
                                    ArrayList<Integer> colors = new ArrayList<>();
                                    // Names are indexed like the entries, so strName[i] names the
                                    // bar at x = i.
                                    String[] strName = new String[EmployeeDepartment.size()];
                                    for (int i = 0; i < EmployeeDepartment.size(); i++) {
                                        strName[i] = EmployeeDepartment.get(i).getDeptName();
                                        yValues.add(new BarEntry(i, EmployeeDepartment.get(i).getCount()));
                                        // Colours cycle by index modulo the palette length, so
                                        // with more departments than colours the palette starts
                                        // over.
                                        colors.add(ColorData.colors[i % ColorData.colors.length]);
                                    }
                                    // Styling is redone for each response because the label count
                                    // must equal this response's department count.
                                    setBarChartStyle(barChart_dept, EmployeeDepartment.size(), new HuliDengjiValueFormatter(strName));
                                    setBarData(yValues, colors);
                                }
                                // 岗位人员分布: posts with nobody are left out; the colour follows the server index.
                                if (EmployeePost != null) {
                                    ArrayList<PieEntry> yValues2 = new ArrayList<>();
                                    ArrayList<Integer> colors2 = new ArrayList<>();
                                    for (int i = 0; i < EmployeePost.size(); i++) {
                                        EmployeeStatisticsResp.EmployeePost post = EmployeePost.get(i);
                                        // Zero-count posts are skipped, but the colour still uses
                                        // the server index i. For example, if post 1 has nobody,
                                        // post 2 keeps colours1[2], and palette entry 1 goes
                                        // unused.
                                        if (post.getCount() != 0) {
                                            // The label joins the name with the count, so a count
                                            // of 4 gives "name：4人".
                                            yValues2.add(new PieEntry(post.getCount(), post.getName() + "：" + post.getCount() + "人"));
                                            colors2.add(ColorData.colors1[i % ColorData.colors1.length]);
                                        }
                                    }
                                    // When every post is zero nothing is set, so the pie keeps the
                                    // old data or the no-data text.
                                    if (yValues2.size() > 0) {
                                        setPieChartData(yValues2, PieChart_post, colors2);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Wraps the given company id as gCompanyId, the only parameter of
     * HomePage/GetEmployeeStatistics. If serialisation fails, the empty string is logged and
     * returned.
     */
    private String getRequestJson(String gcompanyid) {
        ElderRequest mElderRequest = new ElderRequest();
        mElderRequest.setServiceType("HomePage");
        mElderRequest.setMethod("GetEmployeeStatistics");

        ArrayList<ElderRequest.Paras> params = new ArrayList<>();
        ElderRequest.Paras para = new ElderRequest().new Paras();
        para.setParaName("gCompanyId");
        para.setParaValue(gcompanyid);
        params.add(para);
        mElderRequest.setParas(params);

        String data = "";
        try {
            data = HttpJsonAdapter.getInstance().toJson(mElderRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("员工情况统计json：", data);
        return data;
    }
}
