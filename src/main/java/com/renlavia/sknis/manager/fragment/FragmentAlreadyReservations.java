/*
 * Shows a paged, searchable list of elder records (name, sex, age, date, user, result) in a
 * pull-to-refresh ListView, with a count label above it that is filled by a separate request.
 * Pull-down, pull-up, the keyboard search action and the submit button each build a page request
 * with getRequestJson and hand it to loadData. loadData posts the request with OkHttp and, back on
 * the main thread, replaces or extends the adapter's rows according to the type it was given. The
 * fields start, type and strKeyWord are the paging state these paths share. Views are bound by
 * ButterKnife in onCreateView and set to null in onDestroyView, so callbacks that arrive later
 * find null views.
 */
package com.renlavia.sknis.manager.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renlavia.sknis.manager.R;
import com.renlavia.sknis.manager.base.BaseFragment;
import com.renlavia.sknis.manager.event.PingGuStatusEvent;
import com.renlavia.sknis.manager.model.requestBean.ReservationRequest;
import com.renlavia.sknis.manager.model.responseBean.ReservationResp;
import com.renlavia.sknis.manager.model.responseBean.RlReservationResp;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.common.DataStore;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;
import com.renlavia.sknis.manager.util.UiUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 已评估老人列表
 */
public class FragmentAlreadyReservations extends BaseFragment implements View.OnClickListener {
    /**
     * Last parsed count response from loadNumData; only the row count of its first row is used.
     */
    ReservationResp mReservationResp;
    /**
     * Last parsed page response from loadData, overwritten by every page.
     */
    RlReservationResp mRlReservationResp;
    /**
     * Rows of the count response; only element 0 is read.
     */
    List<ReservationResp.Reservation> data;
    /**
     * Rows of the most recent page only; the rows from all loaded pages are kept in the adapter.
     */
    List<RlReservationResp.EvaluatedList> evaluatedList;
    @BindView(R.id.et_search_elder)
    EditText etSearchElder;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_Count)
    TextView tvCount;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    ListView recyclerview;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_already)
    TextView mTvAlready;
    /**
     * Created in configViews, then filled and cleared only through its add and refresh methods.
     */
    private AssesmentAdapter mAdapter;
    /**
     * 1-based page number, sent as the iCurrentPage parameter. Refresh and search reset it to 1,
     * and load-more raises it before the request. A failed load-more lowers it again so the same
     * page is asked for next time. Example: page 3 fails, start goes from 3 back to 2, and the
     * next pull-up requests page 3 again.
     */
    private int start = 1;
    /**
     * 0 replaces the list and 1 appends to it. It is passed to loadData, whose response handler
     * reads that value.
     */
    private int type = 0;
    /**
     * Keyword kept between requests so refresh and load-more keep paging through the same filtered
     * results. Only the search action and the submit button change it.
     */
    private String strKeyWord = "";
    Unbinder unbinder;
    /**
     * OkHttp delivers callbacks on a worker thread, so every view update is posted through this
     * main-looper handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alreservations;
    }

    /**
     * Sets up the refresh header and footer, the adapter and the listeners, then asks for the
     * count once. The list rows are loaded through the refresh listener, which onResume triggers.
     */
    @Override
    public void configViews() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mAdapter = new AssesmentAdapter(getActivity());
        recyclerview.setAdapter(mAdapter);
        // Pull-down goes back to page 1 in replace mode, keeping the current keyword.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                start = 1;
                type = 0;
                loadData(getRequestJson(start + "", DataStore.nurse.getCID(),strKeyWord), type);
            }
        });
        // Pull-up appends the next page. start is raised before the request, so after page 1 the
        // first pull-up asks for page 2.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                start++;
                type = 1;
                loadData(getRequestJson(start + "", DataStore.nurse.getCID(),strKeyWord), type);
            }
        });
        btnSubmit.setOnClickListener(this);
        etSearchElder.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query. Returning false for any other
                // action leaves that action to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    strKeyWord=etSearchElder.getText().toString();
                    start=1;
                    type=0;
                    loadData(getRequestJson(start + "", DataStore.nurse.getCID(),strKeyWord), type);
                    return true;
                }
                return false;
            }
        });
        mTvAlready.setOnClickListener(this);
        tvCount.setOnClickListener(this);
        // The count request always uses page "0" and an empty keyword, independent of the list's
        // paging and search.
        loadNumData(getNumJson("0",DataStore.nurse.getCID())) ;
    }

    /**
     * Reloads page 1 on every resume, because autoRefresh runs the refresh listener set in
     * configViews.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.autoRefresh();
    }

    /**
     * Posts the count request and, on status "8000" with at least one row, writes the first row's
     * row count into tvCount. Any other status shows the server's message as a toast, and a null
     * parse shows a generic network toast. A transport failure leaves the label as it was.
     */
    private void loadNumData(String getReservationInfo) {
        final String json = getReservationInfo;
        Call call = OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(json));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp thread; parsing and all view work happen
                // inside the posted runnable.
                final String json = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mReservationResp = HttpJsonAdapter.getInstance().getJson(json, ReservationResp.class);
                            if (mReservationResp != null) {
                                if (mReservationResp.getStatusCode().equals("8000")) {
                                    data = mReservationResp.getData();
                                    // An empty or null row list leaves tvCount and tvNoData
                                    // unchanged.
                                    if (data != null && data.size() > 0) {
                                        tvNoData.setVisibility(View.GONE);
                                        ReservationResp.Reservation reservation = data.get(0);
                                        tvCount.setText("待评估人数：" + reservation.getRowCount()+" 人");
                                    }
                                } else {
                                        UiUtil.ShowToast(getActivity(), mReservationResp.getStatusMsg());

                                }
                            } else {
                                    UiUtil.ShowToast(getActivity(), "网络异常或服务器处理故障");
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
     * Loads one page of evaluated elders. The response branches on the type passed with the
     * request.
     */
    private void loadData(String getReservationInfo, final int type) {
        final String json = getReservationInfo;
        Call call = OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(json));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroyView the bound views are null and there is nothing left
                        // to finish.
                        if (refreshLayout == null) {
                            return;
                        }
                        // Undoes the increment made by onLoadMore so the same page is retried. In
                        // replace mode start is already 1 and stays there.
                        if (type == 1) {
                            start--;
                        }
                        // Both indicators are finished because either gesture may have started
                        // this request.
                        refreshLayout.finishRefresh(500);
                        refreshLayout.finishLoadMore(500);
                        UiUtil.ShowToast(getActivity(), "网络异常，请检查网络状态");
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
                            mRlReservationResp = HttpJsonAdapter.getInstance().getJson(json, RlReservationResp.class);
                            if (mRlReservationResp != null) {
                                // Only status "8000" counts as success. Any other status is
                                // reported with the server's own message.
                                if (mRlReservationResp.getStatusCode().equals("8000")) {
                                    evaluatedList = mRlReservationResp.getData();
                                    if (evaluatedList != null && evaluatedList.size() > 0) {
                                        tvNoData.setVisibility(View.GONE);
                                        if (type == 0) {
                                            mAdapter.refresh(evaluatedList);
                                            refreshLayout.finishRefresh(600);
                                        } else if (type == 1) {
                                            mAdapter.add(evaluatedList);
                                            // Pages hold 10 rows (iPageSize in getRequestJson), so
                                            // a shorter page is taken as the last one. Seven rows
                                            // are appended and load-more is closed. Exactly ten
                                            // leave it open; if nothing follows, the next empty
                                            // page closes it.
                                            if (evaluatedList.size() < 10) {
                                                refreshLayout.finishLoadMore(600);
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.finishLoadMore(600);
                                            }
                                        }
                                    } else {
                                        // An empty or null page in replace mode clears the adapter
                                        // and shows the no-data label a second later. In append
                                        // mode it adds nothing. In both modes refresh is finished
                                        // and load-more is marked as having no more data.
                                        if (type == 0) {
                                            mAdapter.refresh(evaluatedList);
                                            // This runs inside a runnable posted to the main
                                            // looper, so this new Handler is bound to the main
                                            // thread as well.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Skipped if the view is gone or rows came in
                                                    // meanwhile.
                                                    if (tvNoData != null && mAdapter.getCount() == 0) {
                                                        tvNoData.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }, 1000);
                                        } else if (type == 1) {
                                            mAdapter.add(evaluatedList);
                                        }
                                        refreshLayout.finishRefresh(500);
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    UiUtil.ShowToast(getActivity(), mRlReservationResp.getStatusMsg());
                                    // Same rollback as in onFailure, so a rejected load-more page
                                    // is requested again next time.
                                    if (type == 1) {
                                        start--;
                                    }
                                    refreshLayout.finishRefresh(500);
                                    refreshLayout.finishLoadMore(500);
                                }
                            } else {
                                    // A null parse result is handled like a rejected status: a
                                    // generic toast, the page rollback, and both indicators
                                    // finished.
                                    UiUtil.ShowToast(getActivity(), "网络异常或服务器处理故障");
                                    if (type == 1) {
                                        start--;
                                    }
                                    refreshLayout.finishRefresh(500);
                                    refreshLayout.finishLoadMore(500);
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
     * Builds the count request for service AssOccupancy, method SelectReceptionMakeListByAPP. It
     * uses the same four named parameters as getRequestJson, but strKeyWord is always empty. The
     * JSON is logged at error level and returned.
     */
    private String getNumJson(String page,String cid) {
        ReservationRequest mRequest = new ReservationRequest();
        mRequest.setServiceType("AssOccupancy");
        mRequest.setMethod("SelectReceptionMakeListByAPP");
        ArrayList<ReservationRequest.Paras> list = new ArrayList<>();
        // Paras is an inner class, so each parameter needs an enclosing ReservationRequest. These
        // extra instances are separate from mRequest, which only receives the list.
        ReservationRequest.Paras mParas = new ReservationRequest().new Paras();
        mParas.setParaName("iCurrentPage");
        mParas.setParaValue(page);
        list.add(mParas);
        ReservationRequest.Paras mParas1 = new ReservationRequest().new Paras();
        mParas1.setParaName("iPageSize");
        mParas1.setParaValue("10");
        list.add(mParas1);
        ReservationRequest.Paras mParas2 = new ReservationRequest().new Paras();
        mParas2.setParaName("strCID");
        mParas2.setParaValue(cid);
        list.add(mParas2);
        ReservationRequest.Paras mParas3 = new ReservationRequest().new Paras();
        mParas3.setParaName("strKeyWord");
        mParas3.setParaValue("");
        list.add(mParas3);
        mRequest.setParas(list);
        // Stays "" if toJson throws, and the caller then sends that empty string as the request
        // body.
        String jsonMessage = "";
        try {
            jsonMessage = HttpJsonAdapter.getInstance().toJson(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("协议签订老人json：", jsonMessage);
        return jsonMessage;
    }

    /*请求已评估老人数据*/
    private String getRequestJson(String page,String cid,String strKeyWord) {
        ReservationRequest mRequest = new ReservationRequest();
        mRequest.setServiceType("ActivityBase");
        mRequest.setMethod("GetEvaluatedListByAPP");
        ArrayList<ReservationRequest.Paras> list = new ArrayList<>();
        ReservationRequest.Paras mParas = new ReservationRequest().new Paras();
        mParas.setParaName("iCurrentPage");
        mParas.setParaValue(page);
        list.add(mParas);
        ReservationRequest.Paras mParas1 = new ReservationRequest().new Paras();
        mParas1.setParaName("iPageSize");
        mParas1.setParaValue("10");
        list.add(mParas1);
        ReservationRequest.Paras mParas2 = new ReservationRequest().new Paras();
        mParas2.setParaName("strCID");
        mParas2.setParaValue(cid);
        list.add(mParas2);
        ReservationRequest.Paras mParas3 = new ReservationRequest().new Paras();
        mParas3.setParaName("strKeyWord");
        mParas3.setParaValue(strKeyWord);
        list.add(mParas3);
        mRequest.setParas(list);
        String jsonMessage = "";
        try {
            jsonMessage = HttpJsonAdapter.getInstance().toJson(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e( "已评估老人json：", jsonMessage);
        return jsonMessage;
    }

    /**
     * A tap on tvCount posts PingGuStatusEvent(0) to the default EventBus. The submit button
     * restarts the search from page 1.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Count:
              EventBus.getDefault().post(new PingGuStatusEvent(0));
                break;
            case R.id.btn_submit:
                // The keyword is read from the box on every press, so clearing the box and
                // pressing submit goes back to the unfiltered list.
                strKeyWord=etSearchElder.getText().toString();
                start=1;
                type=0;
                loadData(getRequestJson(start + "", DataStore.nurse.getCID(),strKeyWord), type);
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Keeps the rows of every loaded page in one list. loadData replaces them through refresh or
     * extends them through add.
     */
    class AssesmentAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private Context mContext;
        private ArrayList<RlReservationResp.EvaluatedList> datas = new ArrayList<>();

        public AssesmentAdapter(Context mContext) {
            this.mContext = mContext;
            mInflater = LayoutInflater.from(mContext);
        }

        /**
         * Returns the adapter's live list, so changes made by a caller show up at the next
         * notifyDataSetChanged.
         */
        public ArrayList<RlReservationResp.EvaluatedList> getData() {
            return this.datas;
        }

        @Override
        public int getCount() {
            if (datas != null && datas.size() > 0) {
                return datas.size();
            } else
                return 0;
        }

        /**
         * Returns the position itself, not the row; the row objects are reached through getData().
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * notifyDataSetChanged runs even when the page is null, so the ListView redraws after
         * every load-more.
         */
        public void add(List<RlReservationResp.EvaluatedList> mData) {
            if (mData != null) {
                datas.addAll(mData);
            }
            notifyDataSetChanged();
        }

        /**
         * loadData calls this in replace mode, with either the first page or an empty or null
         * page, which empties the list.
         */
        public void refresh(List<RlReservationResp.EvaluatedList> mData) {
            if (datas == null)
                datas = new ArrayList<>();
            // Clears in place, so callers holding getData() keep the same instance. As in add, a
            // null list only clears it.
            datas.removeAll(datas);
            if (mData != null) {
                datas.addAll(mData);
            }
            notifyDataSetChanged();
        }

        /**
         * Recycles rows through the ViewHolder kept in each view's tag; a row is inflated only
         * when convertView is null. Missing name or sex shows as blank text, and the other missing
         * fields show "--".
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_rlreservations, null);
                holder = new ViewHolder();
                holder.rl_main = (LinearLayout) convertView.findViewById(R.id.rl_main);
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tv_sex = (TextView) convertView.findViewById(R.id.tv_sex);
                holder.tv_age = (TextView) convertView.findViewById(R.id.tv_age);
                holder.tv_makedate = (TextView) convertView.findViewById(R.id.tv_makedate);
                holder.tv_person = (TextView) convertView.findViewById(R.id.tv_person);
                holder.tv_result = (TextView) convertView.findViewById(R.id.tv_result);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Indexing datas directly is valid because getCount reports datas.size().
            RlReservationResp.EvaluatedList infoTmp = datas.get(position);
            holder.tv_name.setText(TextUtils.isEmpty(infoTmp.getElderCommonDTO().getElderName()) ? "" : infoTmp.getElderCommonDTO().getElderName());
            holder.tv_sex.setText(TextUtils.isEmpty(infoTmp.getElderCommonDTO().getElderSex()) ? "" : infoTmp.getElderCommonDTO().getElderSex());
            holder.tv_age.setText(TextUtils.isEmpty(infoTmp.getElderCommonDTO().getElderAge()) ? "--" : infoTmp.getElderCommonDTO().getElderAge());
            // 只显示日期部分（去掉 "T" 及其后的时间）
            String elderAssRecureTime = infoTmp.getElderAssRecureTime();
            if (!TextUtils.isEmpty(elderAssRecureTime)) {
                // Cuts at the last "T". A value shaped like yyyy-MM-ddTHH:mm:ss keeps only
                // yyyy-MM-dd, and a value without "T" is shown whole.
                if (elderAssRecureTime.contains("T")) {
                    holder.tv_makedate.setText(elderAssRecureTime.substring(0, elderAssRecureTime.lastIndexOf("T")));
                } else {
                    holder.tv_makedate.setText(elderAssRecureTime);
                }
            } else {
                holder.tv_makedate.setText("--");
            }
            holder.tv_person.setText(TextUtils.isEmpty(infoTmp.getElderAssUser()) ? "--" : infoTmp.getElderAssUser());
            // Stripes follow the row position, not the data: positions 0, 2 and 4 are white, and
            // the odd ones get the alternate color.
            if (position % 2 == 0) {
                holder.rl_main.setBackgroundColor(Color.WHITE);
            } else {
                holder.rl_main.setBackgroundColor(0xfff7f7f7);
            }
            holder.tv_result.setText(TextUtils.isEmpty(infoTmp.getElderAssResult()) ? "--" : infoTmp.getElderAssResult());
            return convertView;
        }

        class ViewHolder {
            LinearLayout rl_main;
            TextView tv_name;
            TextView tv_sex;
            TextView tv_age;
            TextView tv_makedate;
            TextView tv_person;
            TextView tv_result;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind( this,mView);
        return mView;
    }

    /**
     * Once this returns, the bound view fields stay null until the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
