package com.garvinex.ldskincare;

import android.content.Context;

public class ToolsG {

    /**
     * Height of the system navigation bar in pixels, or 0 when the system defines none.
     */
    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
