/*
 * Integer ids for the bindable variables; DataBinderMapperImpl maps them back to names.
 */
package com.garvinex.ldskincare;

public class BR {
    public static final int _all = 0;
    public static final int clickHandler = 1;
    public static final int viewModel = 2;
}
