/*
 * Orders strings so that the country placeholder text comes before all others and the rest follow
 * in ascending natural order.
 */
package com.garvinex.ldskincare.payments;

import com.garvinex.ldskincare.utils.SharedPrefManager;

import java.util.Comparator;

public class Custom_Comprator implements Comparator<String> {

    public int compare(String a,String b){

        if (a.equals(b))
            return 0;

        if (a.equals(SharedPrefManager.getInstance().getAppTextById("shipping_details_country_placeholder"))){
            return -1;
        }

        if (b.equals(SharedPrefManager.getInstance().getAppTextById("shipping_details_country_placeholder"))){
            return 1;
        }

        // The negated b.compareTo(a) has the same sign as a.compareTo(b), so "Austria" sorts
        // before "Hungary".
        return -String.valueOf(b).compareTo(String.valueOf(a));
    }
}
