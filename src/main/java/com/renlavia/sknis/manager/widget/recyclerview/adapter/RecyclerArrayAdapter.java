package com.renlavia.sknis.manager.widget.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of T, with a footer after the items: the "more" view (shown
 * while more can be loaded; showing it asks the OnLoadMoreListener for the next page), the error
 * view (after pauseMore) or the "no more" view (after a load-more adds nothing). Subclasses create
 * and bind the item rows.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int TYPE_FOOTER = -1;
    private static final int STATE_NONE = 0, STATE_MORE = 1, STATE_PAUSE = 2, STATE_NOMORE = 3;

    protected Context mContext;
    protected List<T> mObjects = new ArrayList<T>();
    private OnItemClickListener mItemClickListener;
    private OnLoadMoreListener mLoadMoreListener;
    private View mMoreView, mErrorView, mNoMoreView;
    private int mState = STATE_NONE;
    private boolean mLoading;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public View setError(int res) {
        mErrorView = inflate(res);
        return mErrorView;
    }

    public View setMore(int res, OnLoadMoreListener listener) {
        mMoreView = inflate(res);
        mLoadMoreListener = listener;
        mState = STATE_MORE;
        notifyDataSetChanged();
        return mMoreView;
    }

    public View setNoMore(int res) {
        mNoMoreView = inflate(res);
        return mNoMoreView;
    }

    /**
     * Shows the error view in place of the "more" view and stops asking for pages.
     */
    public void pauseMore() {
        mLoading = false;
        mState = STATE_PAUSE;
        notifyDataSetChanged();
    }

    /**
     * Shows the "more" view again, which asks for the next page.
     */
    public void resumeMore() {
        mLoading = false;
        mState = mMoreView == null ? STATE_NONE : STATE_MORE;
        notifyDataSetChanged();
    }

    /**
     * Appends a page; an empty page after a load-more means there is no more.
     */
    public void addAll(Collection<? extends T> items) {
        if (items != null) {
            mObjects.addAll(items);
        }
        if (mLoading && (items == null || items.isEmpty())) {
            mState = STATE_NOMORE;
        }
        mLoading = false;
        notifyDataSetChanged();
    }

    public int getCount() {
        return mObjects.size();
    }

    public void clear() {
        mObjects.clear();
        mLoading = false;
        if (mMoreView != null) {
            mState = STATE_MORE;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (footerView() != null && !mObjects.isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == mObjects.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return onCreateItemViewHolder(parent);
        }
        FrameLayout footer = new FrameLayout(parent.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            onBindItemViewHolder(holder, mObjects.get(position), position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (mItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                        mItemClickListener.onItemClick(pos);
                    }
                }
            });
            return;
        }
        ViewGroup footer = (ViewGroup) holder.itemView;
        View view = footerView();
        footer.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        footer.addView(view);
        if (mState == STATE_MORE && mLoadMoreListener != null && !mLoading) {
            mLoading = true;
            // Asked after the layout pass, so the listener may change the adapter.
            footer.post(new Runnable() {
                @Override
                public void run() {
                    mLoadMoreListener.onLoadMore();
                }
            });
        }
    }

    private View footerView() {
        switch (mState) {
            case STATE_MORE:
                return mMoreView;
            case STATE_PAUSE:
                return mErrorView;
            case STATE_NOMORE:
                return mNoMoreView;
            default:
                return null;
        }
    }

    private View inflate(int res) {
        return LayoutInflater.from(mContext).inflate(res, new FrameLayout(mContext), false);
    }
}
