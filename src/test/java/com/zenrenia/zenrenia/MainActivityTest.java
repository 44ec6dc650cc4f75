/*
 * Checks MainActivity under Robolectric in two ways. One test checks that setup loads the launch
 * URL and that the WebView client answers that URL with the page from the app's assets. The other
 * checks that starting the activity with a VIEW intent logs the four expected AdWords reports
 * under the AdWordsConversion tag.
 */
package com.zenrenia.zenrenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * AppEventsBridgeTest also uses this, as the page URL of its gap_init prompt.
     */
    static final String LAUNCH_URL = "https://localhost/index.html";

    @Test
    public void launchLoadsTheLaunchPageServedFromAssets() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(100);

        assertEquals(LAUNCH_URL, shadowOf(webView).getLastLoadedUrl());
        // WebResourceRequest is an interface, so a dynamic proxy builds one whose every method,
        // getUrl included, returns the launch URI.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(LAUNCH_URL));
        WebResourceResponse response = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, request);
        try (InputStream page = response.getData()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>Zenrenia</title>"));
        }
    }

    @Test
    public void createAndResumeReportToAdWords() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zenrenia://open?gclid=abc"));
        // setup runs create, start and resume, so the reports from both creating and resuming the
        // activity appear in the log.
        Robolectric.buildActivity(MainActivity.class, intent).setup();

        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdWordsConversion")) {
            reports.add(item.msg);
        }
        // List equality compares element by element, so the reports must be logged in exactly this
        // order, and the referrer line must carry the intent's data URI unchanged.
        assertEquals(List.of(
                "conversion YOUR_ADWORDS_CONVERSION_ID label=YOUR_ADWORDS_CONVERSION_LABEL value=0.00"
                        + " repeatable=false app=com.zenrenia.zenrenia",
                "remarketing YOUR_ADWORDS_CONVERSION_ID params={action_type=APP_OPEN} app=com.zenrenia.zenrenia",
                "referrer zenrenia://open?gclid=abc app=com.zenrenia.zenrenia",
                "automated usage reporting enabled for YOUR_ADWORDS_CONVERSION_ID app=com.zenrenia.zenrenia"),
                reports);
    }
}
