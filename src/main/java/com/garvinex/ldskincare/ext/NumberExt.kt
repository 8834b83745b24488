/*
 * Scales ints by system display density: dp divides, px multiplies, both truncating.
 */
package com.garvinex.ldskincare.ext

import android.content.res.Resources

val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
