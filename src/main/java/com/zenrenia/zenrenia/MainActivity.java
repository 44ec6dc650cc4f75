/*
 * Hosts the Cordova web app and wires Google AdWords and Facebook app-event tracking into the
 * activity lifecycle. onCreate sends a conversion ping and an APP_OPEN remarketing ping, then
 * initializes the Facebook SDK before loading the start page. onResume and onPause bracket each
 * foreground period with Facebook activate/deactivate calls. onResume also registers the launch
 * intent's data as a referrer and turns on AdWords automated usage reporting.
 */
package com.zenrenia.zenrenia;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.ads.conversiontracking.AdWordsAutomatedUsageReporter;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.ads.conversiontracking.AdWordsRemarketingReporter;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Iniciamos las referencias de Google AdWords
        AdWordsConversionReporter.reportWithConversionId(this.getApplicationContext(),
                                                         "YOUR_ADWORDS_CONVERSION_ID",
                                                         "YOUR_ADWORDS_CONVERSION_LABEL",
                                                         "0.00",
                                                         false);
        // Holds the single custom parameter attached to the remarketing report.
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("action_type", "APP_OPEN");

        AdWordsRemarketingReporter.reportWithConversionId(this.getApplicationContext(),
                                                          "YOUR_ADWORDS_CONVERSION_ID",
                                                          params);

        // Inicializamos Facebook SDK
        FacebookSdk.sdkInitialize(this.getApplicationContext());

        // Loading the page comes last, so the Facebook SDK is already initialized when page
        // scripts call plugins such as AppEvents.
        loadUrl(launchUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AdWordsConversionReporter.registerReferrer(this.getApplicationContext(), this.getIntent().getData());
        AdWordsAutomatedUsageReporter.enableAutomatedUsageReporting(this.getApplicationContext(), "YOUR_ADWORDS_CONVERSION_ID");

        // Paired with deactivateApp in onPause, so each resume/pause cycle is one tracked session.
        AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        AppEventsLogger.deactivateApp(this);
    }
}
