/*
 * Base fragment for screens that show one list in an EasyRecyclerView, wiring the adapter's item
 * clicks, error view, load-more footer and pull-to-refresh back to itself as listener. A subclass
 * assigns mAdapter, either directly or through the Class-based initAdapter that builds it by
 * reflection, and then calls initAdapter once the view is bound. The refresh and load-more
 * callbacks here only reset start and stop when offline. showError and complete end a request by
 * dismissing the dialog and stopping the refresh spinner, and both do nothing once the activity is
 * gone or finishing.
 */
package com.renlavia.sknis.manager.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.renlavia.sknis.manager.R;
import com.renlavia.sknis.manager.util.NetworkUtils;
import com.renlavia.sknis.manager.widget.recyclerview.EasyRecyclerView;
import com.renlavia.sknis.manager.widget.recyclerview.adapter.OnLoadMoreListener;
import com.renlavia.sknis.manager.widget.recyclerview.adapter.RecyclerArrayAdapter;
import com.renlavia.sknis.manager.widget.recyclerview.swipe.OnRefreshListener;

import java.lang.reflect.Constructor;

public abstract class BaseRVFragment<T> extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Injected by ButterKnife from the layout's recyclerview id; it is null until binding, which
     * is why initAdapter checks it before use.
     */
    @BindView(R.id.recyclerview)
    protected EasyRecyclerView mRecyclerView;
    protected RecyclerArrayAdapter<T> mAdapter;
    /**
     * First page index; onRefresh resets it to 1, while limit is not changed in this class.
     */
    protected int start = 1;
    protected int limit = 20;

    /**
     * 初始化Adapter
     */
    protected void initAdapter(boolean isFlash, boolean hasMore) {
        // The view half and the adapter half each have their own null check, so mRecyclerView must
        // already be bound and mAdapter already assigned before this runs, or that half's setup is
        // skipped without any error.
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemDecoration(
                    ContextCompat.getColor(getActivity(), R.color.common_divider_narrow), 1, 0, 0);
            mRecyclerView.setAdapterWithProgress(mAdapter);
        }
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(this);//item点击事件
            //加载出错或没有更多的样式
            mAdapter.setError(R.layout.common_error_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.resumeMore();
                }
            });
            // With hasMore false no more or no-more footer is registered, so this method does not
            // hook onLoadMore to the adapter.
            if (hasMore) {
                mAdapter.setMore(R.layout.common_more_view, this);
                mAdapter.setNoMore(R.layout.common_nomore_view);
            }
            // Pull-to-refresh is hooked up only when isFlash is true and the view is bound;
            // because it sits inside the adapter check, it is also skipped when mAdapter is null.
            if (isFlash && mRecyclerView != null) {//下拉刷新
                mRecyclerView.setRefreshListener(this);
            }
        }
    }

    /**
     * 初始化Adapter
     *
     * @param hasMore 是否上拉加载
     */
    protected void initAdapter(Class<? extends RecyclerArrayAdapter<T>> cls, boolean isFlash, boolean hasMore) {
        // createInstance must run first, since the two-argument initAdapter reads mAdapter; a null
        // result here means all adapter setup is skipped. The cast is unchecked, with cls bounded
        // to RecyclerArrayAdapter<T> subclasses.
        mAdapter = (RecyclerArrayAdapter<T>) createInstance(cls);
        initAdapter(isFlash, hasMore);
    }

    /**
     * 创建实例
     */
    public Object createInstance(Class<?> cls) {
        Object obj = null;
        try {
            // Looks up a constructor taking exactly one Context, non-public ones included through
            // setAccessible, and passes the hosting activity. If cls has no such constructor or
            // construction throws, the exception is dropped and null is returned.
            Constructor constructor = cls.getDeclaredConstructor(new Class[]{Context.class});
            constructor.setAccessible(true);
            obj = constructor.newInstance(getActivity());
        } catch (Exception e) {

        }
        return obj;
    }


    @Override
    public void onLoadMore() {
        // Offline, the footer is paused and the method stops; when connected, this base method
        // returns without further work.
        if (!NetworkUtils.isConnected(getActivity())) {
            mAdapter.pauseMore();
            return;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on and start reset to 1 before the network check, so both happen
        // even offline; the spinner stays on until loaddingError or complete turns it off.
        mRecyclerView.setRefreshing(true);
        start = 1;

        if (!NetworkUtils.isConnected(getActivity())) {
            mAdapter.pauseMore();
            return;
        }
    }

    /**
     * 加载错误
     */
    protected void loaddingError() {
        // An adapter with no items is cleared; one that already holds items keeps them, so a
        // failed later page leaves the shown rows in place.
        if (mAdapter.getCount() < 1) {
            mAdapter.clear();
        }
        mAdapter.pauseMore();
        mRecyclerView.setRefreshing(false);
        // Shows a short tip saying the network seems unavailable.
        mRecyclerView.showTipViewAndDelayClose("似乎没有网络哦");
    }

    public void showError() {
        // Guards against a callback arriving after the fragment lost its activity or while the
        // activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismissDialog();
        loaddingError();
    }

    public void complete() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Unlike showError, this leaves load-more state and adapter contents untouched and only
        // hides the dialog and the refresh spinner.
        dismissDialog();
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
