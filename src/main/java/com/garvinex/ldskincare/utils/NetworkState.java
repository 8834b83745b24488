/*
 * Checks whether the device has an active network through ConnectivityManager, and builds a
 * non-cancelable no-internet ErrorDialog from string resources.
 */
package com.garvinex.ldskincare.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.dialog.ErrorDialog;

public class NetworkState {
    /**
     * Canonical class name, used as the log tag.
     */
    public static final String TAG = NetworkState.class.getCanonicalName();

//Check if internet connection is present

    public static boolean connectionAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // True whenever any active network exists, without testing whether it is connected; a
            // null manager or an exception yields false.
            if (connectivityManager != null)
                return connectivityManager.getActiveNetworkInfo() != null;

        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
        return false;
    }
    public static void showNetworkDialog(Activity activity){
        ErrorDialog errorDialog = new ErrorDialog(activity, activity.getString(R.string.no_internet_title),
                activity.getString(R.string.no_internet_message),
                activity.getString(R.string.error_dialog_button_text));
        errorDialog.setCancelable(false);

    }

}
