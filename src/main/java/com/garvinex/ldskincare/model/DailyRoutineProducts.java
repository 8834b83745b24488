/*
 * One product step in a daily routine: a code, a p value, an order number, a done flag, and plain
 * and _ru variants of title and description. It is Serializable, so instances can go through Java
 * serialization. There are three ways to fill it. The full constructor trims the four text fields.
 * The setters store values exactly as given. The map constructor copies present keys untrimmed,
 * stopping at the first exception and printing it.
 */
package com.garvinex.ldskincare.model;

import java.io.Serializable;
import java.util.Map;

public class DailyRoutineProducts implements Serializable {

  private String code;
  private String description;
  private String description_ru;
  private boolean done;
  private long order;
  private String p;
  private String title;
  private String title_ru;

    public DailyRoutineProducts() { }

    /**
     * Calls trim on description, description_ru, title and title_ru, so a null in any of them
     * throws NullPointerException. code and p are stored as given.
     */
    public DailyRoutineProducts(String code, String description, String description_ru,
                                boolean done, long order, String p,
                                String title, String title_ru) {
        this.code = code;
        this.description = description.trim();
        this.description_ru = description_ru.trim();
        this.done = done;
        this.order = order;
        this.p = p;
        this.title = title.trim();
        this.title_ru = title_ru.trim();
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Unlike the full constructor, the setters keep surrounding whitespace.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription_ru() {
        return description_ru;
    }

    public void setDescription_ru(String description_ru) {
        this.description_ru = description_ru;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public long getOrder() {
        return order;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_ru() {
        return title_ru;
    }

    public void setTitle_ru(String title_ru) {
        this.title_ru = title_ru;
    }

    public DailyRoutineProducts(Map<String, Object> map) {
        if (map != null) {
            try {

                if (map.containsKey("code")) {
                    // String.valueOf turns a present key with a null value into the text "null".
                    code = String.valueOf(map.get("code"));
                }
                if (map.containsKey("description")) {
                    description = String.valueOf(map.get("description"));
                }
                if (map.containsKey("description_ru")) {
                    description_ru = String.valueOf(map.get("description_ru"));
                }
                if (map.containsKey("done")) {
                    // Unboxing needs a real Boolean. The text "true" throws ClassCastException and
                    // a null throws NullPointerException; either one leaves order, p, title and
                    // title_ru unset.
                    done = (boolean) map.get("done");
                }
                if (map.containsKey("order")) {
                    // The cast needs exactly a Long. An Integer 3 throws ClassCastException even
                    // though it is numeric, whereas DailyRoutine parses its shift from text.
                    order = (long) map.get("order");
                }
                if (map.containsKey("p")) {
                    p = String.valueOf(map.get("p"));
                }
                if (map.containsKey("title")) {
                    title = String.valueOf(map.get("title"));
                }
                if (map.containsKey("title_ru")) {
                    title_ru = String.valueOf(map.get("title_ru"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
