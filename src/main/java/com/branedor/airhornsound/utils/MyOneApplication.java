package com.branedor.airhornsound.utils;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.branedor.airhornsound.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOneApplication extends Application {
    /**
     * Read by Ads on every show call. It stays "applovin" until the server answers and keeps its
     * last value if the reply lacks the key.
     */
    public static String NetworkAds ="applovin" ;
    // One queue for every fetch and retry: a queue's dispatcher threads run until it is stopped.
    private RequestQueue requestQueue;


    private void getDataFromServer() {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue( this);

        // A reply without "NetworkAds" throws JSONException, which is only logged.
        Response.Listener<JSONObject> responseListener = response -> {
            try {
                NetworkAds = response.getString("NetworkAds");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        };

        // Any request error retries at once on the same request queue, with no delay or limit.
        Response.ErrorListener errorListener = error -> getDataFromServer();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                getString(R.string.json_link),
                null, responseListener, errorListener);
        // Caching is off so each fetch reaches the server.
        jsonObjectRequest.setShouldCache(false);
//add our json request object to the request queue
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/branedor/airhornsound/utils/MyOneApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        // The fetch is asynchronous, so the SDK init right after it and any early ad calls see the
        // default network.
        super.onCreate();
        //get data
        getDataFromServer();
        //init ad network
        Ads.getInstance().InitialSdk(this);
    }
}
