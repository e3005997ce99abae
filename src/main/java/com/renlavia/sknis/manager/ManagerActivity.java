/*
 * Runs the manager's main screen, where seven tab labels swap a single content fragment and the
 * page title, and a role request to the server decides which tabs stay visible. onCreate binds the
 * views, sizes the tab icons and selects the home tab. When DataStore holds a logged-in nurse, it
 * builds the request JSON with GetAppRole and sends it through getAppRoleResp. The OkHttp callback
 * reads the reply on its own thread and posts parsing and tab visibility changes to a main-looper
 * Handler. An EventBus event can also swap the content between the two assessment fragments, and
 * the back key must be pressed twice within two seconds to exit.
 */
package com.renlavia.sknis.manager;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlavia.sknis.manager.event.PingGuStatusEvent;
import com.renlavia.sknis.manager.fragment.FragmentAlreadyReservations;
import com.renlavia.sknis.manager.fragment.FragmentBedUsing;
import com.renlavia.sknis.manager.fragment.FragmentFeeincome;
import com.renlavia.sknis.manager.fragment.FragmentHome;
import com.renlavia.sknis.manager.fragment.FragmentOldManStatistics;
import com.renlavia.sknis.manager.fragment.FragmentReservations;
import com.renlavia.sknis.manager.fragment.FragmentSign;
import com.renlavia.sknis.manager.fragment.FragmentStaffStatistics;
import com.renlavia.sknis.manager.model.requestBean.GetAppRoleRequest;
import com.renlavia.sknis.manager.model.responseBean.GetAppRoleResp;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.common.DataStore;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;
import com.renlavia.sknis.manager.util.IPPortUtil;
import com.renlavia.sknis.manager.util.UiUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Listens for clicks on every tab label and on the exit image, and onClick dispatches on the view
 * id.
 */
public class ManagerActivity extends BaseFragmentActivity implements View.OnClickListener {

    private TextView tv_first;
    /**
     * These six tabs can have their visibility changed by the role response; this class never
     * changes tv_first's visibility.
     */
    private TextView tv_tab0, tv_pg, tv_tab3, tv_ygqktj, tv_olderman_statistics, tv_fysrtj;
    private TextView tv_title, tv_name;
    private ImageView img_exit;

    /**
     * The values are ARGB ints: selected tabs get an opaque white background, while unselected
     * tabs get white at alpha 0x0f, which is almost transparent.
     */
    private int txt_color_normal = 0xff5b5b5b;
    private int txt_color_select = 0xff18adfd;
    private int bg_color_normal = 0x0fffffff;
    private int bg_color_select = 0xffffffff;

    /**
     * Each tab has a normal icon and a selected (_s) icon, and getImageFromDrawable loads and
     * sizes all of them before any is shown.
     */
    Drawable img_home, img_home_s;
    Drawable img_appment, img_appment_s;
    Drawable img_sign, img_sign_s;
    Drawable img_cwlyl, img_cwlyl_s;
    Drawable img_ygqktj, img_ygqktj_s;
    Drawable img_lrqktj, img_lrqktj_s;
    Drawable img_fysrtj, img_fysrtj_s;
    /**
     * ButterKnife.bind in onCreate fills this field, unlike the other views, which use
     * findViewById, so it is null until that call.
     */
    @BindView(R.id.icon)
    ImageView icon;

    /**
     * Holds the last parsed role response and is written only inside the main-thread runnable of
     * the request callback.
     */
    GetAppRoleResp getAppRoleResp;

    //评估状态 0未评估  1 评估
    private int mPingGuStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager);
        // This must follow setContentView so the @BindView field icon can find its view, which the
        // logo code below uses.
        ButterKnife.bind(this);

        tv_first = (TextView) findViewById(R.id.tv_first);
        tv_tab0 = (TextView) findViewById(R.id.tv_tab0);
        tv_pg = (TextView) findViewById(R.id.tv_pg);
        tv_tab3 = (TextView) findViewById(R.id.tv_tab3);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_olderman_statistics = (TextView) findViewById(R.id.tv_olderman_statistics);
        tv_ygqktj = (TextView) findViewById(R.id.tv_ygqktj);
        tv_fysrtj = (TextView) findViewById(R.id.tv_fysrtj);
        tv_name = (TextView) findViewById(R.id.tv_name);
        img_exit = (ImageView) findViewById(R.id.img_exit);
        img_exit.setOnClickListener(this);

        tv_first.setOnClickListener(this);
        tv_tab0.setOnClickListener(this);
        tv_pg.setOnClickListener(this);
        tv_tab3.setOnClickListener(this);
        tv_olderman_statistics.setOnClickListener(this);
        tv_ygqktj.setOnClickListener(this);
        tv_fysrtj.setOnClickListener(this);

        // The drawables must be loaded and bounded before setNormalColor and the selected styling
        // pass them to setCompoundDrawables; before that the fields are still null and the tabs
        // would show no icon.
        getImageFromDrawable();
        setNormalColor();
        tv_first.setBackgroundColor(bg_color_select);
        tv_first.setTextColor(txt_color_select);
        tv_first.setCompoundDrawables(null, img_home_s, null, null);

        switchContent(new FragmentHome());
        tv_title.setText("首页");

        // Without a nurse in DataStore no name is shown and no role request is sent, so every tab
        // keeps the visibility the layout gives it.
        if (DataStore.nurse != null) {
            tv_name.setText("员工编号：" + DataStore.nurse.getUserNo() + "      姓名：" + DataStore.nurse.getUserName());
            getAppRoleResp(GetAppRole(DataStore.nurse.getUserID(), DataStore.nurse.getCID()
            ));
        }

        // This registration pairs with the unregister in onDestroy, so events stop reaching the
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
        if (IPPortUtil.isRenai()) {
            icon.setBackgroundResource(R.drawable.logo2_renai);
        } else {
            icon.setBackgroundResource(R.drawable.logo2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads every tab's normal and selected icon and gives all fourteen the same bounds, because
     * setCompoundDrawables draws at the drawable's own bounds, not its intrinsic size. The size is
     * the home icon size plus five: width from icon_home's minimum width and height from
     * icon_home_s's minimum height, so if both are 48 every icon is bounded to 0,0,53,53.
     */
    public void getImageFromDrawable() {
        img_home = getResources().getDrawable(R.drawable.icon_home);
        img_home_s = getResources().getDrawable(R.drawable.icon_home_s);
        int width = img_home.getMinimumWidth() + 5;
        int height = img_home_s.getMinimumHeight() + 5;
        img_home.setBounds(0, 0, width, height);
        img_home_s.setBounds(0, 0, width, height);

        img_appment = getResources().getDrawable(R.drawable.icon_appment);
        img_appment_s = getResources().getDrawable(R.drawable.icon_appments);
        img_appment.setBounds(0, 0, width, height);
        img_appment_s.setBounds(0, 0, width, height);

        img_sign = getResources().getDrawable(R.drawable.icon_sign);
        img_sign_s = getResources().getDrawable(R.drawable.icon_signs);
        img_sign.setBounds(0, 0, width, height);
        img_sign_s.setBounds(0, 0, width, height);

        img_ygqktj = getResources().getDrawable(R.drawable.icon_ygqktj);
        img_ygqktj_s = getResources().getDrawable(R.drawable.icon_ygqktj_s);
        img_ygqktj.setBounds(0, 0, width, height);
        img_ygqktj_s.setBounds(0, 0, width, height);

        img_lrqktj = getResources().getDrawable(R.drawable.icon_lrqktj);
        img_lrqktj_s = getResources().getDrawable(R.drawable.icon_lrqktj_s);
        img_lrqktj.setBounds(0, 0, width, height);
        img_lrqktj_s.setBounds(0, 0, width, height);

        img_cwlyl = getResources().getDrawable(R.drawable.icon_cwlyl);
        img_cwlyl_s = getResources().getDrawable(R.drawable.icon_cwlyl_s);
        img_cwlyl.setBounds(0, 0, width, height);
        img_cwlyl_s.setBounds(0, 0, width, height);

        img_fysrtj = getResources().getDrawable(R.drawable.icon_fysrtj);
        img_fysrtj_s = getResources().getDrawable(R.drawable.icon_fysrtj_s);
        img_fysrtj.setBounds(0, 0, width, height);
        img_fysrtj_s.setBounds(0, 0, width, height);
    }

    /**
     * Resets all seven tabs to the unselected background, text colour and normal icon. Each
     * selection path calls this first and then restyles only the chosen tab, so exactly one tab
     * looks selected.
     */
    public void setNormalColor() {
        tv_first.setBackgroundColor(bg_color_normal);
        tv_first.setTextColor(txt_color_normal);
        tv_first.setCompoundDrawables(null, img_home, null, null);

        tv_tab0.setBackgroundColor(bg_color_normal);
        tv_tab0.setTextColor(txt_color_normal);
        tv_tab0.setCompoundDrawables(null, img_appment, null, null);

        tv_pg.setBackgroundColor(bg_color_normal);
        tv_pg.setTextColor(txt_color_normal);
        tv_pg.setCompoundDrawables(null, img_sign, null, null);

        tv_tab3.setBackgroundColor(bg_color_normal);
        tv_tab3.setTextColor(txt_color_normal);
        tv_tab3.setCompoundDrawables(null, img_cwlyl, null, null);

        tv_olderman_statistics.setBackgroundColor(bg_color_normal);
        tv_olderman_statistics.setTextColor(txt_color_normal);
        tv_olderman_statistics.setCompoundDrawables(null, img_lrqktj, null, null);

        tv_ygqktj.setBackgroundColor(bg_color_normal);
        tv_ygqktj.setTextColor(txt_color_normal);
        tv_ygqktj.setCompoundDrawables(null, img_ygqktj, null, null);

        tv_fysrtj.setBackgroundColor(bg_color_normal);
        tv_fysrtj.setTextColor(txt_color_normal);
        tv_fysrtj.setCompoundDrawables(null, img_fysrtj, null, null);

    }

    @Override
    public void onClick(View v) {
        // Every tab case follows the same order: reset all tabs, style the clicked one as
        // selected, replace the content with a new fragment instance, then set the title. Clicking
        // the tab that is already selected still builds a fresh fragment and drops the current
        // one's state.
        switch (v.getId()) {
            case R.id.img_exit:
                // Finishing this activity after starting the login screen removes it from the back
                // stack.
                UiUtil.activityStart(this, ManagerLoginActivity.class);
                finish();
                break;
            case R.id.tv_first:
                setNormalColor();
                tv_first.setBackgroundColor(bg_color_select);
                tv_first.setTextColor(txt_color_select);
                tv_first.setCompoundDrawables(null, img_home_s, null, null);

                switchContent(new FragmentHome());
                tv_title.setText("首页");
                break;
            case R.id.tv_tab0:
                setNormalColor();
                tv_tab0.setBackgroundColor(bg_color_select);
                tv_tab0.setTextColor(txt_color_select);
                tv_tab0.setCompoundDrawables(null, img_appment_s, null, null);

                switchContent(new FragmentSign());
                tv_title.setText("协议签订");
                break;
            // onEventMainThread can later swap this tab's content between FragmentReservations and
            // FragmentAlreadyReservations without touching the tab styling.
            case R.id.tv_pg:
                setNormalColor();
                tv_pg.setBackgroundColor(bg_color_select);
                tv_pg.setTextColor(txt_color_select);
                tv_pg.setCompoundDrawables(null, img_sign_s, null, null);

                switchContent(new FragmentReservations());
                tv_title.setText("入院评估");
                break;
            case R.id.tv_tab3:
                setNormalColor();
                tv_tab3.setBackgroundColor(bg_color_select);
                tv_tab3.setTextColor(txt_color_select);
                tv_tab3.setCompoundDrawables(null, img_cwlyl_s, null, null);

                switchContent(new FragmentBedUsing());
                tv_title.setText("床位利用率");
                break;
            case R.id.tv_olderman_statistics:
                setNormalColor();
                tv_olderman_statistics.setBackgroundColor(bg_color_select);
                tv_olderman_statistics.setTextColor(txt_color_select);
                tv_olderman_statistics.setCompoundDrawables(null, img_lrqktj_s, null, null);

                switchContent(new FragmentOldManStatistics());
                tv_title.setText("长者情况统计");
                break;
            case R.id.tv_ygqktj:
                setNormalColor();
                tv_ygqktj.setBackgroundColor(bg_color_select);
                tv_ygqktj.setTextColor(txt_color_select);
                tv_ygqktj.setCompoundDrawables(null, img_ygqktj_s, null, null);

                switchContent(new FragmentStaffStatistics());
                tv_title.setText("员工情况统计");
                break;
            case R.id.tv_fysrtj:
                setNormalColor();
                tv_fysrtj.setBackgroundColor(bg_color_select);
                tv_fysrtj.setTextColor(txt_color_select);
                tv_fysrtj.setCompoundDrawables(null, img_fysrtj_s, null, null);

                switchContent(new FragmentFeeincome());
                tv_title.setText("费用收入情况");
                break;
            default:
                break;
        }
    }

    /**
     * 按两次返回键退出app
     */
    private long exitTime = 0;

    /**
     * Only a back-key down event is consumed; other keys go to the superclass. A press more than
     * 2000 ms after the recorded time shows a toast and records the time, while a press within
     * 2000 ms finishes and calls MyApplication's exit. Example: pressing at 10000 ms with exitTime
     * 0 gives 10000 > 2000, so the toast shows and exitTime becomes 10000; pressing again at 11500
     * gives 1500, which exits. Because exitTime starts at 0, the first press always shows the
     * toast.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {

                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                MyApplication.getInstance().exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces whatever is in the R.id.fragment container without adding to the back stack, so
     * back never steps through earlier tabs. commitAllowingStateLoss lets the commit run after
     * state has been saved, such as when an event arrives while the activity is stopped, instead
     * of throwing, and that change can then be lost when the activity is restored.
     */
    public void switchContent(Fragment fg) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, fg);
        transaction.commitAllowingStateLoss();
    }

    @Subscribe
    public void onEventMainThread(PingGuStatusEvent event) {
        mPingGuStatus = event.getStatus();

        if (mPingGuStatus == 0) {
            switchContent(new FragmentReservations());
            tv_title.setText("入院评估");
        } else {
            switchContent(new FragmentAlreadyReservations());
            tv_title.setText("已入院评估");
        }

    }


    /**
     * 获取APP可访问权限
     */
    private String GetAppRole(String userId, String cid) {
        // Builds the GetAppRole request for the Role service with three named parameters: this
        // app's package name, the employee id and the cid. Each Paras is made through a throwaway
        // GetAppRoleRequest because Paras is an inner class that needs an enclosing instance; the
        // parameters reach the real request only through setParas.
        GetAppRoleRequest request = new GetAppRoleRequest();
        request.setMethod("GetAppRole");
        request.setServiceType("Role");
        ArrayList<GetAppRoleRequest.Paras> paras = new ArrayList<>();

        GetAppRoleRequest.Paras p1 = new GetAppRoleRequest().new Paras();
        p1.setParaName("strPackageName");
        p1.setParaValue(getPackageName());

        paras.add(p1);
        GetAppRoleRequest.Paras p2 = new GetAppRoleRequest().new Paras();
        p2.setParaName("gEmployeeId");
        p2.setParaValue(userId);
        paras.add(p2);
        GetAppRoleRequest.Paras p3 = new GetAppRoleRequest().new Paras();
        p3.setParaName("gCid");
        p3.setParaValue(cid);
        paras.add(p3);

        request.setParas(paras);

        // If serialisation fails, the exception is printed and json stays empty, and the caller
        // sends whatever is returned.
        String json = "";
        try {
            json = HttpJsonAdapter.getInstance().toJson(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("json", "" + json);
        return json;
    }

    /**
     * 获取APP可访问权限 请求
     */
    private void getAppRoleResp(String json) {
        // Sends the JSON asynchronously. OkHttp runs both callbacks on its own worker thread, so
        // every view change is posted to the main-looper handler.
        OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(json)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call posts an empty runnable, so a network error shows nothing and
                // leaves the tabs as they are.
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread, because string() blocks on the
                // network and a response body can be consumed only once; only the resulting text
                // is handed to the main thread.
                final String result = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception during parsing or the loop is printed and swallowed, for
                        // example a null status code, a null role list or a null module name in
                        // the string switch; tab changes made before it stay in place.
                        try {
                            getAppRoleResp = HttpJsonAdapter.getInstance().get(result, GetAppRoleResp.class);
                            // Only status code "8000" is handled, and any other code leaves every
                            // tab unchanged.
                            if (getAppRoleResp.getStatusCode().equals("8000")) {
                                //访问成功
                                GetAppRoleResp.GetAppRole getAppRole = getAppRoleResp.getData();
                                if (getAppRole != null) {
                                    List<GetAppRoleResp.AppRole> list = getAppRole.getRoleDetails();
                                    // Each role maps by exact module name to one tab, which is
                                    // shown when isHasPower is true and set to GONE otherwise; for
                                    // example, a "评估管理" entry without power hides tv_pg. Names
                                    // with no case, and tabs with no entry, stay as they were, and
                                    // if a name appears twice the later entry wins.
                                    for (GetAppRoleResp.AppRole appRole : list) {

                                        switch (appRole.getModuleName()) {
                                            case "协议签订":
                                                if (appRole.isHasPower()) {
                                                    tv_tab0.setVisibility(View.VISIBLE);
                                                } else {
                                                    tv_tab0.setVisibility(View.GONE);
                                                }
                                                break;
                                            case "评估管理":
                                                if (appRole.isHasPower()) {
                                                    tv_pg.setVisibility(View.VISIBLE);
                                                } else {
                                                    tv_pg.setVisibility(View.GONE);
                                                }
                                                break;
                                            case "床位利用率统计":
                                                if (appRole.isHasPower()) {
                                                    tv_tab3.setVisibility(View.VISIBLE);
                                                } else {
                                                    tv_tab3.setVisibility(View.GONE);
                                                }
                                                break;
                                            case "员工信息统计":
                                                if (appRole.isHasPower()) {
                                                    tv_ygqktj.setVisibility(View.VISIBLE);
                                                } else {
                                                    tv_ygqktj.setVisibility(View.GONE);
                                                }
                                                break;
                                            case "长者信息统计":
                                                if (appRole.isHasPower()) {
                                                    tv_olderman_statistics.setVisibility(View.VISIBLE);
                                                } else {
                                                    tv_olderman_statistics.setVisibility(View.GONE);
                                                }

                                                break;
                                            case "费用收入统计":
                                                if (appRole.isHasPower()) {
                                                    tv_fysrtj.setVisibility(View.VISIBLE);
                                                } else {
                                                    tv_fysrtj.setVisibility(View.GONE);
                                                }
                                                break;
                                        }
                                    }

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

    /**
     * Built as an instance field before onCreate runs, so it is ready for any callback; its main
     * looper lets posted runnables touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
}
