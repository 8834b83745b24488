/*
 * Stores the running Application in a static field during onCreate, then initializes RemoteConfig
 * and starts FirebaseData's online timer. get and getInstance both return that field, which stays
 * null until onCreate has run.
 */
package com.garvinex.ldskincare;

import android.app.Application;
import android.content.Context;

import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.utils.RemoteConfig;

public class App extends Application {
    private static App mInstance;

    public App() {
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void onCreate() {
        super.onCreate();
        // Assigned before the two init calls, so anything they call can already reach App.get().
        mInstance = this;
        RemoteConfig.init();
        FirebaseData.getInstance().startOnlineTimer();
    }

    public static App get() {
        return mInstance;
    }

    public static App getInstance() {
        // Reads the same field as get, but under the class lock.
        synchronized(App.class) {
            return mInstance;
        }
    }
}
