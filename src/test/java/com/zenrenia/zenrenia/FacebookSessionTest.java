package com.zenrenia.zenrenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The SDK keeps its state for the life of the process: Surefire gives each test class a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
public class FacebookSessionTest {
    private static final String SESSION = "com.facebook.appevents.SessionInfo.";

    @Test
    public void sdkIsInitialisedOnCreateAndTracksTheSessionAcrossPauseAndResume() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        assertTrue(FacebookSdk.isInitialized());
        assertEquals("YOUR_FACEBOOK_APP_ID", FacebookSdk.getApplicationId());

        controller.start().resume().pause();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(controller.get());
        long pausedAt = storedSessionEnd(preferences, 0L);
        long start = preferences.getLong(SESSION + "sessionStartTime", 0L);

        Thread.sleep(10); // the SDK reads the real clock
        controller.resume();
        long resumedAt = storedSessionEnd(preferences, pausedAt);
        Thread.sleep(10);
        controller.pause();
        assertTrue(storedSessionEnd(preferences, resumedAt) > resumedAt);
        assertTrue(resumedAt > pausedAt);
        assertEquals(start, preferences.getLong(SESSION + "sessionStartTime", 0L));
    }

    /** Waits for the SDK's own thread to store a session whose end time is not {@code previousEnd}. */
    private static long storedSessionEnd(SharedPreferences preferences, long previousEnd) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            long end = preferences.getLong(SESSION + "sessionEndTime", previousEnd);
            if (end != previousEnd) {
                return end;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no session stored");
    }
}
