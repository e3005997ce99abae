/*
 * Shows bed usage and admission channel statistics as charts. The screen has one bar chart and
 * three pie charts. Each time the fragment resumes, it posts two JSON requests carrying the
 * current company ID. The OkHttp callbacks hand each response body to the main thread, where it is
 * parsed and only a status of "8000" updates the views. The room response fills a bed-total label
 * and the four-bar chart, and the channel response fills the first pie. GetBadStatistic2 splits
 * another response by BID across the three pies, and all pies share one styling and data path.
 */
package com.renlavia.sknis.manager.fragment;

import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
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
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renlavia.sknis.manager.base.BaseFragment;
import com.renlavia.sknis.manager.R;
import com.renlavia.sknis.manager.chart.BedLevValueFormatter;
import com.renlavia.sknis.manager.chart.GeAxisValueFormatter;
import com.renlavia.sknis.manager.model.BadStatistics2;
import com.renlavia.sknis.manager.model.requestBean.RoomRequest;
import com.renlavia.sknis.manager.model.responseBean.AdmissionChannelListResp;
import com.renlavia.sknis.manager.model.responseBean.RoomListResp;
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
import okhttp3.Response;

public class FragmentBedUsing extends BaseFragment implements View.OnClickListener, OnChartValueSelectedListener {
	private BarChart barChart_bedall;
	private PieChart PieChart_normal;//第一个病类型图
	private PieChart PieChart_high;//第二个病类型图
	private PieChart PieChart_high2;
	private String strStateName = "";
	private BadStatistics2 badStatistics2;
	View currentView;
	/**
	 * Bound to the main looper so that network callbacks, which OkHttp runs on a background
	 * thread, can touch views and charts.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Creates a new fragment on every call and also stores it in the static mFragment, so the
	 * static field always refers to the most recently created instance.
	 */
	public static FragmentBedUsing getInstance(String strStateName) {
		mFragment = new FragmentBedUsing();
		mFragment.strStateName = strStateName;
		return mFragment;
	}

	/**
	 * Set in onCreateView to a third of the screen width in pixels, for example 1080 px gives 360.
	 */
	private int height;
	private NumberFormat nf;
	AdmissionChannelListResp.AdmissionChannelList website;
	AdmissionChannelListResp.AdmissionChannelList weixin;
	AdmissionChannelListResp.AdmissionChannelList recommend;
	AdmissionChannelListResp.AdmissionChannelList other;
	AdmissionChannelListResp.AdmissionChannelList adver;
	/**
	 * 床位个数
	 */
	@BindView(R.id.tv_totalBedNum)
	TextView mTvTotalBedNum;
	/**
	 * The room list from the last successful room response; its final element is read as the
	 * summary row.
	 */
	List<RoomListResp.GetRoomList> data;
	/**
	 * The channel list from the last successful channel response; its final element is left out of
	 * the pie.
	 */
	List<AdmissionChannelListResp.AdmissionChannelList> channelData;
	Intent intent;
	RoomListResp.GetRoomList roomList;
	AdmissionChannelListResp mAdmissionChannelListResp;
	RoomListResp mRoomListResp;
	static FragmentBedUsing mFragment;
	Unbinder unbinder;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = R.layout.fragment_beduser;
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The view returned by this second call is the one that is bound and returned.
		currentView = super.onCreateView(inflater, container, savedInstanceState);
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		//获取屏幕宽度（像素）
		int width = dm.widthPixels;
		height = width / 3;
		// Currency format capped at two fraction digits, so a value such as 12.345 is shown with
		// at most two decimals.
		nf = NumberFormat.getCurrencyInstance();
		nf.setMaximumFractionDigits(2);
		// Binding must happen after the view exists; the Unbinder is kept so onDestroyView can
		// release the bindings.
		unbinder = ButterKnife.bind(this, currentView);
		return currentView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}

	@Override
	public void onResume() {
		super.onResume();
		// A single progress indicator covers both requests below, and each response or failure
		// hides it, so it disappears when the first request completes.
		showProgress("");
		loadData(getRequestJson(DataStore.nurse.getCID()));
		loadChannelData(getChannelJson(DataStore.nurse.getCID()));
	}

	@Override
	protected void initView(View view) {
		//柱状图用来显示可用、已用、预约、变更床位数
		barChart_bedall = (BarChart) view.findViewById(R.id.PieChart_bedall);
		//第一个表格
		PieChart_normal = (PieChart) view.findViewById(R.id.PieChart_normal);//第一个表格
		PieChart_high = (PieChart) view.findViewById(R.id.PieChart_high);//第二个表格
		PieChart_high2 = (PieChart) view.findViewById(R.id.PieChart_high2);//第三个表格

		// The first pie uses the compact style with smaller legend text, and the other two use the
		// larger-offset style with a fixed hole radius.
		setChartStyle1(PieChart_normal);
		setChartStyle(PieChart_high);
		setChartStyle(PieChart_high2);
		// This placeholder text appears until setData is called, which covers the case where a
		// request fails or returns a non-"8000" status.
		barChart_bedall.setNoDataText("暂无数据");
		PieChart_normal.setNoDataText("暂无数据");
		PieChart_high.setNoDataText("暂无数据");
		PieChart_high2.setNoDataText("暂无数据");
	}


	private void setBarData(ArrayList<BarEntry> yValues, ArrayList<Integer> colors){

		// The colors list must line up with yValues by index, because the bar at position n takes
		// colors[n].
		BarDataSet barDataSet = new BarDataSet(yValues, "床位分布");
		barDataSet.setColors(colors);
		// Bar labels show counts as whole numbers by truncating toward zero, so a y value of 12.0
		// is drawn as "12".
		barDataSet.setValueFormatter(new IValueFormatter() {
			@Override
			public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
				return "" + (int) value;
			}
		});
		BarData barData = new BarData(barDataSet);
		barChart_bedall.setData(barData);
		// The width is in x-axis units; with bars at x = 0 to 3, a width of 0.3 leaves gaps of 0.7
		// between neighbouring bars.
		barChart_bedall.getBarData().setBarWidth(0.3f);

	}

	/**
	 * Applies axis, legend and animation settings. It runs on every successful room response
	 * before setBarData, so each refresh replays the XY animation.
	 */
	private void setBarChartStyle(BarChart mBarChart, int labelCount,
								  IAxisValueFormatter xAxisValueFormatter, boolean setLeftAxis, boolean setRightAxis) {
		mBarChart.setOnChartValueSelectedListener(this);
		mBarChart.setDrawBarShadow(false);
		mBarChart.setDrawValueAboveBar(true);
		mBarChart.getDescription().setEnabled(false);
		mBarChart.setPinchZoom(false);
		mBarChart.setDrawGridBackground(false);
		mBarChart.setScaleEnabled(false);
		// With touch disabled, the bar chart cannot produce tap selections, so the listener set
		// above receives no events from taps.
		mBarChart.setTouchEnabled(false);
		mBarChart.setDrawBarShadow(false);

		XAxis xAxis = mBarChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawAxisLine(true);
		xAxis.setDrawGridLines(false);
		xAxis.setTextSize(12f);
		xAxis.setLabelCount(labelCount);
		xAxis.setValueFormatter(xAxisValueFormatter);
		/////**把X坐标轴网格线去掉///
		xAxis.setGridLineWidth(0f);

		mBarChart.getXAxis().setEnabled(true);
		GeAxisValueFormatter custom = new GeAxisValueFormatter();

		YAxis leftAxis = mBarChart.getAxisLeft();
		// Asks for about five left-axis labels without forcing that exact count. The axis starts
		// at 0 and keeps 10 percent headroom above the tallest bar, and granularity stops the
		// labels from repeating for small counts.
		leftAxis.setLabelCount(5, false);
		leftAxis.setValueFormatter(custom);
		leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
		leftAxis.setSpaceTop(10f);
		leftAxis.setAxisMinimum(0f);
		leftAxis.setDrawGridLines(true);
		leftAxis.setEnabled(setLeftAxis);
		leftAxis.setGranularityEnabled(true);
		leftAxis.setTextSize(11f);
		leftAxis.enableGridDashedLine(4f,4f,2f);

		YAxis rightAxis = mBarChart.getAxisRight();
		rightAxis.setValueFormatter(custom);
		rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
		rightAxis.setAxisMinimum(0f);
		rightAxis.setDrawGridLines(false);
		// loadData passes true for the left axis and false for the right, so only the left scale
		// is drawn there.
		rightAxis.setEnabled(setRightAxis);
		// Runs a 1000 ms animation along x and a 2000 ms animation along y.
		mBarChart.animateXY(1000, 2000);
		mBarChart.getLegend().setEnabled(true);

	}

	/**
	 * Turns on percent values so each slice shows its share of the total rather than its raw
	 * value. This lets callers scale all entries by the same factor without changing what is
	 * displayed.
	 */
	private void setChartStyle(PieChart mChart) {
		///设置饼状图的所有值为百分比
		mChart.setUsePercentValues(true);
		mChart.getDescription().setEnabled(false);
		mChart.setDragDecelerationFrictionCoef(0.95f);
		mChart.setCenterText(generateCenterSpannableText());
		// Adds 40 dp of padding to the left and right so that slice labels drawn outside the
		// slices have room.
		mChart.setExtraOffsets(40, 0, 40, 0);
		mChart.setDrawHoleEnabled(true);
		mChart.setHoleColor(Color.WHITE);
		mChart.setTransparentCircleColor(Color.WHITE);
		mChart.setTransparentCircleAlpha(110);
		mChart.setHoleRadius(58f);
		mChart.setTransparentCircleRadius(61f);
		mChart.setDrawCenterText(true);
		mChart.setRotationAngle(0);
		mChart.setRotationEnabled(true);
		mChart.setHighlightPerTapEnabled(true);
		mChart.setOnChartValueSelectedListener(this);
		mChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);

		Legend l = mChart.getLegend();//设置图例的属性
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//vertical为top是往上挪
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
		l.setOrientation(Legend.LegendOrientation.VERTICAL);
		l.setDrawInside(false);
		l.setEnabled(true);
		l.setTextSize(16f);
	}

	/**
	 * Differs from setChartStyle in three ways: it uses 30 dp side offsets, it leaves the hole
	 * radius at the library default, and it has a smaller legend with circular markers and
	 * explicit entry spacing.
	 */
	private void setChartStyle1(PieChart mChart) {
		///设置饼状图的所有值为百分比
		mChart.setUsePercentValues(true);
		mChart.getDescription().setEnabled(false);
		mChart.setDragDecelerationFrictionCoef(0.95f);
		mChart.setCenterText(generateCenterSpannableText());
		mChart.setExtraOffsets(30, 0, 30, 0);
		mChart.setDrawHoleEnabled(true);
		mChart.setHoleColor(Color.WHITE);
		mChart.setTransparentCircleColor(Color.WHITE);
		mChart.setTransparentCircleAlpha(110);
		mChart.setTransparentCircleRadius(45f);
		mChart.setDrawCenterText(true);
		mChart.setRotationAngle(0);
		mChart.setRotationEnabled(true);
		mChart.setHighlightPerTapEnabled(true);
		mChart.setOnChartValueSelectedListener(this);
		mChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);

		Legend l = mChart.getLegend();//设置图例的属性
		l.setEnabled(true);
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//vertical为top是往上挪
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
	 * Replaces a pie's data: it builds one unlabelled data set whose slices are coloured in order
	 * from colors, with values placed outside the slices on two-part grey leader lines.
	 */
	public void setpieChartData(ArrayList<PieEntry> yVals1,PieChart mChart,ArrayList<Integer> colors) {
		PieDataSet dataSet = new PieDataSet(yVals1, "");
		//设置饼装图各区之间的间距
		dataSet.setSliceSpace(3f);
		dataSet.setSelectionShift(5f);
		dataSet.setColors(colors);
		dataSet.setValueLinePart1OffsetPercentage(90.f);///数据连接线距图形片内部边界的距离，为百分数
		dataSet.setValueLinePart1Length(0.3f);//数据连接线第一段的长度
		dataSet.setValueLinePart2Length(0.4f);//数据连接线第二段的长度
		dataSet.setValueLineColor(0xff848383);
		dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
		dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
		// instantiate pie data object now
		PieData data = new PieData(dataSet);
		// PercentFormatter appends a percent sign to the percent values enabled in the chart
		// style.
		data.setValueFormatter(new PercentFormatter());
		data.setValueTextSize(15f);
		data.setValueTextColor(0xff848383);
		mChart.setData(data);
		// An ARGB int with zero alpha, so entry labels inside the slices are drawn fully
		// transparent and only the outside value text is visible.
		mChart.setEntryLabelColor(0xffffff);
		// undo all highlights
		mChart.highlightValues(null);
		mChart.invalidate();
	}

	/**
	 * The centre text is empty, so the hole stays blank.
	 */
	private SpannableString generateCenterSpannableText() {
		return new SpannableString("");
	}

	/****获取床位情况统计**/
	private String getRequestJson(String strCID) {
		// Builds a request for the Statistics service's GetRoomList method with the single
		// parameter strCompanyID. If JSON conversion throws, the stack trace is printed and the
		// initial value is logged and returned.
		RoomRequest mRoomJson = new RoomRequest();
		mRoomJson.setServiceType("Statistics");
		mRoomJson.setMethod("GetRoomList");
		ArrayList<RoomRequest.Paras> list = new ArrayList<>();
		// Paras is an inner class, so a throwaway RoomRequest serves as its enclosing instance.
		RoomRequest.Paras mParas = new RoomRequest().new Paras();
		mParas.setParaName("strCompanyID");
		mParas.setParaValue(strCID);
		list.add(mParas);
		mRoomJson.setParas(list);
		String json = "";
		try {
			json = HttpJsonAdapter.getInstance().toJson(mRoomJson);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.e("床位情况统计json：", json);
		return json;
	}

	/****获取入院渠道**/
	private String getChannelJson(String strCID) {
		RoomRequest mRoomJson = new RoomRequest();
		mRoomJson.setServiceType("Statistics");
		mRoomJson.setMethod("GetAdmissionChannelList");
		ArrayList<RoomRequest.Paras> list = new ArrayList<>();
		RoomRequest.Paras mParas = new RoomRequest().new Paras();
		mParas.setParaName("strCompanyID");
		mParas.setParaValue(strCID);
		list.add(mParas);
		mRoomJson.setParas(list);
		String json = "";
		// Same request shape as getRequestJson, differing only in the method name
		// GetAdmissionChannelList.
		try {
			json = HttpJsonAdapter.getInstance().toJson(mRoomJson);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.e("入院渠道json：", json);
		return json;
	}

	/**
	 * Posts the room request asynchronously. On a network failure it only hides the progress
	 * indicator, leaving the label and chart as they were.
	 */
	private void loadData(String json) {
		OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(json)).enqueue(

				new okhttp3.Callback() {
					@Override
					public void onFailure(Call call, IOException e) {
						handler.post(new
								Runnable() {
									@Override
									public void run() {
										hideProgress();
									}
								});
					}

					@Override
					public void onResponse(Call call, final Response response)
							throws IOException {
						// The body is read into a string on the callback thread before posting,
						// because reading it is blocking I/O and the body can only be consumed
						// once.
						final String jsonResult = response.body().string();
						handler.post(new Runnable() {
							@Override
							public void run() {
								try {
									hideProgress();
									mRoomListResp = HttpJsonAdapter.getInstance().getJson(jsonResult, RoomListResp.class);
									if (mRoomListResp != null) {
										// Only status "8000" updates the views; any other status
										// hides the progress indicator and leaves the old values
										// in place.
										if (mRoomListResp.getStatusCode().equals("8000")) {
											data = mRoomListResp.getData();
											// The last element is the summary row. An empty list
											// throws here, and a null list throws on the size
											// call; the catch below turns both into a failure
											// toast.
											roomList = data.get(data.size() - 1);
											if (roomList != null) {
												mTvTotalBedNum.setText("床位总数：" + roomList.getTotalBedCount());
											} else {
												mTvTotalBedNum.setText("床位总数：--");
											}

											if (roomList != null) {
												ArrayList<BarEntry> mBarData = new ArrayList<>();
												ArrayList<Integer> colors = new ArrayList<Integer>();
												// The x positions 0 to 3 match the indexes of
												// xValues, so BedLevValueFormatter can turn each bar
												// position into its label.
												BarEntry barEntryFour = new BarEntry(3, 0);
												BarEntry barEntryThree = new BarEntry(2, 0);
												BarEntry barEntryTwo = new BarEntry(1, 0);
												BarEntry barEntryOne = new BarEntry(0, 0);
												String[] xValues = {"可用","已用","预约","变更"};
												// Each pass adds exactly one entry, so the entries
												// and colours are added in index order 0 to 3
												// (usable, used, booking, changing), and entry n
												// gets ColorData.colors[n].
												for (int i = 0; i < xValues.length; i++) {
													if (i == 3) {
														barEntryFour.setY(roomList.getChangingBedCount());
														mBarData.add(barEntryFour);
														colors.add(ColorData.colors[3]);
													}
													if (i == 2) {
														barEntryThree.setY(roomList.getBookingBedCount());
														mBarData.add(barEntryThree);
														colors.add(ColorData.colors[2]);
													}
													if (i == 1) {
														barEntryTwo.setY(roomList.getUsingBedCount());
														mBarData.add(barEntryTwo);
														colors.add(ColorData.colors[1]);
													}
													if (i == 0) {
														barEntryOne.setY(roomList.getUsableBedCount());
														mBarData.add(barEntryOne);
														colors.add(ColorData.colors[0]);
													}
												}
												// The style is applied before the data so the
												// animation it starts plays over the new bars.
												setBarChartStyle(barChart_bedall, 4, new BedLevValueFormatter(xValues), true, false);
												setBarData(mBarData,colors);
											}
										}
									}
								} catch (Exception e) {
									// Any exception here, including parse errors, a null status
									// code or an empty list, shows a toast only while the fragment
									// is still attached to an activity.
									e.printStackTrace();
									if (getActivity() != null) {
										UiUtil.ShowToast(getActivity(), "网络异常或服务器处理故障");
									}
								}
							}
						});
					}
				});
	}

	/**
	 * Posts the channel request and fills PieChart_normal with one slice per channel that has a
	 * non-zero count. As with the room request, a network failure only hides the progress
	 * indicator.
	 */
	private void loadChannelData(String json) {
		OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(json)).enqueue(
				new okhttp3.Callback() {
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
					public void onResponse(Call call, final Response response)
							throws IOException {
						final String jsonResult = response.body().string();
						handler.post(new Runnable() {
							@Override
							public void run() {
								try {
									hideProgress();
									mAdmissionChannelListResp = HttpJsonAdapter.getInstance().getJson(jsonResult, AdmissionChannelListResp.class);
									if (mAdmissionChannelListResp != null) {
										if (mAdmissionChannelListResp.getStatusCode().equals("8000")) {
											channelData = mAdmissionChannelListResp.getData();
											if (channelData != null) {
												ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
												ArrayList<Integer> colors = new ArrayList<Integer>();
												// The loop stops before the final element, so with
												// four elements only indexes 0 to 2 can become
												// slices.
												for (int i = 0; i < channelData.size()-1 ; i++) {
													if (channelData.get(i).getNumberCount() != 0) {
														// The slice value drops the last character of the
														// percentage text and parses the rest, so "12.5%"
														// becomes 12.5. An empty or non-numeric string
														// throws here, the catch below shows the failure
														// toast, and the pie keeps its previous data.
														yVals1.add(new PieEntry(Float.parseFloat(channelData.get(i).getPercentage().substring(0,channelData.get(i).getPercentage().length()-1)),
																channelData.get(i).getChannelName() + "：" + channelData.get(i).getNumberCount() + "人"));
														// The colour is picked by the channel's position
														// rather than by slice count. For counts of 5, 0 and
														// 3, the slices use colors1[0] and colors1[2], so a
														// skipped channel does not shift the other channels'
														// colours.
														colors.add(ColorData.colors1[i]);
													}
												}
												// When every count is zero, the list is empty and
												// the pie gets data with no slices.
												setpieChartData(yVals1,PieChart_normal,colors);
											}
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
									if (getActivity() != null) {
										UiUtil.ShowToast(getActivity(), "网络异常或服务器处理故障");
									}
								}
							}
						});
					}
				});
	}

	/**
	 * Requests bed statistics of the given type, shows a progress indicator while the request
	 * runs, and on success fills all three pies from the same response.
	 */
	private void GetBadStatistic2(String type) {
		RequestParams params = new RequestParams();
		params.put("strCid", "");
		params.put("strCarerId", "");
		params.put("nType", type);
		AppClient.getInstance().getForYoufu(getActivity(), "http://stats.example:304/Manage/GetBadStatistic?", new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				showProgress("");
			}

			@Override
			public void onFailure(final Throwable error, final String content) {
				super.onFailure(error, content);
				hideProgress();
				UiUtil.ShowToast(getActivity(), "网络异常，请检查网络状态");
			}

			@Override
			public void onSuccess(int statusCode, final String content) {
				super.onSuccess(statusCode, content);
				hideProgress();
				try {
					// A record whose BID matches none of the three cases below is dropped; each
					// matching record goes to exactly one of the three groups.
					badStatistics2 = HttpJsonAdapter.getInstance().get(content, BadStatistics2.class);
					if (badStatistics2 != null) {
						ArrayList<BadStatistics2.BadInfo2> all = badStatistics2.getData();
						ArrayList<BadStatistics2.BadInfo2> countGroundInfo2 = new ArrayList<>();
						ArrayList<BadStatistics2.BadInfo2> countWaterInfo2 = new ArrayList<>();
						ArrayList<BadStatistics2.BadInfo2> countSoleInfo2 = new ArrayList<>();
						for (BadStatistics2.BadInfo2 in : all) {
							switch (in.getBID()) {
								case "10701":
									countGroundInfo2.add(in);
									break;
								case "10702":
									countWaterInfo2.add(in);
									break;
								case "10703":
									countSoleInfo2.add(in);
									break;
							}
						}
						ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
						ArrayList<Integer> colors = new ArrayList<Integer>();
						// Each slice value is the bed count times ten. Because the pies show
						// percentages, the scaling does not change the shares: counts of 3 and 1
						// become 30 and 10, which still display as 75% and 25%.
						for (int i = 0; i < countGroundInfo2.size(); i++) {
							if (countGroundInfo2.get(i).getCOUNT_BED()!=0) {
							    yVals1.add(new PieEntry(countGroundInfo2.get(i).getCOUNT_BED()*10f, countGroundInfo2.get(i).getBEDKINDSHOW() + " " + countGroundInfo2.get(i).getCOUNT_BED() + "张"));
							    // As with the channel pie, the colour comes from the record's
							    // index within its group, so skipped zero-count records leave gaps
							    // in the colour sequence.
							    colors.add(ColorData.colors1[i]);
							}
						}
						setpieChartData(yVals1,PieChart_normal,colors);

						ArrayList<PieEntry> yVals2 = new ArrayList<PieEntry>();
						ArrayList<Integer> colors2 = new ArrayList<Integer>();
						for (int i = 0; i < countWaterInfo2.size(); i++) {
							if (countWaterInfo2.get(i).getCOUNT_BED()!=0) {
							    yVals2.add(new PieEntry(countWaterInfo2.get(i).getCOUNT_BED()*10f, countWaterInfo2.get(i).getBEDKINDSHOW() + " " + countWaterInfo2.get(i).getCOUNT_BED() + "张"));
							    colors2.add(ColorData.colors1[i]);
							}
						}
						setpieChartData(yVals2,PieChart_high,colors2);

						ArrayList<PieEntry> yVals3 = new ArrayList<PieEntry>();
						ArrayList<Integer> colors3 = new ArrayList<Integer>();
						for (int i = 0; i < countSoleInfo2.size(); i++) {
							if (countSoleInfo2.get(i).getCOUNT_BED()!=0) {
							    yVals3.add(new PieEntry(countSoleInfo2.get(i).getCOUNT_BED()*10f, countSoleInfo2.get(i).getBEDKINDSHOW() + " " + countSoleInfo2.get(i).getCOUNT_BED() + "张"));
							    colors3.add(ColorData.colors1[i]);
							}
						}
						// The three pies are updated one after another from one response. If an
						// exception occurs partway, the pies already updated keep their new data
						// and the rest keep their old data.
						setpieChartData(yVals3,PieChart_high2,colors3);
					}
				} catch (Exception e) {
					UiUtil.ShowToast(getActivity(), "网络异常或服务器处理故障");
				}
			}
		}, params);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the ButterKnife bindings created in onCreateView, after which the bound label
		// field no longer refers to a view.
		unbinder.unbind();
	}

	public void loadData() {
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Required by OnChartValueSelectedListener; a selection only causes the chart's own highlight,
	 * with no further action here.
	 */
	@Override
	public void onValueSelected(Entry e, Highlight h) {

	}

	@Override
	public void onNothingSelected() {

	}

}
