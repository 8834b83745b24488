/*
 * Holds two in-memory flags, one for the weekly popup and one for the update popup, on a lazily
 * created singleton so every screen sees the same values. Nothing is persisted, so both start
 * false again in a new process.
 */
package com.garvinex.ldskincare.utils;

public class SessionUtils {
    private static SessionUtils instance;

    private SessionUtils() {

    }

    public static SessionUtils getInstance(){
        if (instance == null) {
            instance = new SessionUtils();
        }
        return instance;
    }

    private boolean weeklyPopupShowed = false;

    public boolean isWeeklyPopupShowed() {
        return weeklyPopupShowed;
    }

    public void setWeeklyPopupShowed(boolean weeklyPopupShowed) {
        this.weeklyPopupShowed = weeklyPopupShowed;
    }

    private boolean updatePopupShowed = false;

    public boolean isUpdatePopupShowed() {
        return updatePopupShowed;
    }

    public void setUpdatePopupShowed(boolean updatePopupShowed) {
        this.updatePopupShowed = updatePopupShowed;
    }
}
