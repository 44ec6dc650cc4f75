// Stand-in for the AdWords conversion tracking SDK, which no package registry serves:
// it reports nothing and only logs what the real SDK would report.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

public class AdWordsAutomatedUsageReporter {
    public static void enableAutomatedUsageReporting(Context context, String conversionId) {
        Log.i(AdWordsConversionReporter.TAG, "automated usage reporting enabled for " + conversionId
                + " app=" + context.getPackageName());
    }
}
