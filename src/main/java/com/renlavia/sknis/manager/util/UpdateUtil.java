/*
 * Asks a server whether a newer build of this app exists and, when it reports one, hands the first
 * entry to DownLoadUtilNew.Update. Both entry points build the same request: a serviceid plus a
 * one-element dataList with the package name and current version code, sent as the "json"
 * parameter of a GET request built by OKAppClient. The call runs asynchronously through OkHttp.
 * The body is read on the callback thread, then parsing and UI work are posted to a main-looper
 * Handler. The parsed result goes into the shared static appVersionBean, which each response
 * replaces. GetUpdate also shows an up-to-date toast when the version list is empty, while
 * GetUpdate2 stays silent.
 */
package com.renlavia.sknis.manager.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.renlavia.sknis.manager.model.AppVersionBean;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新
 *
 */
public class UpdateUtil {
    /**
     * Null until the first response is parsed; later responses overwrite it, including with
     * whatever getJson returns when parsing yields nothing.
     */
    public static AppVersionBean appVersionBean;
    private static String url = "http://appupdate.example/reportsCatacory/getAppVersions.action";
    /**
     * Bound to the main looper so the posted runnables can touch the Activity and show Toasts; the
     * same handler is passed on to DownLoadUtilNew.Update.
     */
    private final static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 检测版本更新
     */
    public static void GetUpdate(final Activity activity) {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsondtl = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("serviceid", "getAppVersions");
            jsondtl.put("packageName", activity.getPackageName());
            jsondtl.put("versionCode", VersionUtil.getVersionCode(activity));
            // Putting at index 0 makes dataList a one-element array holding this app's details.
            jsonArray.put(0, jsondtl);
            jsonObject.put("dataList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        // The whole JSON request travels as one string under the key "json".
        params.put("json", jsonObject.toString());
        Request request = OKAppClient.getRequestForGet(url, params);
        OKAppClient.okHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's callback thread because string() does blocking
                // I/O; the final copy is what the main-thread runnable parses.
                final String json = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any exception from parsing or from Update is caught below and only
                            // printed, so the user sees neither a dialog nor a toast.
                            appVersionBean = HttpJsonAdapter.getInstance().getJson(json, AppVersionBean.class);
                            // When the server answers with result false, nothing is shown.
                            if (appVersionBean != null && appVersionBean.isResult()) {
                                ArrayList<AppVersionBean.AppVersion> appVersionBeanList = appVersionBean.getDataList();
                                if (appVersionBeanList != null && appVersionBeanList.size() > 0) {
                                    // Only the first version is used; a list of two entries still
                                    // triggers a single update for index 0.
                                    DownLoadUtilNew.Update(activity, handler, appVersionBeanList.get(0));
                                } else {
                                    // Reached only when result is true but the list is null or
                                    // empty, i.e. no newer version was offered.
                                    Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_LONG).show();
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
     * 检测版本更新 没数据不提示
     */
    public static void GetUpdate2(final Activity activity) {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsondtl = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("serviceid", "getAppVersions");
            jsondtl.put("packageName", activity.getPackageName());
            jsondtl.put("versionCode", VersionUtil.getVersionCode(activity));
            jsonArray.put(0, jsondtl);
            jsonObject.put("dataList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("json", jsonObject.toString());
        Request request = OKAppClient.getRequestForGet(url, params);
        OKAppClient.okHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            appVersionBean = HttpJsonAdapter.getInstance().getJson(json, AppVersionBean.class);
                            if (appVersionBean != null && appVersionBean.isResult()) {
                                ArrayList<AppVersionBean.AppVersion> appVersionBeanList = appVersionBean.getDataList();
                                if (appVersionBeanList != null && appVersionBeanList.size() > 0) {
                                    // An empty or null list ends here without any message, which
                                    // is the only difference from GetUpdate.
                                    DownLoadUtilNew.Update(activity, handler, appVersionBeanList.get(0));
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

}
