/*
 * Combines a singleton that keeps a list of Activities with static server addresses and helpers
 * that store login fields in SharedPreferences. Callers add Activities with addActivity and drop
 * them with removeActivity, and exit calls finish on each one still listed.
 */
package com.renlavia.sknis.manager.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.renlavia.sknis.manager.MyApplication;

import java.util.LinkedList;
import java.util.List;

public class ConstansUrl {


    private static ConstansUrl instance;

    public static ConstansUrl getInstance() {
        if (instance == null) {
            instance = new ConstansUrl();
        }
        return instance;
    }


    // Activity 容器
    private List<Activity> activityList = new LinkedList<Activity>();

    /**
     * 完成对Activity的容器添加并维护
     *
     * @param activity
     *            需要维护的Activity
     */
    public void addActivity(Activity activity) {

        // Duplicates are not checked, so adding one Activity twice lists it twice; removeActivity
        // removes only the first match.
        activityList.add(activity);
    }

    /**
     * 将已销毁的Activity移出容器
     */
    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 项目接口  app部署地址
     **/
    public static String BASEPOSTURL = "http://" +MyApplication.getInstance().serverIp +(TextUtils.isEmpty(MyApplication.serverPort)?"":":"+MyApplication.serverPort)+ "/Organization/Integration";//地址
    public static String BASEURL = "http://" + MyApplication.getInstance().serverIp+(TextUtils.isEmpty(MyApplication.serverPort)?"":":"+MyApplication.serverPort);//服务器地址
    public static String login = "AppService.DomainService.LoginDomainSvc";//地址

    public static String IMGBASE = "http://" + MyApplication.getInstance().serverIp+(TextUtils.isEmpty(MyApplication.serverPort)?"":":"+MyApplication.serverPort);//地址


    /**
     * All four login helpers share this private file; the getters return "" when nothing was
     * saved.
     */
    public String login_SharedPreferences = "my_data";//SharedPreferences 文件名
    public  void setUserName(String str, Context context) {//保存用户名
        context.getSharedPreferences(login_SharedPreferences, Context.MODE_PRIVATE).edit().putString("username", str).commit();
    }
    public  String getUserName(Context context) {//返回存储的用户名
        return context.getSharedPreferences(login_SharedPreferences, Context.MODE_PRIVATE).getString("username", "");
    }

    public  void setPwd(String str, Context context) {//保存密码
        context.getSharedPreferences(login_SharedPreferences, Context.MODE_PRIVATE).edit().putString("password", str).commit();
    }
    public  String getPwd(Context context) {//返回存储的密码
        return context.getSharedPreferences(login_SharedPreferences, Context.MODE_PRIVATE).getString("password", "");
    }

    /**
     * 结束所有Activity
     */
    public void exit() {
        // The list itself is not cleared here, so entries stay until removeActivity is called for
        // them.
        for (Activity act : activityList) {
            act.finish();
        }
    }

}
