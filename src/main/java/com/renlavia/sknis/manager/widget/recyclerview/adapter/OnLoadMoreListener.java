package com.renlavia.sknis.manager.widget.recyclerview.adapter;

/**
 * Called when the list is scrolled to its load-more footer.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
