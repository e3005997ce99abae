/*
 * Sends HTTP requests through one static AsyncHttpClient held behind a lazily created singleton,
 * and delivers results to the caller's AsyncHttpResponseHandler callbacks. Each method takes a URL
 * and optional parameters, replaces a null RequestParams with an empty one, and hands both
 * straight to the shared client. Only postForYoufu passes the Context on to the client; the other
 * methods ignore it.
 */
package com.renlavia.sknis.manager.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.HttpException;
import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 类描述:  请求类RequestParams
 */
public class AppClient {

    /**
     * Created when the class loads, so every AppClient and every request share this one client and
     * its settings.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    private static AppClient appClient;

    /**
     * 初始化连接的单例创建方式
     */
    private AppClient() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AppClient getInstance() {
        if (appClient == null) {
            appClient = new AppClient();
        }
        return appClient;
    }

    /**
     * 请求接口信息
     *
     * @param mActivity
     * @param url
     * @param responseHandler
     * @param request_params  请求参数
     */
    public void getForJujia(Context mActivity, String url, AsyncHttpResponseHandler responseHandler, RequestParams request_params) {
        // A null parameter set is swapped for an empty one so the client never receives null; for
        // a GET the parameters are appended to the URL as a query string.
        if (request_params == null) {
            request_params = new RequestParams();
        }
        client.get(url, request_params, responseHandler);
    }

    public void getForJujiaPost(Context mActivity, String url, AsyncHttpResponseHandler responseHandler, RequestParams request_params) {
        if (request_params == null) {
            request_params = new RequestParams();
        }
        client.post(url, request_params, responseHandler);

    }

    /**
     * 请求接口信息
     *
     * @param mActivity
     * @param url
     * @param json            JSON 对象，属性为请求参数，如果有些属性自己页面做处理就可以不用加到大json里面
     * @param responseHandler 请求的回调，onStart，onSuccess,onFauilure...
     * @param request_params  除json之外的请求参数
     */
    public void get(Context mActivity, String url, JSONObject json, AsyncHttpResponseHandler responseHandler, RequestParams request_params) {

        if (request_params == null) {
            request_params = new RequestParams();
        }
        // The whole JSON object travels as a single parameter named json holding its text, e.g.
        // {"a":1} is sent as json={"a":1}, URL-encoded.
        if (json != null) {
            try {
                request_params.put("json", json.toString());
            } catch (Exception e) {
                responseHandler.onFailure(new HttpException(), "请求参数有误");
            }
        }
        client.get(url, request_params, responseHandler);
    }

    /**
     * 请求悠服接口信息-输入框post 方式
     *
     * @param mActivity
     * @param url
     * @param request_params  请求参数
     * @param responseHandler 请求的回调，onStart，onSuccess,onFauilure...
     */
    public void postForYoufu(Context mActivity, String url, String request_params, AsyncHttpResponseHandler responseHandler) {
        try {
            // The string is encoded as UTF-8 and labelled application/json, so the server receives
            // it as a raw JSON body rather than as form fields.
            StringEntity entity = new StringEntity(request_params, "UTF-8");
            entity.setContentType("application/json");
            client.post(mActivity, url, entity, "application/json", responseHandler);
        } catch (Exception e) {
        }

    }

    public void getForYoufu(Context mActivity, String url, AsyncHttpResponseHandler responseHandler, RequestParams request_params) {
        if (request_params == null) {
            request_params = new RequestParams();
        }
        client.get(url, request_params, responseHandler);
    }

}
