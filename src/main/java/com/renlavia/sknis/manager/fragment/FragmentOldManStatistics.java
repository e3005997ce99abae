/*
 * Shows elder statistics for the current care company in four views: an age bar chart, a sex pie
 * chart, a nursing-level bar chart and a list of residence statuses. Each resume shows a progress
 * indicator and posts a JSON request, built from the nurse's company id, through OkHttp. The
 * response body is read on the background thread and then handed to a main-looper Handler. That
 * Handler parses it, builds chart entries and colors, and styles and feeds each chart. Chart views
 * are found once in initView, where only the pie chart is styled; the two bar charts get their
 * style only when data arrives, and list rows come from the inner adapter.
 */
package com.renlavia.sknis.manager.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.renlavia.sknis.manager.base.BaseFragment;
import com.renlavia.sknis.manager.R;
import com.renlavia.sknis.manager.chart.HuliDengjiValueFormatter;
import com.renlavia.sknis.manager.chart.MyAxisValueFormatter;
import com.renlavia.sknis.manager.chart.OldValueFormatter2;
import com.renlavia.sknis.manager.model.requestBean.ElderRequest;
import com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.common.ColorData;
import com.renlavia.sknis.manager.net.common.DataStore;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;
import com.renlavia.sknis.manager.util.UiUtil;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Registers itself as the click and chart-selection listener for its own charts, though those
 * callbacks have empty bodies; the parsed response lists are kept in fields, so the last
 * successful load stays available.
 */
public class FragmentOldManStatistics extends BaseFragment implements View.OnClickListener, OnChartValueSelectedListener {
    /**
     * Overwritten by each getInstance call, so it holds only the most recently created instance.
     */
    static FragmentOldManStatistics                           mFragment;
    /**
     * Latest parsed response and its payload; both are replaced on every load whose status code is
     * 8000.
     */
    OldManStatisticsResp                                      mOldManStatisticsResp;
    OldManStatisticsResp.Data                                 data;
    /**
     * Lists copied from the payload of the last successful load. Any may be null: the three chart
     * lists are checked before use, and the status list goes to the adapter, which treats null as
     * empty.
     */
    private         ArrayList<OldManStatisticsResp.ElderAge>          ElderAge;
    private         ArrayList<OldManStatisticsResp.ElderSex>          ElderSex;
    private         ArrayList<OldManStatisticsResp.ElderNursingLevel> ElderNursingLevel;
    private         ArrayList<OldManStatisticsResp.ElderStatus>       ElderStatus;    //住院方式
    private         NumberFormat nf;
    View currentView;

    /**
     * Bound to the main looper so OkHttp callbacks, which arrive on a background thread, can post
     * view updates back to the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A third of the screen width in pixels, computed with integer division in onCreateView; for
     * example, a screen 1080 pixels wide gives 360.
     */
    private int height;
    private BarChart barChart;
    private PieChart PieChart_sex;
    private BarChart barChart_zhichen;
    private ListView lv_rzfs;
    private RzfsAdapter rzfsAdapter;

    public static FragmentOldManStatistics getInstance() {
        mFragment = new FragmentOldManStatistics();
        return mFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the inherited layout id during onCreate, ahead of onCreateView, which returns
        // the view produced by the base class.
        layout = R.layout.fragment_ordermanstatistics;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the view returned by the base class; this is the view handed back to the
        // framework.
        currentView = super.onCreateView(inflater, container, savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        height = width / 3;
        // Currency formatter capped at two fraction digits.
        nf = NumberFormat.getCurrencyInstance();
        nf.setMaximumFractionDigits(2);
        return currentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment reloads and redraws all charts;
        // either network callback hides the progress indicator again.
        showProgress("");
        loadData(getRequestJson(DataStore.nurse.getCID()));
    }

    @Override
    protected void initView(View mainView) {
        barChart = (BarChart) mainView.findViewById(R.id.barChart);
        PieChart_sex = (PieChart) mainView.findViewById(R.id.PieChart_sex);
        barChart_zhichen = (BarChart) mainView.findViewById(R.id.barChart_zhichen);
        lv_rzfs = (ListView) mainView.findViewById(R.id.lv_rzfs);
        // The adapter starts with no data, so the list stays empty until the first successful
        // response.
        rzfsAdapter = new RzfsAdapter(getActivity());

        lv_rzfs.setAdapter(rzfsAdapter);

        // Only the pie chart is styled here; the bar charts receive their style when data arrives.
        setChartStyle(PieChart_sex);
        // Text each chart shows until setData is called on it.
        barChart.setNoDataText("暂无数据");
        PieChart_sex.setNoDataText("暂无数据");
        barChart_zhichen.setNoDataText("暂无数据");
        Log.e("getScreenHeight",UiUtil.getScreenHeight(getContext())+"---"+UiUtil.getScreenWidth(getContext()));
    }

    /**
     * 护理等级分布情况
     * @param yValues
     * @param colors
     */
    private void setBarData(ArrayList<BarEntry> yValues, ArrayList<Integer> colors) {

        // Builds the nursing-level data set from entries already placed at their x positions, with
        // colors in matching order. Values print as whole numbers, so 12.0 shows as 12 and any
        // fraction is truncated.
        BarDataSet barDataSet = new BarDataSet(yValues, "护理等级分布情况");
        barDataSet.setColors(colors);
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int) value + "";
            }
        });

        BarData data = new BarData(barDataSet);
        barChart_zhichen.setData(data);
        // Bar width in x units grows with the bar count: up to 3 bars use 0.2, 4 or 5 use 0.3, and
        // more use 0.55, so 4 levels give 0.3. The width is set after setData because it lives on
        // the chart's own data object.
        if (yValues.size() <= 3) {
            barChart_zhichen.getBarData().setBarWidth(0.2f);
        } else if (yValues.size() <= 5) {
            barChart_zhichen.getBarData().setBarWidth(0.3f);
        } else {
            barChart_zhichen.getBarData().setBarWidth(0.55f);
        }
    }

    /**
     * 护理等级分布情况
     * @param mChart
     * @param size
     * @param formatter
     * @param showLeftAxis
     * @param showRightAxis
     */
    private void setBarChartStyle(BarChart mChart, int size, IAxisValueFormatter formatter, boolean showLeftAxis, boolean showRightAxis) {
        // Touch, pinch zoom and scaling are all disabled, so the chart is static; the registered
        // selection callbacks have empty bodies.
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setScaleEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.setDrawBarShadow(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        // One x label per list item; the formatter passed in turns each x index into its label
        // text.
        xAxis.setLabelCount(size);
        xAxis.setValueFormatter(formatter);

        mChart.getXAxis().setEnabled(true);


        MyAxisValueFormatter axisFormatter = new MyAxisValueFormatter();
        YAxis leftAxis = mChart.getAxisLeft();
        // The left axis starts at zero with 10 percent headroom above the tallest bar, and
        // granularity is enabled so labels are not placed at finer steps than the axis
        // granularity.
        leftAxis.setLabelCount(5, false);
        leftAxis.setValueFormatter(axisFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true); // 画网格
        leftAxis.setEnabled(showLeftAxis);//是否显示左边的坐标轴
        leftAxis.setGranularityEnabled(true);
        leftAxis.setTextSize(10f);
        leftAxis.enableGridDashedLine(4, 4, 2);


        YAxis rightAxis = mChart.getAxisRight();
        // The right axis shares the formatter and zero minimum but shows only when showRightAxis
        // is true; the nursing-level call passes false.
        rightAxis.setValueFormatter(axisFormatter);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(showRightAxis);//是否显示右边的坐标轴

        mChart.animateXY(1000, 2000);
    }

    /**
     * 年龄分布情况
     * @param mChart
     * @param size
     * @param formatter
     */
    private void setBarChartStyle(BarChart mChart, int size, IAxisValueFormatter formatter, ArrayList<BarEntry> yValues, ArrayList<Integer> colors) {
        // Age-chart variant. It applies the same static styling, then builds the data set and
        // attaches it to the barChart field.
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setScaleEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.setDrawBarShadow(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(size);
        xAxis.setValueFormatter(formatter);

        MyAxisValueFormatter axisFormatter = new MyAxisValueFormatter();
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setValueFormatter(axisFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true); // 画网格
        leftAxis.setGranularityEnabled(true);
        leftAxis.setTextSize(10f);
        leftAxis.enableGridDashedLine(4, 4, 2);

        // The right axis ends up disabled, so only the left axis shows counts.
        mChart.getAxisRight().setEnabled(true);
        mChart.getAxisRight().setEnabled(false);
        mChart.animateXY(1000, 2000);
        // Values print truncated to whole numbers, and the bar width is fixed at 0.3 however many
        // age groups arrive.
        BarDataSet barDataSet = new BarDataSet(yValues, "年龄分布情况");
        barDataSet.setColors(colors);
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int) value + "";
            }
        });

        BarData data = new BarData(barDataSet);
        barChart.setData(data);
        barChart.getBarData().setBarWidth(0.3f);
    }

    /**
     * 饼状图初始化
     *
     * @param mChart
     */
    private void setChartStyle(PieChart mChart) {
        // Percent mode draws each slice value as a share of the total, which is why the scaled
        // values set in the load callback still give the right proportions.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 10);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setCenterText(generateCenterSpannableText());
        // Replaces the earlier offsets, leaving 30 on the left and right and none at the top or
        // bottom.
        mChart.setExtraOffsets(30.f, 0.f, 30.f, 0.f);
        // The hole and the transparent ring share a 50 percent radius, so the ring does not show
        // beyond the hole.
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        mChart.setHoleRadius(50f);
        mChart.setTransparentCircleRadius(50f);
        mChart.setDrawCenterText(true);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setOnChartValueSelectedListener(this);
        // The legend sits outside the chart at the top right and is listed vertically. It is where
        // slice labels remain readable, because setpieChartData draws entry labels fully
        // transparent.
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
     * 性别比例
     * @param yValues
     * @param mChart
     */
    public void setpieChartData(ArrayList<PieEntry> yValues ,PieChart mChart, ArrayList<Integer> colors) {

        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setSliceSpace(3f);//空角度
        dataSet.setSelectionShift(5f);//点击后放大
        dataSet.setColors(colors);
        // Values are drawn outside the slices at the end of two-part leader lines, starting at 90
        // percent of the radius.
        dataSet.setValueLinePart1OffsetPercentage(90.f);//偏移量,数值文字离原点的距离
        dataSet.setValueLinePart1Length(0.3f);//文字线的第一段距离
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLineColor(0xff848383);//线颜色
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//XY
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to the values that percent mode computes.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(15f);//百分比文字大小
        data.setValueTextColor(0xff848383);//百分比文字颜色
        mChart.setData(data);
        // An alpha of zero makes the entry labels invisible on the chart; the name and count text
        // still appears in the legend.
        mChart.setEntryLabelColor(0x00ffffff);

        // Clears any slice highlighted under earlier data, then redraws with the new values.
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    /**
     * 中心字体
     */
    private SpannableString generateCenterSpannableText() {

        // Returns empty text, so the hole shows no centre label.
        return new SpannableString("");
    }

    /**
     * Selection callbacks are empty; the bar charts also have touch disabled.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Posts the JSON asynchronously; both callbacks move to the main thread through handler, since
     * views may only be touched there.
     */
    private void loadData(String json) {
        OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(json)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only the progress indicator is hidden; the charts keep whatever they
                // last showed.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp thread, before posting, so no network
                // reading runs on the main thread.
                final String json = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hideProgress();
                            // Parsing and every chart update sit inside one try block. Any
                            // exception, such as a non-numeric age count or a missing payload, is
                            // printed and stops the remaining updates, while charts already
                            // updated in this pass keep their new data.
                            mOldManStatisticsResp = HttpJsonAdapter.getInstance().getJson(json, OldManStatisticsResp.class);
//                            加载成功的操作
                            if (mOldManStatisticsResp != null ) {
                                // Only status code 8000 is handled; any other code leaves every
                                // view unchanged apart from the hidden progress indicator.
                                if (mOldManStatisticsResp.getStatusCode().equals("8000")) {

                                    data = mOldManStatisticsResp.getData();

                                    ElderAge = data.getElderAge();
                                    ElderSex = data.getElderSex();
                                    ElderNursingLevel = data.getElderNursingLevel();
                                    ElderStatus = data.getElderStatus();
//                                    显示长者年龄分布
                                    if (ElderAge != null && ElderAge.size()>0) {
                                        ArrayList<BarEntry> yValues = new ArrayList<>();
                                        ArrayList<Integer> colors = new ArrayList<>();
                                        for (int i = 0; i < ElderAge.size(); i++) {
                                            // Age counts arrive as strings and are parsed to
                                            // floats. Each group sits at x index i with color i,
                                            // so three groups give bars at 0, 1 and 2.
                                            yValues.add(new BarEntry(i, Float.parseFloat(ElderAge.get(i).getCount())));
                                            colors.add(ColorData.colors[i]);
                                        }

                                        setBarChartStyle(barChart, ElderAge.size(), new OldValueFormatter2(), yValues,colors);
                                    }

                                    //性别
                                    if (ElderSex != null ) {
                                        ArrayList<PieEntry> yValues2 = new ArrayList<>();
                                        ArrayList<Integer> colors2 = new ArrayList<>();
                                        for (int i = 0; i < ElderSex.size(); i++) {
                                            // Zero counts are skipped so no empty slice is drawn.
                                            // colors1 is indexed by list position, so a skipped
                                            // entry does not shift the colors of the others.
                                            if (ElderSex.get(i).getCount()!=0) {
                                                // The slice value is the count times 10, and percent
                                                // mode cancels that factor: counts 3 and 7 become 30
                                                // and 70 and still show as 30% and 70%. The label
                                                // reads the name, a full-width colon, the count and
                                                // 人.
                                                yValues2.add(new PieEntry(ElderSex.get(i).getCount()*10f,ElderSex.get(i).getName()+"："+ElderSex.get(i).getCount()+"人"));
                                                colors2.add(ColorData.colors1[i]);
                                            }
                                        }
                                        setpieChartData(yValues2, PieChart_sex,colors2);
                                    }
//                                    护理等级分布情况
                                    if (ElderNursingLevel != null ) {
                                        ArrayList<BarEntry> yValues3 = new ArrayList<>();
                                        ArrayList<Integer> colors3 = new ArrayList<>();

                                        // Ten entries are prepared at x 0 to 9 with zero height;
                                        // the loop below fills and adds only the entry whose index
                                        // matches the list position.
                                        BarEntry p9 = new BarEntry(9,0);
                                        BarEntry p8 = new BarEntry(8,0);
                                        BarEntry p7 = new BarEntry(7,0);
                                        BarEntry p6 = new BarEntry(6,0);
                                        BarEntry p5 = new BarEntry(5,0);
                                        BarEntry p4 = new BarEntry(4,0);
                                        BarEntry p3 = new BarEntry(3,0);
                                        BarEntry p2 = new BarEntry(2,0);
                                        BarEntry p1 = new BarEntry(1,0);
                                        BarEntry p0 = new BarEntry(0,0);


                                        // strName keeps every level name, including positions past
                                        // 9 that get no bar, and is passed to the axis formatter.
                                        String []strName=new String[ElderNursingLevel.size()];
                                        for (int i = 0; i < ElderNursingLevel.size(); i++) {
                                            String name = ElderNursingLevel.get(i).getName();
                                            strName[i]=name;
                                            // Index 9 is the highest position handled. A list of
                                            // four levels adds p0 to p3 in order with colors 0 to
                                            // 3, and positions 10 and up add nothing.
                                            if (i==9){
                                                p9.setY(ElderNursingLevel.get(i).getCount());
                                                yValues3.add(p9);
                                                colors3.add(ColorData.colors[9]);
                                            }

                                            if (i==8){
                                                p8.setY(ElderNursingLevel.get(i).getCount());
                                                yValues3.add(p8);
                                                colors3.add(ColorData.colors[8]);
                                            }
                                            if (i==7){
                                                p7.setY(ElderNursingLevel.get(i).getCount());
                                                yValues3.add(p7);
                                                colors3.add(ColorData.colors[7]);
                                            }
                                            if (i==6){
                                                p6.setY(ElderNursingLevel.get(i).getCount());
                                                yValues3.add(p6);
                                                colors3.add(ColorData.colors[6]);
                                            }
                                            if (i==5){
                                                p5.setY(ElderNursingLevel.get(i).getCount());
                                                yValues3.add(p5);
                                                colors3.add(ColorData.colors[5]);
                                            }
                                            if (i==4){
                                                p4.setY(ElderNursingLevel.get(i).getCount());
                                                yValues3.add(p4);
                                                colors3.add(ColorData.colors[4]);
                                            }
                                            if (i==3){
                                                p3.setY(ElderNursingLevel.get(i).getCount());
                                                yValues3.add(p3);
                                                colors3.add(ColorData.colors[3]);
                                            }
                                            if (i==2){
                                                p2.setY(ElderNursingLevel.get(i).getCount());
                                                yValues3.add(p2);
                                                colors3.add(ColorData.colors[2]);
                                            }
                                            if (i==1){
                                                p1.setY(ElderNursingLevel.get(i).getCount());
                                                yValues3.add(p1);
                                                colors3.add(ColorData.colors[1]);
                                            }
                                            if (i==0){
                                                p0.setY(ElderNursingLevel.get(i).getCount());
                                                yValues3.add(p0);
                                                colors3.add(ColorData.colors[0]);
                                            }

                                        }
                                        // Style and axis labels are applied before setBarData
                                        // puts the data on the chart. The label count uses the
                                        // full list size, not the number of bars.
                                        setBarChartStyle(barChart_zhichen, ElderNursingLevel.size(), new HuliDengjiValueFormatter(strName), true, false);
                                        // With four levels, setBarData picks a bar width of 0.3.
                                        setBarData(yValues3,colors3);
                                    }
                                    //住院方式 listview
                                    rzfsAdapter.setData(ElderStatus);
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
     * Builds the statistics request: service HomePage, method GetElderStatistics, and a single
     * parameter gCompanyId carrying the given id.
     */
    private String getRequestJson(String gcompanyid) {
        ElderRequest mElderRequest = new ElderRequest();
        mElderRequest.setServiceType("HomePage");
        mElderRequest.setMethod("GetElderStatistics");

        ArrayList<ElderRequest.Paras> params = new ArrayList<>();
        // Paras is an inner class, so a throwaway ElderRequest instance is created just to
        // construct it.
        ElderRequest.Paras para = new ElderRequest().new Paras();
        para.setParaName("gCompanyId");
        para.setParaValue(gcompanyid);
        params.add(para);

        mElderRequest.setParas(params);

        // If serialization throws, the empty string is logged and returned, and loadData posts it
        // as is.
        String json = "";
        try {
            json = HttpJsonAdapter.getInstance().toJson(mElderRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("长者情况统计json：", json);
        return json;
    }

    /**
     * Backs the residence-status list; its rows come straight from the ElderStatus list handed in
     * after each successful load.
     */
    class RzfsAdapter extends BaseAdapter {

        private int totalAll;
        ArrayList<OldManStatisticsResp.ElderStatus> data;

        public ArrayList<OldManStatisticsResp.ElderStatus> getData() {
            return data;
        }

        /**
         * Replaces the list reference and tells the ListView to redraw; null is accepted and shows
         * zero rows.
         */
        public void setData(ArrayList<OldManStatisticsResp.ElderStatus> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        /**
         * Caches a row's child views on the row itself so recycled rows skip findViewById.
         */
        class ViewHolder {
            TextView tv_name;
            TextView tv_number;
            TextView tv_pre;
            LinearLayout ll_show;

        }

        private Activity mContext;
        private LayoutInflater mInflater;

        public RzfsAdapter(Activity activity) {
            super();
            this.mContext = activity;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return data != null ? data.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the list element.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when none is available to recycle; recycled rows reuse
            // the holder stored in their tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_elder_state, null);
                holder = new ViewHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
                holder.tv_pre = (TextView) convertView.findViewById(R.id.tv_pre);
                holder.ll_show = (LinearLayout) convertView.findViewById(R.id.ll_show);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            OldManStatisticsResp.ElderStatus mElderStatus = data.get(position);
            // Prefixing an empty string turns the name and count into text; a null name shows as
            // the word null.
            holder.tv_name.setText(""+mElderStatus.getName());
            holder.tv_number.setText(""+mElderStatus.getCount());
            holder.tv_pre.setText(mElderStatus.getRatio());
            // Even rows are white and odd rows light grey, giving alternating stripes.
            if (position % 2 == 0) {
                holder.ll_show.setBackgroundColor(0xffffffff);
            } else {
                holder.ll_show.setBackgroundColor(0xfff7f7f7);
            }

            // Each bind replaces the row's click listener, whose body is empty.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            return convertView;
        }


    }
}
