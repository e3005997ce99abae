// Stand-in for SmartRefreshLayout 1.1's ClassicsHeader: one line of text telling the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public static final int PULL = 0, RELEASE = 1, REFRESHING = 2, FINISH = 3;
    private static final String[] TEXTS = {"下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成"};

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setState(PULL);
    }

    public void setState(int state) {
        // Only the text changes; the library's header also shows icons and a last-update time.
        setText(TEXTS[state]);
    }
}
