/*
 * Chat-room record filled from a key/value map, such as Firebase document data with a Firebase
 * Timestamp. The map constructor copies each key only if it is present, so absent keys keep Java
 * defaults (null, 0, false). Fields are filled in declaration order inside one try block. A
 * failure on any field is printed and stops the copying, so earlier fields stay set and later ones
 * keep their defaults.
 */
package com.garvinex.ldskincare.model;

import com.google.firebase.Timestamp;

import java.util.Map;
import java.util.Objects;

public class ChatRoom {
    public String roomId;
    public Timestamp createdOn;
    public String lastMessage;
    public String lastName;
    public String lastUserId;
    public String lastUserPic;
    public String peerName;
    public int type;
    public boolean messageStatusAdmin;
    public boolean messageStatusClient;

    public ChatRoom() {
    }

    /**
     * A null map yields an empty room. Text fields use String.valueOf, so a key that is present
     * with a null value becomes the four-letter text "null", not null.
     */
    public ChatRoom(Map<String, Object> map) {
        if (map != null) {
            try {
                if (map.containsKey("roomId")) {
                    roomId = String.valueOf(map.get("roomId"));
                }
                if (map.containsKey("createdOn")) {
                    // The cast requires a Timestamp. Any other type throws ClassCastException and
                    // skips every field after this one.
                    createdOn = (Timestamp) map.get("createdOn");
                }
                if (map.containsKey("lastMessage")) {
                    lastMessage = String.valueOf(map.get("lastMessage"));
                }
                if (map.containsKey("lastName")) {
                    lastName = String.valueOf(map.get("lastName"));
                }
                if (map.containsKey("lastUserId")) {
                    lastUserId = String.valueOf(map.get("lastUserId"));
                }
                if (map.containsKey("lastUserPic")) {
                    lastUserPic = String.valueOf(map.get("lastUserPic"));
                }
                if (map.containsKey("peerName")) {
                    peerName = String.valueOf(map.get("peerName"));
                }
                if (map.containsKey("type")) {
                    // The value is parsed from its text form: a Long 3 becomes "3" and then 3. A
                    // Double 3.0 becomes "3.0", which throws NumberFormatException. A null value
                    // throws from requireNonNull. Either way, messageStatusAdmin and
                    // messageStatusClient are skipped.
                    type = Integer.parseInt(Objects.requireNonNull(map.get("type")).toString());
                }
                if (map.containsKey("messageStatusAdmin")) {
                    // parseBoolean gives true only for the text "true" in any letter case.
                    // Anything else, such as "yes" or "1", quietly becomes false.
                    messageStatusAdmin = Boolean.parseBoolean(Objects.requireNonNull(map.get("messageStatusAdmin")).toString());
                }
                if (map.containsKey("messageStatusClient")) {
                    messageStatusClient = Boolean.parseBoolean(Objects.requireNonNull(map.get("messageStatusClient")).toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
