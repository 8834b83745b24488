package com.garvinex.ldskincare.home.ui.main;

import androidx.lifecycle.ViewModel;

/**
 * State of a Home page that outlives its fragment's views: the page's position.
 */
public class PageViewModel extends ViewModel {
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
