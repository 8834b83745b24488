/*
 * Receives a list of Referral values in a single call.
 */
package com.garvinex.ldskincare.database;

import com.garvinex.ldskincare.model.Referral;

import java.util.ArrayList;

public interface FirebaseCallbackReferralsList {
    void onCallback(ArrayList<Referral> referrals);
}
