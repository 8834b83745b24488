/*
 * Broadcast receiver whose onReceive is empty, so any intent it receives triggers no action.
 */
package com.garvinex.ldskincare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShowFirstTooltipReceiver extends BroadcastReceiver {
    public ShowFirstTooltipReceiver() {
    }

    public void onReceive(Context context, Intent intent) {
    }
}
