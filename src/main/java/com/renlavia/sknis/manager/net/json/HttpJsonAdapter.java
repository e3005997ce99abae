/*
 * Shares one Gson instance between beans and JSON in both directions; getInstance builds it lazily
 * under the class lock. HTML characters such as < and & are written unescaped.
 */
package com.renlavia.sknis.manager.net.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON to and from the beans; the keys are the bean field names.
 */
public class HttpJsonAdapter {

    private static HttpJsonAdapter instance;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static synchronized HttpJsonAdapter getInstance() {
        if (instance == null) {
            instance = new HttpJsonAdapter();
        }
        return instance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T get(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * Gives the same result as get, since both go through one fromJson call.
     */
    public <T> T getJson(String json, Class<T> cls) {
        return get(json, cls);
    }
}
