/*
 * Wraps any object as an immutable event payload for message passing.
 */
package com.garvinex.ldskincare.utils;

public class Message_Event {
    public final Object message;

    public Message_Event( Object message) {
        this.message = message;
    }

}
