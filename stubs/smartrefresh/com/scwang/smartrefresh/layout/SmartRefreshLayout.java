// Stand-in for SmartRefreshLayout 1.1's SmartRefreshLayout: pull down to refresh, pull up at the list's end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view (the list) with the header above it and the footer below it; header and
 * footer take space only while a pull, a refresh or a load is going on.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int NONE = 0, DOWN = 1, UP = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop, threshold;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableAutoLoadMore = true, refreshing, loading, loadEnding, noMoreData;
    private float downY;
    private int pull = NONE;

    private final Runnable endRefresh = new Runnable() {
        @Override
        public void run() {
            refreshing = false;
            // The header disappears at once when the delay ends, whereas the library animates it
            // back out of view.
            header.setVisibility(GONE);
            header.setState(ClassicsHeader.PULL);
        }
    };

    private final Runnable endLoadMore = new Runnable() {
        @Override
        public void run() {
            loading = false;
            loadEnding = false;
            footer.setVisibility(GONE);
            footer.setState(noMoreData ? ClassicsFooter.NO_MORE : ClassicsFooter.PULL);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The release threshold is a fixed 60dp of finger travel, while the library derives it
        // from the header or footer height times a trigger rate.
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    @Override
    public RefreshLayout setRefreshHeader(ClassicsHeader newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = newHeader;
        header.setState(refreshing ? ClassicsHeader.REFRESHING : ClassicsHeader.PULL);
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(ClassicsFooter newFooter) {
        if (footer != null) {
            removeView(footer);
        }
        footer = newFooter;
        footer.setState(loading ? ClassicsFooter.LOADING : noMoreData ? ClassicsFooter.NO_MORE : ClassicsFooter.PULL);
        footer.setVisibility(loading ? VISIBLE : GONE);
        addView(footer);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        noMoreData = false;
        header.setState(ClassicsHeader.REFRESHING);
        header.setVisibility(VISIBLE);
        if (!loading) {
            footer.setState(ClassicsFooter.PULL);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        if (refreshing) {
            header.setState(ClassicsHeader.FINISH);
            handler.removeCallbacks(endRefresh);
            handler.postDelayed(endRefresh, delayed);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        if (loading) {
            loadEnding = true;
            footer.setState(noMoreData ? ClassicsFooter.NO_MORE : ClassicsFooter.FINISH);
            handler.removeCallbacks(endLoadMore);
            handler.postDelayed(endLoadMore, delayed);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        footer.setState(ClassicsFooter.NO_MORE);
        if (loading && !loadEnding) {
            loadEnding = true;
            handler.post(endLoadMore);
        }
        return this;
    }

    private void startLoadMore() {
        if (loading || refreshing || noMoreData) {
            return;
        }
        loading = true;
        footer.setState(ClassicsFooter.LOADING);
        footer.setVisibility(VISIBLE);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** The list: the first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** Starts a pull once the finger has moved past the touch slop towards an edge the list has reached. */
    private void startPull(float dy) {
        View list = content();
        if (list == null || Math.abs(dy) <= touchSlop || refreshing) {
            return;
        }
        if (dy > 0 && !list.canScrollVertically(-1)) {
            pull = DOWN;
        } else if (dy < 0 && !loading && !list.canScrollVertically(1)) {
            pull = UP;
            if (enableAutoLoadMore) {
                startLoadMore();
            }
        } else {
            return;
        }
        showPull(dy);
    }

    private void showPull(float dy) {
        if (pull == DOWN) {
            header.setState(dy >= threshold ? ClassicsHeader.RELEASE : ClassicsHeader.PULL);
            header.setVisibility(VISIBLE);
        } else if (pull == UP) {
            if (!loading) {
                footer.setState(noMoreData ? ClassicsFooter.NO_MORE
                        : -dy >= threshold ? ClassicsFooter.RELEASE : ClassicsFooter.PULL);
            }
            footer.setVisibility(VISIBLE);
        }
    }

    private void release(float dy, boolean cancelled) {
        if (pull == DOWN) {
            if (!cancelled && dy >= threshold) {
                autoRefresh();
            } else {
                header.setVisibility(GONE);
            }
        } else if (pull == UP) {
            if (!cancelled && -dy >= threshold) {
                startLoadMore();
            }
            if (!loading) {
                footer.setVisibility(GONE);
            }
        }
        pull = NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = NONE;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull == NONE) {
            startPull(ev.getY() - downY);
        }
        return pull != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == NONE) {
                    startPull(dy);
                } else {
                    showPull(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                release(dy, false);
                break;
            case MotionEvent.ACTION_CANCEL:
                release(dy, true);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Header and footer are measured as real rows that take height from the list; the library
     * instead moves the content by the drag distance, so nothing grows or shrinks with the pull.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean unspecified = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int used = 0;
        for (View bar : new View[]{header, footer}) {
            if (bar.getVisibility() != GONE) {
                bar.measure(exactWidth, MeasureSpec.makeMeasureSpec(height,
                        unspecified ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST));
                used += bar.getMeasuredHeight();
            }
        }
        int contentSpec = unspecified ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, height - used), MeasureSpec.EXACTLY);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer && child.getVisibility() != GONE) {
                child.measure(exactWidth, contentSpec);
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(width, unspecified ? used + contentHeight : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = 0;
        if (header.getVisibility() != GONE) {
            top = header.getMeasuredHeight();
            header.layout(0, 0, width, top);
        }
        int bottom = b - t;
        if (footer.getVisibility() != GONE) {
            footer.layout(0, bottom - footer.getMeasuredHeight(), width, bottom);
            bottom -= footer.getMeasuredHeight();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer && child.getVisibility() != GONE) {
                child.layout(0, top, width, Math.max(top, bottom));
            }
        }
    }
}
