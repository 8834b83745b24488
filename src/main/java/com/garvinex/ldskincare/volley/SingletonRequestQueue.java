/*
 * Keeps one lazily made instance in a static field. Callers reach it through getInstance, then add
 * requests with addToRequestQueue or use the queue from getRequestQueue directly.
 */
package com.garvinex.ldskincare.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley queue for the whole app, made from the application context on first use.
 */
public class SingletonRequestQueue {
    private static SingletonRequestQueue instance;
    private final RequestQueue requestQueue;

    private SingletonRequestQueue(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so that two first calls at once cannot build two queues. A context passed after
     * the first call is ignored.
     */
    public static synchronized SingletonRequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new SingletonRequestQueue(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
