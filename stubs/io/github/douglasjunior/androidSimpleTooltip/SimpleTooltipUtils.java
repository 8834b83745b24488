/* Stand-in for Simple Tooltip's helpers (see SimpleTooltip). */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.res.Resources;
import android.view.Gravity;

public final class SimpleTooltipUtils {
    /** Arrow directions: the side of the tooltip that points at the anchor. */
    public static final int ARROW_LEFT = 0;
    public static final int ARROW_TOP = 1;
    public static final int ARROW_RIGHT = 2;
    public static final int ARROW_BOTTOM = 3;

    private SimpleTooltipUtils() {
    }

    public static float pxFromDp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** A tooltip above its anchor points down at it, one below points up, and so on. */
    public static int tooltipGravityToArrowDirection(int tooltipGravity) {
        switch (tooltipGravity) {
            case Gravity.START:
            case Gravity.LEFT:
                return ARROW_RIGHT;
            case Gravity.END:
            case Gravity.RIGHT:
                return ARROW_LEFT;
            case Gravity.TOP:
                return ARROW_BOTTOM;
            default:
                return ARROW_TOP;
        }
    }
}
