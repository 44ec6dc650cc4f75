// Stand-in for the AdWords conversion tracking SDK, which no package registry serves:
// it reports nothing and only logs what the real SDK would report.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class AdWordsConversionReporter {
    static final String TAG = "AdWordsConversion";

    public static void reportWithConversionId(Context context, String conversionId, String label, String value,
                                              boolean isRepeatable) {
        Log.i(TAG, "conversion " + conversionId + " label=" + label + " value=" + value
                + " repeatable=" + isRepeatable + " app=" + context.getPackageName());
    }

    public static void registerReferrer(Context context, Uri referrer) {
        Log.i(TAG, "referrer " + referrer + " app=" + context.getPackageName());
    }
}
