/*
 * Holds one static User shared across the app, null until assigned.
 */
package com.garvinex.ldskincare.model;

public class CurrentUser {

    public static User user;

}
