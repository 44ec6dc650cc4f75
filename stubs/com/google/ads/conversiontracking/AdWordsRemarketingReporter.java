// Stand-in for the AdWords conversion tracking SDK, which no package registry serves:
// it reports nothing and only logs what the real SDK would report.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AdWordsRemarketingReporter {
    public static void reportWithConversionId(Context context, String conversionId, Map<String,Object> customParameters) {
        Log.i(AdWordsConversionReporter.TAG, "remarketing " + conversionId + " params=" + customParameters
                + " app=" + context.getPackageName());
    }
}
