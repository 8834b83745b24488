/*
 * Checks the app's entry point. The launch intent that the package manager resolves, as a launcher
 * would, must name SplashActivity, and the screen reached after launching and following it must be
 * onboarding.
 */
package com.garvinex.ldskincare;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.garvinex.ldskincare.auth.SplashActivity;
import com.garvinex.ldskincare.onboarding.OnboardingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    @Test
    public void newUserLandsOnOnboarding() {
        // This is null if the manifest declares no launcher activity, which would fail at
        // getComponent below.
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), main.getComponent().getClassName());
        launch(main);
        Activity next = follow();
        assertEquals(OnboardingActivity.class, next.getClass());
    }
}
