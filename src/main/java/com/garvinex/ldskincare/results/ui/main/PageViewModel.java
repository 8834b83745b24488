package com.garvinex.ldskincare.results.ui.main;

import androidx.lifecycle.ViewModel;

/**
 * State of an assessment tab that outlives its fragment's views: the tab's position.
 */
public class PageViewModel extends ViewModel {
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }
}
