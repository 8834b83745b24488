/*
 * Chat message record filled from a key/value map, such as Firebase document data. Each key is
 * copied only if present, and missing keys keep defaults. A failure on one field is printed and
 * ends copying, so the fields after it stay at their defaults. getContent is the only accessor;
 * all other fields are public.
 */
package com.garvinex.ldskincare.model;

import com.google.firebase.Timestamp;

import java.util.Map;
import java.util.Objects;

public class Message {

    public String chatId;
    public String content;
    public Timestamp createdOn;
    public String id;
    public String peerName;
    public String picture;
    public boolean seen;
    public String sent_by;
    public int type;
    public String userId;
    public String userName;

    public Message() {
    }

    /**
     * A null map gives an empty message. Text fields use String.valueOf, so a present null value
     * becomes "null".
     */
    public Message(Map<String, Object> map) {
        if (map != null) {
            try {
                if (map.containsKey("chatId")) {
                    chatId = String.valueOf(map.get("chatId"));
                }
                if (map.containsKey("content")) {
                    content = String.valueOf(map.get("content"));
                }
                if (map.containsKey("createdOn")) {
                    // A null value passes the cast and stays null. A non-Timestamp value throws
                    // and skips id through userName.
                    createdOn = (Timestamp) map.get("createdOn");
                }
                if (map.containsKey("id")) {
                    id = String.valueOf(map.get("id"));
                }

                if (map.containsKey("peerName")) {
                    peerName = String.valueOf(map.get("peerName"));
                }
                if (map.containsKey("picture")) {
                    picture = String.valueOf(map.get("picture"));
                }
                if (map.containsKey("seen")) {
                    // seen is true only for the text "true" in any case; "1" or "yes" become
                    // false.
                    seen = Boolean.parseBoolean(Objects.requireNonNull(map.get("seen")).toString());
                }
                if (map.containsKey("sent_by")) {
                    sent_by = String.valueOf(map.get("sent_by"));
                }
                if (map.containsKey("type")) {
                    // A Long 2 gives "2" and then 2. A value above Integer.MAX_VALUE or a decimal
                    // such as "2.0" throws, leaving userId and userName unset.
                    type = Integer.parseInt(Objects.requireNonNull(map.get("type")).toString());
                }
                if (map.containsKey("userId")) {
                    userId = String.valueOf(map.get("userId"));
                }
                if (map.containsKey("userName")) {
                    userName = String.valueOf(map.get("userName"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getContent() {
        return content;
    }
}
