/*
 * Holds one static, app-wide message list, which stays null until something assigns it.
 */
package com.garvinex.ldskincare.model;

import java.util.ArrayList;

public class CurrentMessages {

    public static ArrayList<Message> messages;
}
