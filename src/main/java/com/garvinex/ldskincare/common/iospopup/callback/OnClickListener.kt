/*
 * Callback that reports a clicked item's text and its position.
 */
package com.garvinex.ldskincare.common.iospopup.callback

interface OnClickListener {
    fun onclick(text: String, position: Int)
}
