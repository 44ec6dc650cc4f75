/*
 * Drives the launched activity's WebView the way the page script would. It first sends the
 * gap_init prompt through the chrome client to obtain the bridge secret. It then calls exec on the
 * object registered as _cordovaNative, so the secret has to be read before any exec call. Facebook
 * SDK debug logging for app events is switched on, so a logged event reaches Robolectric's log,
 * where the test searches for its event name.
 */
package com.zenrenia.zenrenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import org.apache.cordova.ExposedJsApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppEventsBridgeTest {
    @Test
    public void pageCallsFacebookAppEventsThroughCordovasBridge() throws Exception {
        WebView webView = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(100);
        ShadowWebView page = shadowOf(webView);
        page.performSuccessfulPageLoadClientCallbacks();
        // What cordova.js does: gap_init opens the bridge and answers its secret, then exec goes through _cordovaNative.
        JsPromptResult prompt = new JsPromptResult(result -> { });
        page.getWebChromeClient().onJsPrompt(webView, MainActivityTest.LAUNCH_URL, "", "gap_init:3", prompt);
        int secret = Integer.parseInt(prompt.getStringResult());
        ExposedJsApi bridge = (ExposedJsApi) page.getJavascriptInterface("_cordovaNative");
        // Without debug mode and the APP_EVENTS behaviour, the SDK would not write the event to
        // the log, and the check on the log would find nothing.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        assertEquals("26 S01 FacebookAppEvents1 sOK",
                bridge.exec(secret, "FacebookAppEvents", "logEvent", "FacebookAppEvents1", "[\"tapped_start\"]"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("\"_eventName\":\"tapped_start\"")));
        // An empty argument array and an unknown action each come back as a failure string in
        // exec's return value, not as an exception.
        assertEquals("41 F09 FacebookAppEvents2 sInvalid arguments",
                bridge.exec(secret, "FacebookAppEvents", "logEvent", "FacebookAppEvents2", "[]"));
        assertEquals("38 F07 FacebookAppEvents3 sInvalid action",
                bridge.exec(secret, "FacebookAppEvents", "share", "FacebookAppEvents3", "[\"tapped_start\"]"));
    }
}
