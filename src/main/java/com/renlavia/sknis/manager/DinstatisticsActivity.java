/*
 * Shows today's date and the logged-in user's number and name, then fetches the day's orders for
 * that company into a ListView. onCreate formats the date, builds the request with getRequestJson
 * and starts loadData. The OkHttp callbacks post back through handler on the main Looper, and a
 * successful reply goes to showOrders. showOrders feeds OrderAdapter and switches between the list
 * and the empty-text view. The inner OrderAdapter holds the current list and draws each row with
 * alternating backgrounds.
 */
package com.renlavia.sknis.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renlavia.sknis.manager.model.MyOrderBean;
import com.renlavia.sknis.manager.model.requestBean.CommonRequest;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.common.DataStore;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;
import com.renlavia.sknis.manager.util.UiUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 订餐统计: the kitchen's screen after login (a post whose name contains "厨"). Lists the day's
 * orders of the company from Dining/GetDayOrderListByAPP.
 */
public class DinstatisticsActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_name, tv_date, tv_empty;
    private ImageView img_exit;
    private ListView lv_orders;
    /**
     * Attached to the list before any data arrives; its count stays zero until showOrders gives it
     * a list.
     */
    private OrderAdapter orderAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dinstatistics);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        img_exit = (ImageView) findViewById(R.id.img_exit);
        lv_orders = (ListView) findViewById(R.id.lv_orders);
        img_exit.setOnClickListener(this);
        orderAdapter = new OrderAdapter(this);
        lv_orders.setAdapter(orderAdapter);

        // Taken from the device clock. The same yyyy-MM-dd string is shown in tv_date and sent as
        // strDate, so the orders always match the date on screen.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        tv_date.setText(today);
        // DataStore.nurse must already be set by the login before this screen opens.
        tv_name.setText("员工编号：" + DataStore.nurse.getUserNo() + "      姓名：" + DataStore.nurse.getUserName());
        // The orders load once per onCreate; nothing reloads them on resume.
        showProgress("");
        loadData(getRequestJson(DataStore.nurse.getCID(), today));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back to the login, as ManagerActivity's exit does.
            case R.id.img_exit:
                // Finishing after the start takes this list off the back stack, so Back from the
                // login does not return here.
                UiUtil.activityStart(this, ManagerLoginActivity.class);
                finish();
                break;
        }
    }

    /**
     * Builds the Dining/GetDayOrderListByAPP request with the company id and the date as its two
     * parameters. Each Paras needs a CommonRequest as its outer instance, so a new one is made for
     * each. If serialisation fails, the empty string is still logged and returned.
     */
    private String getRequestJson(String cid, String date) {
        CommonRequest request = new CommonRequest();
        request.setServiceType("Dining");
        request.setMethod("GetDayOrderListByAPP");
        ArrayList<CommonRequest.Paras> paras = new ArrayList<>();
        CommonRequest.Paras parasCid = new CommonRequest().new Paras();
        parasCid.setParaName("strCID");
        parasCid.setParaValue(cid);
        paras.add(parasCid);
        CommonRequest.Paras parasDate = new CommonRequest().new Paras();
        parasDate.setParaName("strDate");
        parasDate.setParaValue(date);
        paras.add(parasDate);
        request.setParas(paras);

        String json = "";
        try {
            json = HttpJsonAdapter.getInstance().toJson(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("订餐统计json：", json);
        return json;
    }

    /**
     * Hands the list to the adapter first, then sets visibility: a null or empty list hides the
     * ListView and shows tv_empty, and any other list does the reverse.
     */
    private void showOrders(ArrayList<MyOrderBean.MyOrder> orders) {
        orderAdapter.setData(orders);
        boolean empty = orders == null || orders.size() == 0;
        lv_orders.setVisibility(empty ? View.GONE : View.VISIBLE);
        tv_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void loadData(String json) {
        OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(json)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        UiUtil.ShowToast(DinstatisticsActivity.this, "网络异常，请稍后再试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the callback thread because body().string() blocks; only the resulting
                // String is passed to the main thread.
                final String resp = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hideProgress();
                            MyOrderBean bean = HttpJsonAdapter.getInstance().getJson(resp, MyOrderBean.class);
                            if (bean != null) {
                                // Only status "8000" shows the orders. Other codes toast the
                                // server's message and leave the previous list and its visibility
                                // as they were. A null parse result does nothing, and any
                                // exception in this block is printed after the dialog is hidden.
                                if (bean.getStatusCode().equals("8000")) {
                                    showOrders(bean.getData());
                                } else {
                                    toast(bean.getStatusMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    class OrderAdapter extends BaseAdapter {
        /**
         * Null until setData is called; getCount treats null as empty, so the ListView asks for no
         * rows.
         */
        private ArrayList<MyOrderBean.MyOrder> data;
        private LayoutInflater mInflater;

        OrderAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        void setData(ArrayList<MyOrderBean.MyOrder> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data != null ? data.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids are not stable across setData calls.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row only when the ListView offers no recycled one. The looked-up views
            // are stored in a ViewHolder tag, so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_dinstatistics, null);
                holder = new ViewHolder();
                holder.ll_show = (LinearLayout) convertView.findViewById(R.id.ll_show);
                holder.tv_item_name = (TextView) convertView.findViewById(R.id.tv_item_name);
                holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
                holder.tv_total = (TextView) convertView.findViewById(R.id.tv_total);
                holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            MyOrderBean.MyOrder order = data.get(position);
            holder.tv_item_name.setText(order.getItemName());
            // The count is shown with an "x" prefix; for example, a count of 3 reads "x3".
            holder.tv_count.setText("x" + order.getCount());
            holder.tv_total.setText(order.getTotal());
            holder.tv_state.setText(order.getStateName());
            // Set on every bind, not only on inflate, because a recycled row may still carry the
            // other colour. Even positions 0, 2 and 4 are white, and odd positions are light grey.
            if (position % 2 == 0) {
                holder.ll_show.setBackgroundColor(0xffffffff);
            } else {
                holder.ll_show.setBackgroundColor(0xfff7f7f7);
            }
            return convertView;
        }

        /**
         * Caches the row container and the four text views of one inflated row.
         */
        class ViewHolder {
            LinearLayout ll_show;
            TextView tv_item_name, tv_count, tv_total, tv_state;
        }
    }
}
