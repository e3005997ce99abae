/*
 * Builds its children in code, layered in the FrameLayout: the list inside the pull-to-refresh
 * layout at the bottom, then a centred spinner, then the tip bar along the top. Pull-to-refresh
 * stays off until setRefreshListener is called. The spinner is hidden by the adapter's first
 * reported change or by setRefreshing(false). The tip hides itself through a Runnable posted on
 * this view.
 */
package com.renlavia.sknis.manager.widget.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlavia.sknis.manager.widget.recyclerview.swipe.OnRefreshListener;
import com.renlavia.sknis.manager.widget.recyclerview.swipe.SwipeRefreshLayout;

/**
 * A RecyclerView inside a pull-to-refresh layout, with a progress spinner shown until the adapter
 * first reports data and a tip line that closes itself.
 */
public class EasyRecyclerView extends FrameLayout {

    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private final SwipeRefreshLayout mSwipe;
    private final RecyclerView mRecycler;
    private final ProgressBar mProgress;
    private final TextView mTip;
    private RecyclerView.ItemDecoration mDecoration;
    /**
     * One shared instance, so removeCallbacks can cancel a hide that is still pending.
     */
    private final Runnable mHideTip = new Runnable() {
        @Override
        public void run() {
            mTip.setVisibility(GONE);
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        mSwipe = new SwipeRefreshLayout(context);
        // Disabled so that a pull does nothing until a refresh listener is set.
        mSwipe.setEnabled(false);
        mSwipe.addView(mRecycler, new ViewGroup.LayoutParams(MATCH, MATCH));
        // Added first, so the spinner and the tip, which are added later, draw above the list.
        addView(mSwipe, new LayoutParams(MATCH, MATCH));
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(WRAP, WRAP, Gravity.CENTER));
        mTip = new TextView(context);
        mTip.setGravity(Gravity.CENTER);
        mTip.setTextColor(Color.WHITE);
        mTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTip.setBackgroundColor(0xcc333333);
        // Converts 8 dp to pixels; at density 2.0 the padding is 16 px on every side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mTip.setPadding(pad, pad, pad, pad);
        mTip.setVisibility(GONE);
        addView(mTip, new LayoutParams(MATCH, WRAP, Gravity.TOP));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecycler.setLayoutManager(layoutManager);
    }

    /**
     * A divider line of the given colour and height (px) under each row, inset left and right.
     */
    public void setItemDecoration(int color, int height, int paddingLeft, int paddingRight) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(color);
        // DividerItemDecoration reserves the drawable's intrinsic height below each row, so height
        // 2 gives a 2 px line. The width of 1 is only a minimum, because the drawable is stretched
        // across the row.
        line.setSize(1, height);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The insets are horizontal only, so the left and right padding shorten the line without
        // changing the reserved height.
        decoration.setDrawable(new InsetDrawable(line, paddingLeft, 0, paddingRight, 0));
        // Removes the earlier divider first, so repeated calls replace it instead of stacking
        // lines.
        if (mDecoration != null) {
            mRecycler.removeItemDecoration(mDecoration);
        }
        mDecoration = decoration;
        mRecycler.addItemDecoration(decoration);
    }

    /**
     * Sets the adapter and shows the spinner until the adapter reports a change.
     */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        mRecycler.setAdapter(adapter);
        // A null adapter only clears the list and leaves the spinner as it was.
        if (adapter == null) {
            return;
        }
        mProgress.setVisibility(VISIBLE);
        // Each call registers a new observer. Any change, insert or remove hides the spinner. A
        // move uses the default no-op and leaves the spinner showing.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mProgress.setVisibility(GONE);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
    }

    public void setRefreshListener(final OnRefreshListener listener) {
        mSwipe.setEnabled(true);
        // Adapts the project's OnRefreshListener to the support layout's own interface, which the
        // layout calls when a pull completes.
        mSwipe.setOnRefreshListener(new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    public void setRefreshing(boolean refreshing) {
        mSwipe.setRefreshing(refreshing);
        // Ending a refresh also hides the first-load spinner, so it goes away even if the adapter
        // never reports a change.
        if (!refreshing) {
            mProgress.setVisibility(GONE);
        }
    }

    /**
     * Shows the tip line for two seconds.
     */
    public void showTipViewAndDelayClose(String tip) {
        mTip.setText(tip);
        mTip.setVisibility(VISIBLE);
        // Drops any pending hide, so a second tip shown within two seconds stays a full two
        // seconds after its own call.
        removeCallbacks(mHideTip);
        postDelayed(mHideTip, 2000);
    }
}
