/*
 * Fetches a company's monthly cost and monthly income-ratio statistics and draws them as a line
 * chart, a bar chart, a total-income label and six circular percentage bars. Each time the
 * fragment resumes, onResume sends two independent POST requests through OkHttp. Their callbacks
 * run off the main thread, so each reads the body there and posts parsing and drawing to a
 * main-looper Handler. The chart views found in initView and the ButterKnife-bound views must
 * exist before a response arrives. The two responses can arrive in either order, and each updates
 * only its own views.
 */
package com.renlavia.sknis.manager.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renlavia.sknis.manager.base.BaseFragment;
import com.renlavia.sknis.manager.R;
import com.renlavia.sknis.manager.chart.MoneyValueFormatter2;
import com.renlavia.sknis.manager.chart.MonthRatioValueFormatter;
import com.renlavia.sknis.manager.chart.MonthValueFormatter;
import com.renlavia.sknis.manager.chart.marker.NormalMarkerView;
import com.renlavia.sknis.manager.model.CostStatistics;
import com.renlavia.sknis.manager.model.requestBean.RoomRequest;
import com.renlavia.sknis.manager.model.responseBean.GetMonthCostResp;
import com.renlavia.sknis.manager.model.responseBean.GetMonthRatioResp;
import com.renlavia.sknis.manager.net.AppClient;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.common.ColorData;
import com.renlavia.sknis.manager.net.common.DataStore;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;
import com.renlavia.sknis.manager.util.UiUtil;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Also listens for chart value selection, but both selection callbacks and onClick are empty, so
 * registering as listener has no visible effect.
 */
public class FragmentFeeincome extends BaseFragment implements
		View.OnClickListener, OnChartValueSelectedListener {

	private BarChart barChart_two;

	/**
	 * Static handle to the most recent instance made by getInstance; each call replaces it.
	 */
	static FragmentFeeincome mFragment;

	CostStatistics costStatistics;

	/**
	 * Builds a new fragment on every call rather than reusing mFragment.
	 */
	public static FragmentFeeincome getInstance() {
		mFragment = new FragmentFeeincome();
		return mFragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigns the inherited layout resource here, which runs before onCreateView in the
		// fragment lifecycle.
		layout = R.layout.fragment_feeincome;
	}

	Intent intent;
	Unbinder unbinder;

	View currentView;

	@BindView(R.id.tv_incomeAll)
	TextView mTvIncomeAll;
	@BindView(R.id.cpb_hlf)
	CirclePercentBar mCpbHlf;
	/**
	 * Set only by GetCostStatistics from a CostStatistics response.
	 */
	ArrayList<CostStatistics.Statistics> data1;

	private LineChart lineChart_add;

	GetMonthCostResp mGetMonthCostResp;
	GetMonthRatioResp mGetMonthRatioResp;
	List<GetMonthCostResp.MonthCostDesc> data;
	List<GetMonthRatioResp.MonthRatioDesc> ratioData;

	private int height;
	private NumberFormat nf;
	@BindView(R.id.cpb_cwf)
	CirclePercentBar mCpbCwf;
	@BindView(R.id.cpb_ssf)
	CirclePercentBar mCpbSsf;
	@BindView(R.id.cpb_jcfwf)
	CirclePercentBar mCpbJcfwf;
	@BindView(R.id.cpb_ycfwf)
	CirclePercentBar mCpbYcfwf;
	@BindView(R.id.cpb_qtfy)
	CirclePercentBar mCpbQtfy;

	/**
	 * Bound to the main looper so OkHttp callbacks, which run on a background thread, can hand
	 * view updates back to the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		currentView = super.onCreateView(inflater, container, savedInstanceState);

		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

		// One third of the screen width in pixels, for example 1080 / 3 = 360.
		height = dm.widthPixels/3;

		// Currency formatter for the default locale, limited to two fraction digits.
		nf = NumberFormat.getCurrencyInstance();
		nf.setMaximumFractionDigits(2);

		// Binds the @BindView fields to the returned view; onDestroyView releases this binding
		// through unbinder.
		unbinder = ButterKnife.bind(this, currentView);
		return currentView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}

	public void loadData() {
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onResume() {
		super.onResume();
		// Needs DataStore.nurse to be set, because its company id becomes the gCompanyId parameter
		// of both requests.
		loadMonthCostData(getMonthCostJson(DataStore.nurse.getCID()));
		loadMonthRatioData(getMonthRatioJson(DataStore.nurse.getCID()));
	}

	@Override
	protected void initView(View root) {
		// The loaders draw into these two charts, so this lookup must have run before any response
		// is handled.
		barChart_two = (BarChart) root.findViewById(R.id.barChart_two);
		lineChart_add = (LineChart) root.findViewById(R.id.lineChart_add);
		lineChart_add.setNoDataText("暂无数据");
		barChart_two.setNoDataText("暂无数据");
	}

	/**
	 * Serialises a HomePage / GetMonthCostStatistics request with the single parameter gCompanyId.
	 * If serialisation throws, the empty string is logged and returned, and loadMonthCostData
	 * still posts it.
	 */
	private String getMonthCostJson(String id) {
		RoomRequest request = new RoomRequest();
		request.setServiceType("HomePage");
		request.setMethod("GetMonthCostStatistics");

		ArrayList<RoomRequest.Paras> list = new ArrayList<>();

		// Paras is an inner class, so it needs an enclosing RoomRequest; a throwaway one is
		// created here rather than the request that is sent.
		RoomRequest.Paras paras = new RoomRequest().new Paras();
		paras.setParaName("gCompanyId");
		paras.setParaValue(id);

		list.add(paras);

		request.setParas(list);

		String json = "";

		try {
			json = HttpJsonAdapter.getInstance().toJson(request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Log.e("月度收入json：", json);
		return json;
	}

	/**
	 * Posts the JSON and, on success, stores the parsed response and the cost list in fields
	 * before drawing the line chart. Parse errors and chart errors are printed inside the try and
	 * leave the chart as it was.
	 */
	private void loadMonthCostData(String json) {
		Request request = OKAppClient.getRequestForPost(json);
		OKAppClient.okHttpClient().newCall(request).enqueue(new okhttp3.Callback() {

			@Override
			public void onFailure(Call call, IOException e) {
				// Network failure only hides the progress indicator; no message is shown and the
				// chart keeps its previous content.
				handler.post(new Runnable() {
					@Override
					public void run() {
						hideProgress();
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {

				// The body is read here on the OkHttp thread, because reading it is blocking I/O
				// that must not run on the main thread.
				final String json = response.body().string();
				handler.post(new Runnable() {
					@Override
					public void run() {
						try {
							hideProgress();
							mGetMonthCostResp = HttpJsonAdapter.getInstance().getJson(json, GetMonthCostResp.class);
							// Draws only when the parsed status code equals "8000"; any other
							// code, or a null parse result, is silently ignored.
							if (mGetMonthCostResp != null && mGetMonthCostResp.getStatusCode().equals("8000")) {
								data = mGetMonthCostResp.getData();
								if (data != null) {
									// setLineChartStyle reads exactly six entries, so a list with
									// fewer throws an IndexOutOfBoundsException that the
									// surrounding catch prints.
									setLineChartStyle(lineChart_add, data);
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
	 * Same request shape as getMonthCostJson, with the method name GetMonthRatioStatistacs spelled
	 * exactly as the code sends it.
	 */
	private String getMonthRatioJson(String id) {
		RoomRequest request = new RoomRequest();
		request.setServiceType("HomePage");
		request.setMethod("GetMonthRatioStatistacs");

		ArrayList<RoomRequest.Paras> list = new ArrayList<>();

		RoomRequest.Paras paras = new RoomRequest().new Paras();
		paras.setParaName("gCompanyId");
		paras.setParaValue(id);

		list.add(paras);

		request.setParas(list);

		String json = "";

		try {
			json = HttpJsonAdapter.getInstance().toJson(request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Log.e("月度收入占比json：", json);
		return json;
	}

	/**
	 * Handles the ratio response in the same way as loadMonthCostData, then feeds one list into
	 * the bar chart, the total label and the six percentage bars.
	 */
	private void loadMonthRatioData(String json) {
		Request request = OKAppClient.getRequestForPost(json);
		OKAppClient.okHttpClient().newCall(request).enqueue(new okhttp3.Callback() {

			@Override
			public void onFailure(Call call, IOException e) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						hideProgress();
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				final String json = response.body().string();
				handler.post(new Runnable() {
					@Override
					public void run() {
						try {
							hideProgress();
							mGetMonthRatioResp = HttpJsonAdapter.getInstance().getJson(json, GetMonthRatioResp.class);
							if (mGetMonthRatioResp != null && mGetMonthRatioResp.getStatusCode().equals("8000")) {
								ratioData = mGetMonthRatioResp.getData();
								if (ratioData != null && ratioData.size() > 0) {
									// Fixed to six slots, one per percentage bar. A seventh item
									// throws inside the loop, so nothing is drawn. With fewer than
									// six items, the empty ratio slots make the parseFloat calls
									// further down throw after the bar chart is already set.
									float[] values = new float[6];
									String[] ratios = new String[6];
									ArrayList<BarEntry> barEntries = new ArrayList<BarEntry>();
									ArrayList<Integer> colors = new ArrayList<Integer>();
									// Each item becomes a bar at x = i with its parsed value and
									// colour ColorData.colors[i]. A value that is not a number
									// throws NumberFormatException, which the catch prints.
									for (int i = 0; i < ratioData.size(); i++) {
										barEntries.add(new BarEntry(i, Float.parseFloat(ratioData.get(i).getValue())));
										values[i] = Float.parseFloat(ratioData.get(i).getValue());
										// Drops the last character of the ratio text, so "25%"
										// becomes "25" and later parses to 25.0; an empty ratio
										// makes substring throw.
										ratios[i] = ratioData.get(i).getRatio().substring(0,ratioData.get(i).getRatio().length()-1);
										colors.add(ColorData.colors[i]);
									}
									// Sums all six slots; unused slots stay 0, so for values 100,
									// 200 and 300 the total is 600.0 and the label ends in
									// "600.0元".
									float total = 0.00f;
									for (int i = 0; i < values.length; i++) {
										total += values[i];
									}
									mTvIncomeAll.setText("当月总收入："+total+"元");

									// Passes the item count as the x-axis label count, so each bar
									// gets one label.
									setBarChartStyle(barChart_two, ratioData.size(), new MonthRatioValueFormatter(), barEntries,colors);

									// Slot order decides which bar shows which category: item 0
									// feeds mCpbCwf, item 1 mCpbHlf, and so on up to item 5 for
									// mCpbQtfy.
									mCpbCwf.setPercentData(Float.parseFloat(ratios[0]),new DecelerateInterpolator());
									mCpbHlf.setPercentData(Float.parseFloat(ratios[1]), new DecelerateInterpolator());
									mCpbSsf.setPercentData(Float.parseFloat(ratios[2]), new DecelerateInterpolator());
									mCpbJcfwf.setPercentData(Float.parseFloat(ratios[3]), new DecelerateInterpolator());
									mCpbYcfwf.setPercentData(Float.parseFloat(ratios[4]), new DecelerateInterpolator());
									mCpbQtfy.setPercentData(Float.parseFloat(ratios[5]), new DecelerateInterpolator());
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
	 * Configures the bar chart without touch or zoom, with a money-formatted left axis starting at
	 * zero and the right axis hidden. The data is set on the barChart_two field, which is also the
	 * chart argument at its only call site.
	 */
	private void setBarChartStyle(final BarChart chart, final int labelCount, final IAxisValueFormatter axisValueFormatter,ArrayList<BarEntry> arrayList,ArrayList<Integer> colors) {
		chart.setOnChartValueSelectedListener(this);
		chart.setDrawBarShadow(false);
		chart.setDrawValueAboveBar(true);
		chart.getDescription().setEnabled(false);
		// 设置pinch zoom 为false
		chart.setPinchZoom(false);
		// 设定 BarChart 是否支持网格背景
		chart.setDrawGridBackground(false);
		//设置缩放
		chart.setScaleEnabled(false);
		//设置触摸
		chart.setTouchEnabled(false);
		//设置阴影
		chart.setDrawBarShadow(false);
		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawAxisLine(true);
		// 不绘制网格线
		xAxis.setDrawGridLines(false);
		xAxis.setTextSize(12f);
		xAxis.setLabelCount(labelCount);
		xAxis.setValueFormatter(axisValueFormatter);
		xAxis.setGridLineWidth(20f);

		// Five left-axis labels, not forced, with 15% headroom above the tallest bar.
		MoneyValueFormatter2 leftYAxisValueFormatter = new MoneyValueFormatter2();
		YAxis axisLeft = chart.getAxisLeft();
		axisLeft.setLabelCount(5, false);
		axisLeft.setValueFormatter(leftYAxisValueFormatter);
		axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
		axisLeft.setSpaceTop(15f);
		// Pins the axis at zero so bars always start from the baseline.
		axisLeft.setAxisMinimum(0f); // this replaces setStartAtZero(true)
		axisLeft.setDrawGridLines(true);
		axisLeft.setGranularityEnabled(true);
		axisLeft.setTextSize(11f);
		axisLeft.enableGridDashedLine(4f,4f,2f);

		YAxis axisRight = chart.getAxisRight();
		axisRight.setEnabled(true);
		axisRight.setEnabled(false); //隐藏右边 y轴

		chart.animateXY(1000, 2000);

		BarDataSet set1 = new BarDataSet(arrayList, "收入占比分布情况");
		set1.setColors(colors);

		// Bar labels show the value truncated to an integer, so 12.9 prints as "12".
		set1.setValueFormatter(new IValueFormatter() {
			@Override
			public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
				return "" + (int) value;
			}
		});
		// Bar width 0.3 is in x-axis units, so bars placed one unit apart leave 0.7 of a unit
		// empty between them.
		BarData data = new BarData(set1);
		barChart_two.setData(data);
		barChart_two.getBarData().setBarWidth(0.3f);		
	}

	/**
	 * Builds a touch-enabled, draggable but non-zoomable line chart of six monthly values from
	 * mData, with x labels taken from the entry names and a marker view on highlight.
	 */
	private void setLineChartStyle(final LineChart mLineChart, List<GetMonthCostResp.MonthCostDesc> mData) {

		// Holds six names; an mData with more than six entries throws here.
		final String[] names = new String[6];
		for (int i = 0; i < mData.size(); i++) {
			names[i] =  mData.get(i).getName();
		}

		mLineChart.setOnChartValueSelectedListener(this); // 点击事件
		// no description text
		mLineChart.getDescription().setEnabled(false);
		// enable touch gestures
		mLineChart.setTouchEnabled(true);
		mLineChart.setDragDecelerationFrictionCoef(0.9f);
		// enable dragging
		mLineChart.setDragEnabled(true);
		mLineChart.setScaleEnabled(false);
		mLineChart.setDrawGridBackground(false);
		mLineChart.setHighlightPerDragEnabled(true);
		mLineChart.setPinchZoom(false);
		mLineChart.setBackgroundColor(Color.WHITE);
		Legend l = mLineChart.getLegend(); // 图例样式
		// modify the legend ...
		l.setForm(Legend.LegendForm.LINE);
		l.setTextSize(11f);
		l.setTextColor(Color.BLACK);
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM); // 图例位置
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT); // 水平左
		l.setOrientation(Legend.LegendOrientation.HORIZONTAL); // 水平显示
		l.setDrawInside(false); // 图例绘制在图表外
		l.setFormLineWidth(10f);

		XAxis xAxis = mLineChart.getXAxis();// x轴的标识
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // x轴显示位置
		xAxis.setTextSize(12f);
		xAxis.setTextColor(Color.BLACK);
		xAxis.setDrawGridLines(false); // 不绘制网格线
		xAxis.setDrawAxisLine(true);
		xAxis.setLabelCount(5);
		xAxis.setValueFormatter(new IAxisValueFormatter() {

			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				// Maps an axis position to its name, so 2.0 shows names[2], while positions below
				// 0 or at 6 and above show an empty label.
				if (value < names.length && value >= 0) {
					return names[(int) value];
				} else {
					return "";
				}
			}

		});
		xAxis.setXOffset(5f); // 设置x轴的文本偏离x轴的距离，防止重合

		xAxis.setYOffset(5f); // 设置x轴文本的纵向偏移
		MoneyValueFormatter2 valueFormatter = new MoneyValueFormatter2();

		YAxis leftAxis = mLineChart.getAxisLeft(); // 从左方向的y轴
		leftAxis.setTextColor(Color.BLACK);
		leftAxis.setEnabled(true);
		leftAxis.setValueFormatter(valueFormatter);
		leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
		leftAxis.setDrawGridLines(true); // 绘制网格线
		leftAxis.setDrawZeroLine(false);
		leftAxis.setGranularityEnabled(true);
		leftAxis.setTextSize(11f);
		leftAxis.enableGridDashedLine(4f,4f,2f);

		// The right axis is given a range and then disabled; the data set depends on the left
		// axis, so this range does not affect the plotted line.
		YAxis rightAxis = mLineChart.getAxisRight();// rightAxis
		rightAxis.setTextColor(Color.RED);
		rightAxis.setAxisMaximum(900f);
		rightAxis.setAxisMinimum(-200f);
		rightAxis.setDrawGridLines(false);
		rightAxis.setDrawZeroLine(false);
		rightAxis.setGranularityEnabled(false);
		rightAxis.setEnabled(false);

		mLineChart.animateX(1000); // 立即执行的动画

		// 设置数据
		ArrayList<Entry> values = new ArrayList<Entry>();
		// Always reads exactly entries 0 to 5, each value parsed from text to a float.
		for (int i = 0; i < 6; i++) {
			values.add(new Entry(i,  Float.parseFloat(mData.get(i).getValue())));
		}

		LineDataSet set1;

		set1 = new LineDataSet(values, "月度收入");
		set1.setAxisDependency(YAxis.AxisDependency.LEFT);
		// Filled, smoothed line in the given ARGB colour.
		initLineDataSet(set1, 0xFF05DB91, true);
		LineData data = new LineData(set1);
		data.setValueTextColor(Color.BLACK);
		data.setValueTextSize(11f);
		data.setDrawValues(false); // 不显示数值
		// set data
		mLineChart.setData(data);

		// Marker shown on a highlighted point; setChartView lets it keep itself inside the chart
		// bounds.
		NormalMarkerView mv = new NormalMarkerView(getActivity(), R.layout.custom_marker_view,"收入");
		mv.setChartView(mLineChart); // For bounds control
		mLineChart.setMarker(mv); // Set the marker to the chart

		mLineChart.setDrawMarkers(true);
		mLineChart.invalidate();

	}

	/**
	 * Applies the shared look for a line data set: the colour for both line and points, solid
	 * 3-unit circles, optional fill under the line, and cubic Bézier smoothing between points.
	 */
	private void initLineDataSet(LineDataSet lineDataSet, int color, boolean isFilled) {
		lineDataSet.setColor(color);
		lineDataSet.setCircleColor(color);
		lineDataSet.setLineWidth(1f);
		lineDataSet.setCircleRadius(3f);
		lineDataSet.setDrawCircleHole(false);
		lineDataSet.setValueTextSize(9f);
		lineDataSet.setDrawFilled(isFilled);
		lineDataSet.setFormLineWidth(1f);
		lineDataSet.setFormSize(15.f);
		lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
	}

	/**
	 * Fetches cost statistics with the manager cid through AppClient, showing progress on start.
	 * It stores the parsed object and its data1 list, and shows a toast on parse or network
	 * failure.
	 */
	private void GetCostStatistics() {
		RequestParams params = new RequestParams();
		params.put("cid", DataStore.cid_manager);
		AppClient.getInstance().getForYoufu(getActivity(),
				"http://manage-server.example:304/Manage/GetCostStatistics?",
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
						showProgress("");
					}

					@Override
					public void onSuccess(int statusCode, String content) {
						super.onSuccess(statusCode, content);
						hideProgress();
						try {
							costStatistics = HttpJsonAdapter.getInstance().get(
									content, CostStatistics.class);
							// A null parse result or a null data1 list leaves the fields as they
							// are with no message.
							if (costStatistics != null) {
								data1 = costStatistics.getData1();
								if (data1 != null) {

								}
							}
						} catch (Exception e) {
							UiUtil.ShowToast(getActivity(), "网络异常或服务器处理故障");
						}
					}

					@Override
					public void onFailure(Throwable error, String content) {
						super.onFailure(error, content);
						hideProgress();
						UiUtil.ShowToast(getActivity(), "网络异常，请检查网络状态");
					}

				}, params);
	}

	/**
	 * Variant for CostStatistics items: it builds up to twelve year-month labels but six bars,
	 * each holding one item's amount. It also sets its data on the barChart_two field.
	 */
	private void setBarChartStyle(final BarChart mBarChart, ArrayList<CostStatistics.Statistics> mData) {
		final String[] names = new String[12];
		for (int i = 0; i < mData.size(); i++) {
			names[i] = mData.get(i).getYM();
		}

		mBarChart.setOnChartValueSelectedListener(this);
		mBarChart.setDrawValueAboveBar(true);
		mBarChart.getDescription().setEnabled(false);
		mBarChart.getDescription().setTextSize(16f);
		// 设置pinch zoom 为false
		mBarChart.setPinchZoom(false);
		// 设定 BarChart 是否支持网格背景
		mBarChart.setDrawGridBackground(false);

		//设置缩放
		mBarChart.setScaleEnabled(false);
		//设置触摸
		mBarChart.setTouchEnabled(false);
		//设置阴影
		mBarChart.setDrawBarShadow(false);
		//设置边界
		mBarChart.setDrawBorders(false);

		Legend l = mBarChart.getLegend();
		l.setForm(Legend.LegendForm.DEFAULT);
		l.setTextSize(15f);
		l.setTextColor(Color.BLACK);
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
		l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		l.setDrawInside(false);

		XAxis xAxis = mBarChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawAxisLine(false);
		// 不绘制网格线
		xAxis.setDrawGridLines(false);
		xAxis.setTextSize(14f);
		xAxis.setLabelCount(11);
		xAxis.setValueFormatter(new MonthValueFormatter(names));
		xAxis.setGridLineWidth(20f);

		MoneyValueFormatter2 leftYAxisValueFormatter = new MoneyValueFormatter2();
		YAxis axisLeft = mBarChart.getAxisLeft();
		axisLeft.setLabelCount(8, false);
		axisLeft.setValueFormatter(leftYAxisValueFormatter);
		axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
		axisLeft.setSpaceTop(15f);
		axisLeft.setAxisMinimum(0f); // this replaces setStartAtZero(true)
		axisLeft.setDrawGridLines(true);

		YAxis axisRight = mBarChart.getAxisRight();
		axisRight.setEnabled(true);
		axisRight.setEnabled(false); //隐藏右边 y轴

		mBarChart.animateXY(1000, 2000);

		ArrayList<BarEntry> values = new ArrayList<BarEntry>();
		// Reads exactly six items, so fewer than six throws IndexOutOfBoundsException.
		for (int i = 0; i < 6; i++) {
			values.add(new BarEntry(i, mData.get(i).getAMT()));// 月份 回款数值
		}

		BarDataSet set;
		set = new BarDataSet(values, "当月收入占比表");
		set.setColor(0xFF0775AA);
		set.setValueTextSize(14f);
		BarData data = new BarData(set);
		barChart_two.setData(data);
		barChart_two.getBarData().setBarWidth(0.3f);

	}

	@Override
	public void onValueSelected(Entry entry, Highlight highlight) {

	}

	@Override
	public void onNothingSelected() {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the ButterKnife bindings, which clears the bound view fields; a response
		// arriving after this hits the cleared views inside the callback's try and is only
		// printed.
		unbinder.unbind();
	}
}
