/*
 * Bridges a Cordova JavaScript call to Facebook app-event logging. execute takes the event name
 * from the first argument and routes the "logEvent" action to logEvent. logEvent records the event
 * and reports success or failure through the callback. Any other action returns false, which
 * Cordova treats as an unknown action.
 */
package com.zenrenia.cordova.facebook;

import com.facebook.appevents.AppEventsLogger;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class AppEvents extends CordovaPlugin {
    private static final String TAG = "FacebookAppEvents";

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean retval = true;
        String eventName = args.optString(0);

        // An empty argument array triggers the error callback and returns true, whatever the
        // action.
        if (args.length() == 0) {
            callbackContext.error("Invalid arguments");
        } else if (action.equals("logEvent")) {            
            this.logEvent(eventName, callbackContext);
        } else {
            retval = false;
        }

        return retval;
    }

    /** Logging methods */

    private void logEvent(String eventName, CallbackContext callbackContext) {
        try {
            // A new logger is built from the application context on every call.
            AppEventsLogger logger = AppEventsLogger.newLogger(this.cordova.getActivity().getApplicationContext());
            logger.logEvent(eventName);

            callbackContext.success();
        } catch (Exception e) {
            // Any exception becomes an error callback, so the JavaScript caller always gets an
            // answer.
            callbackContext.error("Error in FacebookAppEvents logging.");
        }
    }
}
