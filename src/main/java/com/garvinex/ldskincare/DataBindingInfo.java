/*
 * Empty class with only a no-argument constructor and no state.
 */
package com.garvinex.ldskincare;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
