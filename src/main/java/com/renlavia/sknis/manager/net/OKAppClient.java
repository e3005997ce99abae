package com.renlavia.sknis.manager.net;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One shared OkHttp client and the requests the screens send through it.
 */
public class OKAppClient {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;

    public static synchronized OkHttpClient okHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * POSTs the JSON body to the back end's integration address.
     */
    public static Request getRequestForPost(String json) {
        return new Request.Builder()
                .url(ConstansUrl.BASEPOSTURL)
                .post(RequestBody.create(JSON, json == null ? "" : json))
                .build();
    }

    /**
     * GET to url with params URL-encoded as the query string.
     */
    public static Request getRequestForGet(String url, HashMap<String, String> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return new Request.Builder().url(builder.build()).get().build();
    }
}
