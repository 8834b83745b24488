/*
 * Callback that receives a dialog id, the selected text and its position.
 */
package com.garvinex.ldskincare.common.iospopup.callback

interface ActionSheetCallBack {
    fun data(
        dialogId: Int,
        data: String,
        position: Int
    )
}
