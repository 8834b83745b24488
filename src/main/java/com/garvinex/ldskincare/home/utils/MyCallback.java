/*
 * Callback carrying a module name and an active flag for a checkbox.
 */
package com.garvinex.ldskincare.home.utils;

public interface MyCallback {
    void callbackCheckbox(String module, boolean isActive);
}
