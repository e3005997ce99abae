// Stand-in for SmartRefreshLayout 1.1's ClassicsFooter: one line of text telling the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public static final int PULL = 0, RELEASE = 1, LOADING = 2, FINISH = 3, NO_MORE = 4;
    private static final String[] TEXTS = {"上拉加载更多", "释放立即加载", "正在加载...", "加载完成", "没有更多数据了"};

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setState(PULL);
    }

    public void setState(int state) {
        // Only the text changes; the library's footer also shows an arrow and a progress icon.
        setText(TEXTS[state]);
    }
}
