/*
 * Shows a paged list of records fetched with a POST JSON request to the ElderBase service, ten
 * rows per page, with pull-to-refresh, load-more and a keyword search all feeding the same
 * loadData path. Each trigger sets the shared page counter start and the mode type (0 replaces the
 * adapter's rows, 1 appends), builds the body with getRequestJson, and loadData sends it on
 * OkHttp's queue before hopping back to the main thread to update the adapter, the no-data label
 * and the refresh layout. EventBus events arrive between configViews and onDestroy: a status event
 * reloads the list, and a position event opens SignActivity for one row.
 */
package com.renlavia.sknis.manager.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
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
import com.renlavia.sknis.manager.SignActivity;
import com.renlavia.sknis.manager.base.BaseFragment;
import com.renlavia.sknis.manager.easyadapter.EldersAdapter;
import com.renlavia.sknis.manager.event.SearchPositionEvent;
import com.renlavia.sknis.manager.event.SingStatusEvent;
import com.renlavia.sknis.manager.model.SignBean;
import com.renlavia.sknis.manager.model.requestBean.ElderRequest;
import com.renlavia.sknis.manager.model.responseBean.OlderInfoResp;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.common.DataStore;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;
import com.renlavia.sknis.manager.util.UiUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentSign extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.et_search_elder)
    EditText etSearchElder;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    ListView recyclerview;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    Unbinder unbinder;
    /**
     * Keyword of the last search; refresh, load-more and status reloads all resend it, so pulling
     * to refresh keeps the current filter.
     */
    private String strKeyWord = "";
    /**
     * Type string copied from the last SearchPositionEvent and handed to SignActivity as the
     * "iType" extra.
     */
    private String iType = "";
    /**
     * One-based page number sent as iCurrentPage. Load-more raises it before the request, and
     * every failed append lowers it again, so the same page is retried: after page 2 loads,
     * load-more asks for 3; on failure start returns to 2, and the next load-more asks for 3
     * again.
     */
    private int start = 1;
    /**
     * Last requested mode, 0 to replace rows and 1 to append; loadData receives it as a parameter,
     * so each callback uses the mode its own request was made with.
     */
    private int type = 0;

    private SignBean mSignBean;
    private int mItemPosition;
    private int mSignStatus;
    private OlderInfoResp.OlderDesc olderDesc;
    private EldersAdapter mEldersAdapter = null;
    OlderInfoResp mOlderInfoResp;
    ArrayList<OlderInfoResp.OlderDesc> data;
    /**
     * Bound to the main looper so that the OkHttp callbacks, which run off the UI thread, touch
     * views and fields only on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());



    @Override
    protected int getLayoutId() {
        return R.layout.xrecyclerview_elders;
    }

    @Override
    public void configViews() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mEldersAdapter = new EldersAdapter(getActivity());
        recyclerview.setAdapter(mEldersAdapter);
        // Pull-down, and autoRefresh in onResume and onClick, land here: back to page 1 in replace
        // mode.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                start = 1;
                type = 0;
                loadData(getRequestJson(start + "", DataStore.nurse.getCID(), strKeyWord, "", ""), type);
            }
        });
        // The footer asks for the next page in append mode.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                start++;
                type = 1;
                loadData(getRequestJson(start + "", DataStore.nurse.getCID(), strKeyWord, "", ""), type);
            }
        });
        btnSubmit.setOnClickListener(this);
        etSearchElder.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strKeyWord = etSearchElder.getText().toString();
                    // A new search starts again from page 1, as type 0 replaces the list.
                    start = 1;
                    type = 0;
                    loadData(getRequestJson(start + "", DataStore.nurse.getCID(), strKeyWord, "", ""), type);
                    return true;
                }
                return false;
            }
        });
        //注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so page 1 is reloaded every time the fragment
        // resumes, including after returning from SignActivity.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void onEventMainThread(SingStatusEvent event) {
        mSignStatus = event.getStatus();
        if (mSignStatus == 1) {
            // Status 1 reloads the last query from page 1, replacing the list, so other status
            // values leave the list as it is.
            start = 1;
            type = 0;
            loadData(getRequestJson(start + "", DataStore.nurse.getCID(), strKeyWord, "", ""), type);
        }
    }

    /**
     * The event's position is used as an index into the adapter's current rows, so it has to refer
     * to the list as it is shown now; the chosen row and the type go to SignActivity as extras.
     */
    @Subscribe
    public void onEventMainThread(SearchPositionEvent event) {
        mSignBean = event.getSignBean();
        mItemPosition = mSignBean.getPosition();
        iType = mSignBean.getType();
        /*
         * 跳转到指定的Activity
         */
        olderDesc = mEldersAdapter.getDatas().get(mItemPosition);
        Intent intent = new Intent();
        intent.putExtra("olderDesc", olderDesc);
        intent.putExtra("iType", iType);
        intent.setClass(getActivity(), SignActivity.class);
        startActivity(intent);
    }


    /**
     * Sends one page request; type decides whether the rows replace or extend the adapter's list.
     * Both callbacks post their work to the main handler, and every outcome ends the header and
     * footer animations so the layout never stays spinning.
     */
    private void loadData(String json, final int type) {
        Request request = OKAppClient.getRequestForPost(json);  // post json请求
        Call call = OKAppClient.okHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Network failure: on the main thread, undo the page step of an append and stop
                // both animations, whichever one is running.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroyView the bound views are null and there is nothing left
                        // to finish.
                        if (refreshLayout == null) {
                            return;
                        }
                        if (type == 1) {
                            start--;
                        }
                        refreshLayout.finishRefresh(500);
                        refreshLayout.finishLoadMore(500);
                        UiUtil.ShowToast(getActivity(), "网络异常，请检查网络状态");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here, on the OkHttp thread, because string() does blocking I/O
                // and may be read only once; just the text is passed to the main thread.
                final String json = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A null result is handled below as a server or network fault rather
                            // than as an empty page.
                            mOlderInfoResp = HttpJsonAdapter.getInstance().getJson(json, OlderInfoResp.class);
                            if (mOlderInfoResp != null) {
                                // Only status code "8000" counts as success; any other code shows
                                // the server's message and is treated like a failure.
                                if (mOlderInfoResp.getStatusCode().equals("8000")) {
                                    data = mOlderInfoResp.getData();
                                    if (data != null && data.size() > 0) {
                                        tvNoData.setVisibility(View.GONE);
                                        if (type == 0) {
                                            mEldersAdapter.refresh(data);
                                            refreshLayout.finishRefresh(600);
                                        } else {
                                            if (type == 1) {
                                                mEldersAdapter.add(data);
                                                // Fewer rows than the page size of 10 set in
                                                // getRequestJson means this was the last page, e.g.
                                                // 7 rows on page 3 shows the footer's no-more-data
                                                // state.
                                                if (data.size() < 10) {
                                                    refreshLayout.finishLoadMore(600);
                                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                                } else {
                                                    refreshLayout.finishLoadMore(600);
                                                }

                                            }
                                        }
                                    } else {
                                        // Empty or null data: a replace clears the list and, one
                                        // second later, shows the no-data label; an append adds
                                        // nothing. Both then end the refresh and mark load-more as
                                        // having no more data.
                                        if (type == 0) {
                                            mEldersAdapter.refresh(data);
                                            // Built inside a runnable that runs on the main
                                            // looper, so this Handler also posts to the UI thread.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Skipped if the view is gone or rows came in
                                                    // meanwhile.
                                                    if (tvNoData != null && mEldersAdapter.getCount() == 0) {
                                                        tvNoData.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }, 1000);
                                        } else {
                                            if (type == 1) {
                                                mEldersAdapter.add(data);
                                            }
                                        }
                                        refreshLayout.finishRefresh(500);
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    // Non-success status: the page step of an append is undone so
                                    // the next load-more asks for the same page.
                                    UiUtil.ShowToast(getActivity(), mOlderInfoResp.getStatusMsg());
                                    if (type == 1) {
                                        start--;
                                    }
                                    refreshLayout.finishRefresh(500);
                                    refreshLayout.finishLoadMore(500);
                                }
                            } else {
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
     * Builds the request for service "ElderBase", method "GetElderBaseByNoSign", with eight
     * name/value pairs in a fixed order. The page size is always "10", the value the load-more
     * check compares against, and group and state are always empty. Paras is an inner class, so
     * each pair needs an enclosing ElderRequest; a new throwaway one is made for each. If
     * serialization throws, the empty json is logged and returned.
     */
    private String getRequestJson(String iCurrentPage, String strCID, String strKeyWord, String strSvcCardNo, String strPhysicsCardNo) {
        ElderRequest elderRequest = new ElderRequest();
        elderRequest.setServiceType("ElderBase");
        elderRequest.setMethod("GetElderBaseByNoSign");
        ArrayList<ElderRequest.Paras> pList = new ArrayList<>();
        ElderRequest.Paras paras_iCurrentPage = (new ElderRequest()).new Paras();
        paras_iCurrentPage.setParaName("iCurrentPage");
        paras_iCurrentPage.setParaValue(iCurrentPage);
        pList.add(paras_iCurrentPage);
        ElderRequest.Paras paras_iPageSize = (new ElderRequest()).new Paras();
        paras_iPageSize.setParaName("iPageSize");
        paras_iPageSize.setParaValue("10");
        pList.add(paras_iPageSize);
        ElderRequest.Paras paras_strCID = (new ElderRequest()).new Paras();
        paras_strCID.setParaName("strCID");
        paras_strCID.setParaValue(strCID);
        pList.add(paras_strCID);
        ElderRequest.Paras paras_strKeyWord = (new ElderRequest()).new Paras();
        paras_strKeyWord.setParaName("strKeyWord");
        paras_strKeyWord.setParaValue(strKeyWord);
        pList.add(paras_strKeyWord);
        ElderRequest.Paras paras_strSvcCardNo = (new ElderRequest()).new Paras();
        paras_strSvcCardNo.setParaName("strSvcCardNo");
        paras_strSvcCardNo.setParaValue(strSvcCardNo);
        pList.add(paras_strSvcCardNo);
        ElderRequest.Paras paras_strPhysicsCardNo = (new ElderRequest()).new Paras();
        paras_strPhysicsCardNo.setParaName("strPhysicsCardNo");
        paras_strPhysicsCardNo.setParaValue(strPhysicsCardNo);
        pList.add(paras_strPhysicsCardNo);
        ElderRequest.Paras paras_strGroupID = (new ElderRequest()).new Paras();
        paras_strGroupID.setParaName("strGroupID");
        paras_strGroupID.setParaValue("");
        pList.add(paras_strGroupID);
        ElderRequest.Paras paras_strElderState = (new ElderRequest()).new Paras();
        paras_strElderState.setParaName("strElderState");
        paras_strElderState.setParaValue("");
        pList.add(paras_strElderState);
        elderRequest.setParas(pList);
        String json = "";
        try {
            json = HttpJsonAdapter.getInstance().toJson(elderRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("协议未签名老人json", json);
        return json;
    }

    /**
     * The search button does the same reset as the keyboard search, then autoRefresh shows the
     * header and also runs the refresh listener with the same keyword.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                strKeyWord = etSearchElder.getText().toString();
                start = 1;
                type = 0;
                loadData(getRequestJson(start + "", DataStore.nurse.getCID(), strKeyWord, "", ""), type);
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Pairs with the registration in configViews, so events stop only once the fragment itself is
     * destroyed, not when its view is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view built by the base class; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which is why the failure and delayed callbacks check
        // refreshLayout and tvNoData for null.
        unbinder.unbind();
    }
}
