/*
 * Sets up Firebase Remote Config with a one-hour minimum fetch interval and defaults from XML, and
 * reads the disclaimer flag from it.
 */
package com.garvinex.ldskincare.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.garvinex.ldskincare.R;

/**
 * Remote configuration. Updates default configuration of the app
*/
public class RemoteConfig {

    /**
     * Remote Config keys
     */

    public static String DISCLAIMER_SCREEN = "disclaimer_show_screen";


    private static FirebaseRemoteConfig mFirebaseRemoteConfig;


    // Applies fetch settings and defaults, then activates the config
    public static void init() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build();

        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings);

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);

        // Nothing is fetched here; activate only applies values that an earlier fetch stored.
        FirebaseRemoteConfig.getInstance().activate();
    }


    public static boolean showDisclaimerOnPayment() {

        // Falls back to the value in remote_config_defaults when no fetched value is active, and
        // to false when neither source has the key.
        return FirebaseRemoteConfig.getInstance().getBoolean(DISCLAIMER_SCREEN);

    }

}
