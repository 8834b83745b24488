/*
 * Checks two data-layer rules through the shared AppTest harness: a change to the user's stored
 * status starts the matching screen once, and app texts fetched for the saved language reach both
 * the shared preferences and the local text repository. Routing is seen through the application's
 * queue of started activities, which nextScreen takes from one intent at a time. The second test
 * then stops the backend and checks that a failed reload leaves the kept text in place.
 */
package com.garvinex.ldskincare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.database.ldtext.LDText;
import com.garvinex.ldskincare.database.ldtext.LDTextRepository;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.shipping.WaitingDeliveryActivity;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the data layer that the jobs rest on: the user's status routes the app, and the
 * app texts are kept for the screens.
 */
public class DataLayerTest extends AppTest {

    /**
     * Reads from the application shadow rather than an activity's, so starts made by any screen
     * show up here; each call removes the intent it returns.
     */
    private static Intent nextScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void statusChangeRoutesOnceAndOnlyOnAChange() throws Exception {
        home();
        // Empties the queue of the starts Home made on opening, so the later nulls speak only
        // about the Firestore writes.
        while (nextScreen() != null) { }
        store().collection("Users").document(CurrentUser.user.getUserID()).update("name", "Ann");
        waitUntil(() -> "Ann".equals(CurrentUser.user.getName()));
        assertNull(nextScreen());

        FirebaseData.getInstance().firebaseUpdateUserStatus("waiting_delivery");
        waitUntil(() -> "waiting_delivery".equals(CurrentUser.user.getStatus()));
        assertEquals(WaitingDeliveryActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertNull(nextScreen());
        // Writing the same status again and then changing the name must not route a second time:
        // only a change of status starts a screen.
        FirebaseData.getInstance().firebaseUpdateUserStatus("waiting_delivery");
        store().collection("Users").document(CurrentUser.user.getUserID()).update("name", "Anna");
        waitUntil(() -> "Anna".equals(CurrentUser.user.getName()));
        assertNull(nextScreen());
    }

    @Test
    public void appTextsAreKeptByKeyAndSurviveAFailedReload() throws Exception {
        SharedPrefManager.getInstance().saveLanguage("RU");
        boolean[] result = {false, false};
        // The callback's boolean lands in result, so the test can wait on it instead of on the
        // network.
        FirebaseData.getInstance().getAppTexts(RuntimeEnvironment.getApplication(), ok -> result[0] = ok, true);
        waitUntil(() -> result[0]);
        assertEquals("Привет,", SharedPrefManager.getInstance().getAppTextById("calendar_title"));
        LiveData<LDText> local = new LDTextRepository(RuntimeEnvironment.getApplication()).getTextByIdentifier("calendar_title");
        // An observer keeps the LiveData active so it gets a value to read.
        local.observeForever(text -> { });
        waitUntil(() -> local.getValue() != null);
        assertEquals("Привет,", local.getValue().getCurrentText());

        backend.stop();
        // Preset to true so that waiting for false can only end once the failed reload reports
        // back.
        result[1] = true;
        FirebaseData.getInstance().getAppTexts(RuntimeEnvironment.getApplication(), ok -> result[1] = ok, true);
        waitUntil(() -> !result[1]);
        assertEquals("Привет,", SharedPrefManager.getInstance().getAppTextById("calendar_title"));
    }
}
