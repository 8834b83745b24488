package com.garvinex.ldskincare.common

/**
 * UIEvent class to display snackbars, toasts, void functions for async responses.
 */
open class UIEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns content on the first call only; every later call returns null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
