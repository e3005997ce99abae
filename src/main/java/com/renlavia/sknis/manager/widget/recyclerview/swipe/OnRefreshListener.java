package com.renlavia.sknis.manager.widget.recyclerview.swipe;

/**
 * Called when the list is pulled down to refresh.
 */
public interface OnRefreshListener {
    void onRefresh();
}
