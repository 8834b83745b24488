/*
 * A routine entry that pairs a shift number with a list of products. It can be built from values,
 * through setters, or from a map. The map constructor copies only keys that are present, and any
 * exception is printed and stops further copying.
 */
package com.garvinex.ldskincare.model;

import java.util.List;
import java.util.Map;

public class DailyRoutine {

    private long shift;
    private List<DailyRoutineProducts> pr;

    public DailyRoutine() { }

    public DailyRoutine(long shift, List<DailyRoutineProducts> pr){
        this.shift = shift;
        this.pr = pr;
    }

    public long getShift() {
        return shift;
    }

    public void setShift(long shift) {
        this.shift = shift;
    }


    public List<DailyRoutineProducts> getPr() {
        return pr;
    }

    public void setPr(List<DailyRoutineProducts> pr) {
        this.pr = pr;
    }

    public DailyRoutine(Map<String, Object> map) {
        if (map != null) {
            try {
                if (map.containsKey("shift")) {
                    // The value is parsed from its text form, so a Long 2 gives 2. Text such as
                    // "1.5", or a number outside int range, throws; then shift stays 0 and pr is
                    // never read.
                    shift = Integer.parseInt(map.get("shift").toString());
                }

                if (map.containsKey("pr")) {
                    // The cast only checks that the value is a List. Its elements are neither
                    // checked nor converted, so they may not actually be DailyRoutineProducts.
                    pr = (List<DailyRoutineProducts>) map.get("pr");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
