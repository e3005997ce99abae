/*
 * Shows a paged, searchable list of reservations fetched from the server, with pull-to-refresh and
 * load-more. The refresh, load-more, search-key and submit handlers each reset or advance the page
 * counter start. They then build a request body with getRequestJson and pass it to loadData with a
 * mode: 0 replaces the rows and 1 appends to them. loadData posts asynchronously with OkHttp and
 * hands the parsed result to the main thread through handler, where it updates the count label,
 * fills AssesmentAdapter, finishes the refresh header or footer and rolls back start when a
 * load-more fails. Each row's button opens AssessmentActivity with that row's Reservation.
 */
package com.renlavia.sknis.manager.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.renlavia.sknis.manager.AssessmentActivity;
import com.renlavia.sknis.manager.R;
import com.renlavia.sknis.manager.base.BaseFragment;
import com.renlavia.sknis.manager.event.PingGuStatusEvent;
import com.renlavia.sknis.manager.model.requestBean.ReservationRequest;
import com.renlavia.sknis.manager.model.responseBean.ReservationResp;
import com.renlavia.sknis.manager.model.responseBean.ReservationResp.Reservation;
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
 * 入院评估--待评估老人列表
 */

public class FragmentReservations extends BaseFragment implements View.OnClickListener {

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
    Unbinder unbinder;

    /**
     * Page number sent as iCurrentPage, starting at 1; refresh and search reset it to 1, load-more
     * increments it before sending, and a failed load-more decrements it again so the same page is
     * asked for next time.
     */
    private int start = 1;
    /**
     * Mode of the latest request, passed to loadData with it: 0 replaces the adapter rows and 1
     * appends to them.
     */
    private int type = 0;//0代表下拉， 1代表上拉
    /**
     * Last submitted search text, reused by refresh and load-more so paging stays within the same
     * search; typing alone does not change it, only the search key or the submit button does.
     */
    private String strKeyWord = "";

    /**
     * Bound to the main looper so the OkHttp callbacks, which run off the main thread, can touch
     * views by posting through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AssesmentAdapter mAdapter;
    /**
     * Latest parsed response and its rows, overwritten on every reply that reaches the parsing
     * step.
     */
    ReservationResp mReservationResp;
    List<Reservation> data;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservations;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after BaseFragment has returned the inflated view fills the @BindView fields;
        // unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is why the posted callbacks in loadData
        // check refreshLayout and tvNoData for null.
        unbinder.unbind();
    }

    @Override
    public void configViews() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        mAdapter = new AssesmentAdapter(getActivity());
        recyclerview.setAdapter(mAdapter);

        // Pull-down always restarts from page 1 in replace mode with the current keyword.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                start = 1;
                type = 0;
                loadData(getRequestJson(start + "", DataStore.nurse.getCID(), strKeyWord), type);
            }
        });

        // Load-more asks for the next page in append mode; with start at 2 it sends page 3.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                start++;
                type = 1;
                loadData(getRequestJson(start + "", DataStore.nurse.getCID(), strKeyWord), type);
            }
        });

        btnSubmit.setOnClickListener(this);

        etSearchElder.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strKeyWord = etSearchElder.getText().toString();
                    start = 1;
                    type = 0;
                    loadData(getRequestJson(start + "", DataStore.nurse.getCID(), strKeyWord), type);
                    return true;
                }
                return false;
            }
        });

        mTvAlready.setOnClickListener(this);
        tvCount.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // autoRefresh fires the refresh listener set in configViews, so the list is reloaded from
        // page 1 each time the fragment resumes.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.autoRefresh();//自动刷新

    }

    /**
     * 请求更新列表的
     * type == 0 刷新下拉，type == 1 加载更多
     */
    private void loadData(String queryJsonStr, int loadType) {

        // The request runs on OkHttp's threads; both callbacks post their UI work to handler
        // rather than touching views directly.
        OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(queryJsonStr)).enqueue(

                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {//请求失败处理
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // After onDestroyView the bound views are null and there is
                                // nothing left to finish.
                                if (refreshLayout == null) return;
                                // Undo the load-more increment so the next pull-up retries the
                                // failed page: start 4 goes back to 3, and the retry asks for 4
                                // again.
                                if (loadType == 1) start--;
                                refreshLayout.finishRefresh(500);
                                refreshLayout.finishLoadMore(500);
                                UiUtil.ShowToast(getActivity(), "网络异常，请检查网络状态");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {//请求成功处理

                        // The body is read here on the network thread, so only the finished string
                        // crosses to the main thread.
                        final String json = response.body().string();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {//更新界面

                                try {
                                    mReservationResp = HttpJsonAdapter.getInstance().getJson(json,ReservationResp.class);
                                    if(mReservationResp!=null) {
                                        // "8000" is the only status code handled as success; any
                                        // other code shows the server's status message instead.
                                        if(mReservationResp.getStatusCode().equals("8000")){
                                            data = mReservationResp.getData();
                                            if(data!=null&&data.size()>0){

                                                tvNoData.setVisibility(View.GONE);
                                                Reservation mReservation = data.get(0);
                                                // The total count is taken from the first row of the
                                                // page, not from the size of the list.
                                                tvCount.setText("待评估人数：" + mReservation.getRowCount() + " 人");

                                                if (loadType == 0) {
                                                    mAdapter.refresh(data);
                                                    refreshLayout.finishRefresh(600);
                                                } else if (loadType == 1) {
                                                    mAdapter.add(data);

                                                    // A page shorter than the iPageSize of 10 sent by
                                                    // getRequestJson is treated as the last one: 7 rows
                                                    // turn off further load-more, while exactly 10
                                                    // leaves it on.
                                                    if (data.size() < 10) {
                                                        refreshLayout.finishLoadMore(600);
                                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                                    } else {
                                                        refreshLayout.finishLoadMore(600);
                                                    }
                                                }

                                            }else {
                                                /**
                                                 * 根据type判断下拉还是上拉刷新
                                                 */
                                                if ( loadType == 0) {
                                                    mAdapter.refresh(data);//刷新为空的data

                                                    // The no-data label appears a second later rather
                                                    // than at once; new Handler() here uses the main
                                                    // looper because this runnable already runs on it.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Skipped if the view is gone or rows
                                                            // came in meanwhile.
                                                            if (tvNoData != null && mAdapter.getCount() == 0) {
                                                                tvNoData.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    }, 1000);

                                                } else if ( loadType == 1) {
                                                    // An empty load-more page adds nothing and, like an
                                                    // empty refresh, turns off further load-more below;
                                                    // start is not rolled back on this path.
                                                    mAdapter.add(data);
                                                }
                                                refreshLayout.finishRefresh(500);
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            }


                                        }else {
                                            //请求失败
                                            UiUtil.ShowToast(getActivity(), mReservationResp.getStatusMsg());
                                            // As in onFailure, a load-more the server refuses
                                            // rolls start back by one.
                                            if (loadType == 1) start--;
                                            refreshLayout.finishRefresh(500);
                                            refreshLayout.finishLoadMore(500);
                                        }
                                    }else {
                                        //请求错误
                                        UiUtil.ShowToast(getActivity(), "网络异常或服务器处理故障");
                                        if (loadType == 1) start--;
                                        refreshLayout.finishRefresh(500);
                                        refreshLayout.finishLoadMore(500);
                                    }

                                } catch (Exception e) {
                                    // Any exception thrown while parsing or updating views is
                                    // printed and otherwise dropped.
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                }
        );
    }

    /**
     * Builds the JSON body for one page: service type and method name, plus four name/value paras
     * in this order: iCurrentPage, iPageSize fixed at 10, strCID and strKeyWord.
     */
    private String getRequestJson(String page,String cid,String keyWord) {

        ReservationRequest reservationRequest = new ReservationRequest();

        reservationRequest.setServiceType("AssOccupancy");
        reservationRequest.setMethod("SelectReceptionMakeListByAPP");

        ArrayList<ReservationRequest.Paras> parasList = new ArrayList<>();

        // Paras is an inner class, so each instance needs an enclosing ReservationRequest; a new
        // throwaway one is made here rather than using reservationRequest.
        ReservationRequest.Paras pageNum = new ReservationRequest().new Paras();
        pageNum.setParaName("iCurrentPage");
        pageNum.setParaValue(page);//加载第几页
        parasList.add(pageNum);

        ReservationRequest.Paras  pageSize = new ReservationRequest().new Paras();
        pageSize.setParaName("iPageSize");
        // This value matches the size < 10 check in loadData, which uses it to detect the last
        // page.
        pageSize.setParaValue("10");
        parasList.add(pageSize);

        ReservationRequest.Paras  pageCid = new ReservationRequest().new Paras();
        pageCid.setParaName("strCID");
        pageCid.setParaValue(cid);
        parasList.add(pageCid);

        ReservationRequest.Paras  pageKeyWord = new ReservationRequest().new Paras();
        pageKeyWord.setParaName("strKeyWord");
        pageKeyWord.setParaValue(keyWord);
        parasList.add(pageKeyWord);

        reservationRequest.setParas(parasList);

        // If serialization throws, the empty string is returned and still sent by loadData.
        String jsonStr = "";
        try {
            jsonStr = HttpJsonAdapter.getInstance().toJson(reservationRequest);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        Log.e("入院评估老人json：" , jsonStr);
        return jsonStr;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.btn_submit:
                // Submit reads the box the same way the search key does and loads page 1 in
                // replace mode.
                strKeyWord = etSearchElder.getText().toString();
                start = 1;
                type = 0;
                loadData(getRequestJson(start + "", DataStore.nurse.getCID(), strKeyWord), type);

                // autoRefresh also shows the header and fires the refresh listener, which sends
                // another page-1 request with the same keyword.
                refreshLayout.autoRefresh();// 手动触发列表刷新
                break;
            case  R.id.tv_already:
                // Posts PingGuStatusEvent(1) on the default EventBus; what follows depends on that
                // event's subscribers.
                EventBus.getDefault().post(new PingGuStatusEvent(1));
                break;
        }
    }

    /**
     * ListView adapter over its own list of Reservation rows; add appends, refresh replaces, and
     * both notify the list afterwards.
     */
    class AssesmentAdapter extends BaseAdapter {

        private ArrayList<Reservation> datas = new ArrayList<>();
        private LayoutInflater mInflater;
        private Context mContext;

        @Override
        public int getCount() {
            if (datas != null && datas.size() > 0) {
                return datas.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public ArrayList<Reservation> getData() {
            return datas;
        }

        public AssesmentAdapter(Context context) {
            this.mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        /**
         * A null page leaves the rows unchanged but still notifies.
         */
        public void add(List<Reservation> data) {
            if (data != null) datas.addAll(data);
            notifyDataSetChanged();
        }

        public void refresh(List<Reservation> data) {
            if (datas == null) datas = new ArrayList<>();
            // removeAll of the list itself empties it in place, the same as clear(). As in add, a
            // null argument only empties the list.
            datas.removeAll(datas);
            if (data != null) datas.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            // Views are inflated and looked up only for a new row; recycled rows reuse the
            // ViewHolder stored in their tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_assessments, null);
                viewHolder = new ViewHolder();

                viewHolder.rl_main = (LinearLayout) convertView.findViewById(R.id.rl_main);
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tv_sex = (TextView) convertView.findViewById(R.id.tv_sex);
                viewHolder.tv_age = (TextView) convertView.findViewById(R.id.tv_age);
                viewHolder.tv_MakeBirthday = (TextView) convertView.findViewById(R.id.tv_MakeBirthday);
                viewHolder.tv_bed = (TextView) convertView.findViewById(R.id.tv_bed);
                viewHolder.btn_test = (Button) convertView.findViewById(R.id.btn_test);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Rows are read from datas directly, so position must be below getCount.
            final Reservation  mReservation = datas.get(position);

            viewHolder.tv_name.setText(TextUtils.isEmpty(mReservation.getMakeName()) ? "" : mReservation.getMakeName());
            viewHolder.tv_sex.setText(TextUtils.isEmpty(mReservation.getMakeSex()) ? "" : mReservation.getMakeSex());
            // A missing name or sex shows blank, while a missing age or birthday shows "--".
            viewHolder.tv_age.setText(TextUtils.isEmpty(mReservation.getMakeAge()) ? "--" : mReservation.getMakeAge());
            String  str = mReservation.getMakeBirthday();
            if(TextUtils.isEmpty(str)){
                viewHolder.tv_MakeBirthday.setText("--");
            }else {
                // Everything from the last T on is dropped, so "aTbTc" shows "aTb"; a value
                // without a T is shown unchanged.
                if(str.contains("T")){
                    int endIndex = str.lastIndexOf("T");
                    String strNew = str.substring(0,endIndex);
                    viewHolder.tv_MakeBirthday.setText(strNew);
                }else {
                    viewHolder.tv_MakeBirthday.setText(str);
                }
            }

            viewHolder.tv_bed.setText(TextUtils.isEmpty(mReservation.getBedInfo()) ? "暂无" : mReservation.getBedInfo());

            // Even and odd positions get different opaque backgrounds, so adjacent rows alternate.
            if (position % 2 == 0) {
                viewHolder.rl_main.setBackgroundColor(0xFFFFFFFF);
            } else {
                viewHolder.rl_main.setBackgroundColor(0xFFF7F7F7);
            }

            // The listener is set on every bind, not only on inflation, so a recycled button opens
            // the Reservation of its current row, which is captured in the final local.
            viewHolder.btn_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent  mIntent = new Intent();
                    // putExtra only accepts such an object as Serializable or Parcelable, so
                    // Reservation must be one of them for this to compile.
                    mIntent.putExtra("reservation", mReservation);
                    mIntent.setClass(mContext, AssessmentActivity.class) ;
                    // mContext is the activity passed in configViews, so starting from it needs no
                    // new-task flag.
                    mContext.startActivity(mIntent);
                }
            });

            return convertView;

        }

        /**
         * Holds one row's child views so getView skips findViewById for recycled rows.
         */
        class ViewHolder {
            LinearLayout rl_main;
            TextView tv_name;
            TextView tv_sex;
            TextView tv_age;
            TextView tv_MakeBirthday;
            TextView tv_bed;
            Button btn_test;
        }
    }

}
