/*
 * Builds a home dashboard screen. Each time the screen resumes, it sends four POST requests keyed
 * by the nurse's company id and shows the replies in four places: a staff-to-elder ratio list, a
 * monthly income line chart, a bed bar chart with a total label, and a grid of elder status rings.
 * Each get...Json method builds and serialises a request object. Its matching load... method
 * enqueues that request on OkHttp. The callback then hops to the main thread through the shared
 * handler, hides the progress indicator, parses the reply and fills one view. The views those
 * callbacks touch are found in initView, so initView must have run before any reply is handled.
 */
package com.renlavia.sknis.manager.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.tu.circlelibrary.CirclePercentBar;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.renlavia.sknis.manager.base.BaseFragment;
import com.renlavia.sknis.manager.R;
import com.renlavia.sknis.manager.chart.BedLevValueFormatter;
import com.renlavia.sknis.manager.chart.GeAxisValueFormatter;
import com.renlavia.sknis.manager.chart.MoneyValueFormatter2;
import com.renlavia.sknis.manager.chart.marker.NormalMarkerView;
import com.renlavia.sknis.manager.model.BadStatistics2;
import com.renlavia.sknis.manager.model.requestBean.ElderRequest;
import com.renlavia.sknis.manager.model.requestBean.RoomRequest;
import com.renlavia.sknis.manager.model.responseBean.EmployeeStatisticsResp;
import com.renlavia.sknis.manager.model.responseBean.GetMonthCostResp;
import com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp;
import com.renlavia.sknis.manager.model.responseBean.RoomListResp;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.common.ColorData;
import com.renlavia.sknis.manager.net.common.DataStore;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;
import com.renlavia.sknis.manager.widget.recyclerview.swipe.SwipeRefreshLayout;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * Registers itself as the chart selection listener for both charts, but its selection callbacks do
 * nothing.
 */
public class FragmentHome extends BaseFragment implements View.OnClickListener, OnChartValueSelectedListener {

    /**
     * Holds the instance most recently made by getInstance; each call replaces it with a new
     * fragment.
     */
    static FragmentHome mFragment;
    /**
     * Bound to the main looper because OkHttp runs callbacks on its own threads, and every view
     * update below is posted through this handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    View currentView;
    private ListView lv_staff;
    private GridView gv_live_rate;
    private LineChart lineChart_add;
    private BarChart barChart_bedall;
    private TextView mTvTotalBedNum;
    private SwipeRefreshLayout swipe_refresh;
    private StaffAdapter staffAdapter;
    private LiveAdapter liveAdapter;
    private BadStatistics2 badStatistics2;
    private int height;
    private NumberFormat nf;

    /**
     * The fields from here down hold the latest parsed replies and their unpacked parts. Callbacks
     * overwrite them on every resume.
     */
    OldManStatisticsResp mOldManStatisticsResp;
    GetMonthCostResp mGetMonthCostResp;
    EmployeeStatisticsResp mEmployeeStatisticsResp;
    RoomListResp mRoomListResp;
    RoomListResp.GetRoomList roomList;
    List<GetMonthCostResp.MonthCostDesc> monthCostData;
    EmployeeStatisticsResp.Data data;
    List<RoomListResp.GetRoomList> roomData;
    OldManStatisticsResp.Data liveData;
    private ArrayList<OldManStatisticsResp.ElderStatus> ElderStatus;
    private ArrayList<EmployeeStatisticsResp.MedEmpElderRatio> MedEmpElderRatio;

    /**
     * Creates a fresh fragment on every call rather than reusing the static one, and records it in
     * mFragment.
     */
    public static FragmentHome getInstance() {
        mFragment = new FragmentHome();
        return mFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is assigned here because onCreate runs before onCreateView, where
        // the base class produces the view.
        layout = R.layout.fragment_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // currentView keeps the view returned by the base class, and this method returns it
        // unchanged.
        currentView = super.onCreateView(inflater, container, savedInstanceState);
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        // One third of the screen width in pixels; for example, a 1080-pixel-wide display gives
        // 360.
        height = width / 3;

        // Currency format for the default locale, capped at two decimal places.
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
        // Shows progress once, but each of the four callbacks below calls hideProgress, so the
        // first reply or failure to run hides it while the other requests may still be pending.
        showProgress("");
        // All four requests use the same company id, and they run in parallel, so the sections can
        // fill in any order. Because this runs in onResume, returning to the screen refreshes
        // every section.
        loadData(getRequestJson(DataStore.nurse.getCID()));
        loadMonthCostData(getMonthCostJson(DataStore.nurse.getCID()));
        loadBedData(getBedRequestJson(DataStore.nurse.getCID()));
        loadLiveData(getLiveRequestJson(DataStore.nurse.getCID()));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void initView(View view) {
        // Adapters are attached here with no data. Their getCount returns 0 until setData is
        // called from a network callback.
        lv_staff = (ListView) view.findViewById(R.id.lv_staff);
        staffAdapter = new StaffAdapter(getActivity());
        lv_staff.setAdapter(staffAdapter);
        lineChart_add = (LineChart) view.findViewById(R.id.lineChart_add);
        // Text the chart shows until setData gives it entries.
        lineChart_add.setNoDataText("暂无数据");

        mTvTotalBedNum = (TextView) view.findViewById(R.id.tv_totalBedNum);
        barChart_bedall = (BarChart) view.findViewById(R.id.PieChart_bedall);
        barChart_bedall.setNoDataText("暂无数据");
        gv_live_rate = (GridView) view.findViewById(R.id.gv_live_rate);
        liveAdapter = new LiveAdapter(getActivity());
        gv_live_rate.setAdapter(liveAdapter);

    }

    /**
     * Styles the income line chart and replaces its data with the first six month entries. The
     * names array turns an x index into its month label. For example, the axis value 2.7 is cast
     * to 2 and shows names[2], while -1 or 6 falls outside the bounds and shows an empty label.
     * Parse errors thrown here propagate to the catch in loadMonthCostData.
     */
    private void setLineChartStyle(LineChart mLineChart, final List<GetMonthCostResp.MonthCostDesc> monthCosts)
    {
        // Six slots, one per point built in the loop further down at x 0 to 5.
        final String[] names = new String[6];

        for (int i = 0; i < monthCosts.size(); i++) {
            names[i] = monthCosts.get(i).getName();
        }
        mLineChart.setOnChartValueSelectedListener(this);
        mLineChart.getDescription().setEnabled(false);

        // enable touch gestures
        mLineChart.setTouchEnabled(true);

        // Friction near 1 makes a fling glide on longer before stopping; 0 would stop it at once.
        mLineChart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        mLineChart.setDragEnabled(true);
        // Dragging stays on while scaling is off. Together with pinch zoom off, this means the
        // user can pan and highlight but not zoom.
        mLineChart.setScaleEnabled(false);

        mLineChart.setDrawGridBackground(false);
        // Moves the highlight, and with it the marker, as the finger drags across the line.
        mLineChart.setHighlightPerDragEnabled(true);

        // set an alternative background color
        mLineChart.setPinchZoom(false);
        mLineChart.setBackgroundColor(Color.WHITE);

        Legend l = mLineChart.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // Asks the axis for about five labels across six points. The axis chooses positions, and
        // the formatter below maps each one back to a month name.
        xAxis.setLabelCount(5);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < names.length && value >= 0) {
                    return names[(int) value];
                } else {
                    return "";
                }

            }
        });
        xAxis.setXOffset(5);
        xAxis.setYOffset(5);
        // A single formatter instance is shared by all left-axis labels.
        MoneyValueFormatter2 lineMoneyValueFormatter = new MoneyValueFormatter2();

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setEnabled(true);
        leftAxis.setValueFormatter(lineMoneyValueFormatter);
        // Pins the axis at zero so that low incomes are not drawn from an offset baseline.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        // Granularity stops the axis from producing labels at steps smaller than its granularity
        // value, so labels do not repeat.
        leftAxis.setGranularityEnabled(true);
        leftAxis.setTextSize(10f);
        // Dashed grid lines: 4-pixel dash, 4-pixel gap, phase 2.
        leftAxis.enableGridDashedLine(4f, 4f, 2f);

        YAxis rightAxis = mLineChart.getAxisRight();
        // The right axis is switched off; the range and flags set after this apply to an axis that
        // is not drawn.
        rightAxis.setEnabled(false);
        rightAxis.setTextColor(Color.RED);
        rightAxis.setAxisMaximum(900f);
        rightAxis.setAxisMinimum(-200f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);

        mLineChart.animateX(1000);
        ArrayList<Entry> yTemp = new ArrayList<>();
        // Builds one entry per month at x equal to its index, parsing y from the server's string.
        // For example, the value "1234.5" at index 3 becomes point (3, 1234.5). A non-numeric
        // value makes Float.parseFloat throw.
        for (int i = 0; i < 6; i++) {
            float y = Float.parseFloat(monthCosts.get(i).getValue());
            yTemp.add(new Entry(i, y));
        }

        LineDataSet set1;
        // The label shown in the legend for this line.
        set1 = new LineDataSet(yTemp, "月度收入");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Green line with the area below it filled, because the flag is true.
        initLineDataSet(set1, Color.parseColor("#05db91"), true);
        LineData data = new LineData(set1);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(11f);
        // Point values are hidden on the line; the marker set below shows them on touch instead.
        data.setDrawValues(false);
        mLineChart.setData(data);
        // The marker is inflated from its own layout with a caption, then attached to this chart
        // before being set as its marker.
        NormalMarkerView mv = new NormalMarkerView(getActivity(), R.layout.custom_marker_view, "收入");
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);
        mLineChart.setDrawMarkers(true);
    }

    /**
     * 设置比较数据
     *  @param dataSet 线列表对象
     * @param color   设置线颜色
     * @param flag 是否填充背景
     */
   private void initLineDataSet(LineDataSet dataSet, int color, boolean flag) {

       dataSet.setColor(color);
       dataSet.setCircleColor(color);
       dataSet.setLineWidth(1.2f);
       dataSet.setCircleRadius(2.5f);
       dataSet.setDrawCircleHole(false);
       dataSet.setValueTextSize(9f);
       // The flag decides whether the area under the line is filled with the line colour.
       dataSet.setDrawFilled(flag);
       dataSet.setFormLineWidth(1f);
       dataSet.setFormSize(15.f);
       // Draws smooth cubic Bezier curves between points instead of straight segments.
       dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
   }

    /**
     * Both selection callbacks are required by the listener interface, which the charts use
     * through setOnChartValueSelectedListener(this); they are intentionally empty.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Fills the staff list with one row per ratio record. The data list is replaced as a whole by
     * setData, which also triggers a redraw.
     */
    class StaffAdapter extends BaseAdapter {
        private Activity mContext;
        private LayoutInflater mInflater;
        ArrayList<EmployeeStatisticsResp.MedEmpElderRatio> data;

        public ArrayList<EmployeeStatisticsResp.MedEmpElderRatio> getData() {
            return data;
        }

        /**
         * Keeps the caller's list reference and notifies the list view. Passing null empties the
         * list, since getCount then returns 0.
         */
        public void setData(ArrayList<EmployeeStatisticsResp.MedEmpElderRatio> data) {
            this.data = data;
            notifyDataSetChanged();

        }

        public StaffAdapter(Activity context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            if (data != null) {
                return data.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the record, so callers of getItem get an index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses recycled rows through the ViewHolder stored in the tag. This saves a findViewById
         * call per field on every scroll.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_staff_home2, null);
                holder = new ViewHolder();

                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
                holder.tv_olders_number = (TextView) convertView.findViewById(R.id.tv_olders_number);
                holder.tv_pre = (TextView) convertView.findViewById(R.id.tv_pre);
                holder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Safe to index here because the list only asks for positions below getCount, and
            // getCount is 0 while data is null.
            EmployeeStatisticsResp.MedEmpElderRatio medEmpElderRatio = data.get(position);
            holder.tv_name.setText(medEmpElderRatio.getPersonnelName());
            int numberCount = medEmpElderRatio.getNumberCount();
            int peopleCount = medEmpElderRatio.getPeopleCount();
            holder.tv_number.setText(numberCount + "人");
            holder.tv_olders_number.setText(peopleCount + "人");
            // Shows "--" when either count is zero. Otherwise it prefixes the server's percentage;
            // for example, a percentage of "4" shows "1:4".
            if (numberCount == 0 || peopleCount == 0) {
                holder.tv_pre.setText("--");
            } else {
                holder.tv_pre.setText("1:" + medEmpElderRatio.getPercentage());
            }


            // Even rows are white and odd rows light grey. Both branches set a colour because a
            // recycled row would otherwise keep its previous stripe.
            if (position % 2 == 0) {
                holder.ll_content.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.ll_content.setBackgroundColor(Color.parseColor("#F7F7F7"));
            }

            return convertView;
        }

        class ViewHolder {

            TextView tv_name, tv_number, tv_olders_number, tv_pre;
            LinearLayout ll_content;
        }
    }

    /**
     * Fills the elder status grid, one ring per status, with a layout chosen by position. It is
     * fed by loadLiveData.
     */
    class LiveAdapter extends BaseAdapter {
        private Activity mContext;
        private LayoutInflater mInflater;
        ArrayList<OldManStatisticsResp.ElderStatus> data;

        public ArrayList<OldManStatisticsResp.ElderStatus> getData() {
            return data;
        }

        public void setData(ArrayList<OldManStatisticsResp.ElderStatus> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public LiveAdapter(Activity context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            if (data != null) {
                return data.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private int totalAll;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // each position has its own layout, so a new view is inflated every time
            View itemView;
            switch (position) {
                case 0:
                    itemView = mInflater.inflate(R.layout.gv_item_live_rate, null);
                    break;
                case 1:
                    itemView = mInflater.inflate(R.layout.gv_item_live_rate1, null);
                    break;
                case 2:
                    itemView = mInflater.inflate(R.layout.gv_item_live_rate2, null);
                    break;
                case 3:
                    itemView = mInflater.inflate(R.layout.gv_item_live_rate3, null);
                    break;
                case 4:
                    itemView = mInflater.inflate(R.layout.gv_item_live_rate4, null);
                    break;
                case 5:
                    itemView = mInflater.inflate(R.layout.gv_item_live_rate5, null);
                    break;
                // Positions 6 and above fall back to the first layout.
                default:
                    itemView = mInflater.inflate(R.layout.gv_item_live_rate, null);
                    break;
            }
            CirclePercentBar circleBar = (CirclePercentBar) itemView.findViewById(R.id.circle_bar);
            TextView tvType = (TextView) itemView.findViewById(R.id.tv_type);
            // getView is only asked for positions below getCount, which is 0 while data is null,
            // so data is set here.
            OldManStatisticsResp.ElderStatus elderStatus = data.get(position);
            // Builds the caption from name and count, skipping either part if empty. For example,
            // a name of "A" and a count of "12" give "A 12人", and an empty count gives just "A".
            String name = "";
            if (!TextUtils.isEmpty(elderStatus.getName())) {
                name = elderStatus.getName() ;
            }

            String num = "";
            if (!TextUtils.isEmpty(elderStatus.getCount())) {
                num = " " + elderStatus.getCount() + "人";
            }
            tvType.setText(name + num);
            // Drops the last character of the ratio before parsing. For example, "45.5%" becomes
            // "45.5", and the ring then animates to 45.5.
            String ratio = "0.0";
            if (!TextUtils.isEmpty(elderStatus.getRatio())) {
                ratio = elderStatus.getRatio().substring(0,elderStatus.getRatio().length()-1);
            }
            // A null or empty ratio animates the ring to 0 instead of parsing, so the parser never
            // sees an empty string.
            if (elderStatus.getRatio() == null ||
                    elderStatus.getRatio().equals("")) {
                circleBar.setPercentData(
                        0f, new DecelerateInterpolator());
            } else {
                circleBar.setPercentData(
                        Float.parseFloat(ratio), new DecelerateInterpolator());
            }

            return itemView;
        }

        class ViewHolder {

            CirclePercentBar circle_bar;
            TextView tv_type;

        }
    }

    /**
     * Applies the shared bar chart style. The caller supplies the number of x labels, the x-axis
     * formatter and which side axes to show. Touch and scaling are off, so the chart is display
     * only.
     */
    private void setBarChartStyle(BarChart barChart, int labelCount, final IAxisValueFormatter formatter,boolean isEnableLeft,boolean isEnableRight) {
        barChart.setOnChartValueSelectedListener(this);
        barChart.setDrawBarShadow(false);
        // draw values above the bars
        barChart.setDrawValueAboveBar(true);

        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);


        barChart.setDrawGridBackground(false);

        barChart.setScaleEnabled(false);
        barChart.setTouchEnabled(false);
        barChart.setDrawBarShadow(false);

        XAxis xl = barChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setTextSize(10f);
        xl.setLabelCount(labelCount);
        xl.setValueFormatter(formatter);

        GeAxisValueFormatter axisValueFormatter = new GeAxisValueFormatter();


        YAxis leftAxis = barChart.getAxisLeft();
        // Requests about five left-axis labels without forcing exactly five.
        leftAxis.setLabelCount(5, false);
        leftAxis.setValueFormatter(axisValueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 10 percent of headroom above the tallest bar so the value labels drawn above the
        // bars fit.
        leftAxis.setSpaceTop(10f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setEnabled(isEnableLeft);
        leftAxis.setGranularityEnabled(true);

        leftAxis.setDrawZeroLine(false);
        leftAxis.enableGridDashedLine(4f, 4f, 2f);
        // The right axis gets the same formatter and zero floor, but stays disabled.
        barChart.getAxisRight().setValueFormatter(axisValueFormatter);
        barChart.getAxisRight().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        barChart.getAxisRight().setAxisMinimum(0f);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setEnabled(false);

        // Animates the x direction over 1000 ms and the y direction over 2000 ms, so bars finish
        // growing after they have spread out.
        barChart.animateXY(1000, 2000);
    }

    /**
     * Always writes to barChart_bedall, whatever chart was styled before. It should be called
     * after setBarChartStyle, as loadBedData does.
     */
    private void setBarData(ArrayList<BarEntry> yValues, ArrayList<Integer> colors) {
        BarDataSet set1;
        set1 = new BarDataSet(yValues, "床位分布");

        // setColors pairs colours with entries by index, so colors must hold one colour per
        // entry, in the same order as yValues.
        set1.setColors(colors);

        // Shows bar values as whole numbers by truncating; 12.0 shows "12" and 3.9 shows "3".
        set1.setValueFormatter(new IValueFormatter() {

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });

        BarData data = new BarData(set1);
        barChart_bedall.setData(data);
        // Each bar takes 0.3 of one x unit, leaving wide gaps between the four bars at x 0 to 3.
        barChart_bedall.getBarData().setBarWidth(0.3f);
    }

    /**
     * Builds the employee statistics request: a service type, a method, and one parameter,
     * gCompanyId. Paras is a non-static inner class, so a throwaway ElderRequest is made just to
     * create it. If serialising fails, the stack trace is printed and an empty string is logged
     * and returned.
     */
    private String getRequestJson(String companyId) {
        ElderRequest elderRequest = new ElderRequest();
        elderRequest.setServiceType("HomePage");
        elderRequest.setMethod("GetEmployeeStatistics");
        ArrayList<ElderRequest.Paras> paras = new ArrayList<ElderRequest.Paras>();
        ElderRequest.Paras para = new ElderRequest().new Paras();
        para.setParaName("gCompanyId");
        para.setParaValue(companyId);
        paras.add(para);
        elderRequest.setParas(paras);

        String jsonString = "";
        try {
            jsonString = HttpJsonAdapter.getInstance().toJson(elderRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("医护人员和老人比例json：", jsonString);
        return jsonString;
    }
    /**
     * Posts the request asynchronously. A failure only hides progress, so the list keeps whatever
     * it showed before. The reply body is read on the OkHttp thread before posting, because
     * reading it does blocking I/O. The list is replaced only when the status code is "8000" and
     * the ratio list is non-null. Any exception during parsing or unpacking is printed and leaves
     * the list unchanged.
     */
    private void loadData(final String requestJson) {
        okhttp3.OkHttpClient client = OKAppClient.okHttpClient();
        okhttp3.Request request = OKAppClient.getRequestForPost(requestJson);
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                final String json = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hideProgress();
                            mEmployeeStatisticsResp = HttpJsonAdapter.getInstance().getJson(json, EmployeeStatisticsResp.class);
                            if (mEmployeeStatisticsResp != null && mEmployeeStatisticsResp.getStatusCode().equals("8000")) {
                                data = mEmployeeStatisticsResp.getData();
                                MedEmpElderRatio = data.getMedEmpElderRatio();
                                if (MedEmpElderRatio != null) {
                                    staffAdapter.setData(MedEmpElderRatio);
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
     * Same request shape as the others, built with RoomRequest and asking for the monthly cost
     * statistics.
     */
    private String getMonthCostJson(String companyId) {
        RoomRequest roomRequest=new RoomRequest();
        roomRequest.setServiceType("HomePage");
        roomRequest.setMethod("GetMonthCostStatistics");
        ArrayList<RoomRequest.Paras> paras = new ArrayList<RoomRequest.Paras>();
        RoomRequest.Paras para = new RoomRequest().new Paras();
        para.setParaName("gCompanyId");
        para.setParaValue(companyId);
        paras.add(para);
        roomRequest.setParas(paras);

        String jsonString = "";
        try {
            jsonString = HttpJsonAdapter.getInstance().toJson(roomRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("月度收入情况json：", jsonString);
        return jsonString;
    }
    /**
     * On status "8000" with non-null data, this restyles the line chart and replaces its data.
     * Every resume therefore rebuilds the chart from scratch, animation included.
     */
    private void loadMonthCostData(final String requestJson) {
        okhttp3.OkHttpClient client = OKAppClient.okHttpClient();
        okhttp3.Request request = OKAppClient.getRequestForPost(requestJson);
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                final String json = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hideProgress();
                            mGetMonthCostResp = HttpJsonAdapter.getInstance().getJson(json, GetMonthCostResp.class);
                            if (mGetMonthCostResp != null && mGetMonthCostResp.getStatusCode().equals("8000")) {
                                monthCostData = mGetMonthCostResp.getData();
                                if (monthCostData != null) {
                                    setLineChartStyle(lineChart_add, monthCostData);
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
     * Unlike the other three requests, this one uses the "Statistics" service and names its
     * company parameter strCompanyID.
     */
    private String getBedRequestJson(String companyId) {
        RoomRequest roomRequest=new RoomRequest();
        roomRequest.setServiceType("Statistics");
        roomRequest.setMethod("GetRoomList");
        ArrayList<RoomRequest.Paras> paras = new ArrayList<RoomRequest.Paras>();
        RoomRequest.Paras para = new RoomRequest().new Paras();
        para.setParaName("strCompanyID");
        para.setParaValue(companyId);
        paras.add(para);
        roomRequest.setParas(paras);

        String jsonString = "";
        try {
            jsonString = HttpJsonAdapter.getInstance().toJson(roomRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("床位情况统计json：", jsonString);
        return jsonString;
    }
    /**
     * Reads the bed summary from the last element of the room list; with three rooms returned, it
     * uses index 2. An empty or null list throws here, and the catch prints the error, leaving the
     * label and chart as they were.
     */
    private void loadBedData(final String requestJson) {
        okhttp3.OkHttpClient client = OKAppClient.okHttpClient();
        okhttp3.Request request = OKAppClient.getRequestForPost(requestJson);
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                final String json = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hideProgress();
                            mRoomListResp = HttpJsonAdapter.getInstance().getJson(json, RoomListResp.class);
                            if (mRoomListResp != null && mRoomListResp.getStatusCode().equals("8000")) {
                                roomData = mRoomListResp.getData();
                                roomList = roomData.get(roomData.size() - 1);
                                // A null summary still updates the label, showing a total of 0,
                                // but skips the chart.
                                if (roomList != null){
                                    mTvTotalBedNum.setText("床位总数："+roomList.getTotalBedCount());
                                }else{
                                    mTvTotalBedNum.setText("床位总数：0");
                                }

                                if (roomList != null) {
                                    ArrayList<BarEntry> yValues = new ArrayList<>();
                                    ArrayList<Integer> colors = new ArrayList<>();
                                    // Entries are created at x 3 down to 0 with y 0. The loop then
                                    // sets each real count and appends it in x order.
                                    BarEntry barEntryFour = new BarEntry(3, 0);
                                    BarEntry barEntryThree = new BarEntry(2, 0);
                                    BarEntry barEntryTwo = new BarEntry(1, 0);
                                    BarEntry barEntryOne = new BarEntry(0, 0);
                                    String[] xValues = new String[]{"可用", "已用","预约", "变更"};
                                    // Entries and colours are appended in x order 0 to 3. The
                                    // colour at index i belongs to the bar at index i and to label
                                    // xValues[i], so reordering any one of the three lists
                                    // mismatches colours or labels.
                                    for (int i = 0; i < 4; i++) {
                                        if (i == 3) {
                                            barEntryFour.setY(roomList.getChangingBedCount());
                                            yValues.add(barEntryFour);
                                            colors.add(ColorData.colors[3]);
                                        }
                                        if (i == 2) {
                                            barEntryThree.setY(roomList.getBookingBedCount());
                                            yValues.add(barEntryThree);
                                            colors.add(ColorData.colors[2]);
                                        }
                                        if (i == 1) {
                                            barEntryTwo.setY(roomList.getUsingBedCount());
                                            yValues.add(barEntryTwo);
                                            colors.add(ColorData.colors[1]);
                                        }
                                        if (i == 0) {
                                            barEntryOne.setY(roomList.getUsableBedCount());
                                            yValues.add(barEntryOne);
                                            colors.add(ColorData.colors[0]);
                                        }
                                    }
                                    // Built from the four labels above, so the label count passed
                                    // next is 4 to match the four bars.
                                    IAxisValueFormatter formatter = new BedLevValueFormatter(xValues);// 自定义数据格式化器
                                    // Style is applied before data, with only the left axis shown.
                                    setBarChartStyle(barChart_bedall, 4, formatter,true,false);
                                    setBarData(yValues, colors);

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
     * Builds the elder statistics request with the same single gCompanyId parameter as the
     * employee request.
     */
    private String getLiveRequestJson(String companyId) {
        ElderRequest elderRequest = new ElderRequest();
        elderRequest.setServiceType("HomePage");
        elderRequest.setMethod("GetElderStatistics");
        ArrayList<ElderRequest.Paras> paras = new ArrayList<ElderRequest.Paras>();
        ElderRequest.Paras para = new ElderRequest().new Paras();
        para.setParaName("gCompanyId");
        para.setParaValue(companyId);
        paras.add(para);
        elderRequest.setParas(paras);

        String jsonString = "";
        try {
            jsonString = HttpJsonAdapter.getInstance().toJson(elderRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("长者情况统计json：", jsonString);
        return jsonString;
    }
    /**
     * On status "8000", this hands the status list to the grid adapter without a null check. A
     * null list empties the grid, since the adapter's count drops to 0. A null data object throws,
     * and the catch prints it, leaving the grid unchanged.
     */
    private void loadLiveData(final String requestJson) {
        okhttp3.OkHttpClient client = OKAppClient.okHttpClient();
        okhttp3.Request request = OKAppClient.getRequestForPost(requestJson);
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                final String json = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hideProgress();
                            mOldManStatisticsResp = HttpJsonAdapter.getInstance().getJson(json, OldManStatisticsResp.class);
                            if (mOldManStatisticsResp != null && mOldManStatisticsResp.getStatusCode().equals("8000")) {
                                liveData = mOldManStatisticsResp.getData();
                                ElderStatus = liveData.getElderStatus();
                                liveAdapter.setData(ElderStatus);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
