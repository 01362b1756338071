/*
 * Configures the Kochava tracker with an app GUID, using the inherited app context. It also offers
 * static methods that each log and send one fixed event name with an empty payload. initKochavaSdk
 * is an instance method, while the event senders are static.
 */
package org.cocos2dx.javascript.Kochava;

import android.util.Log;

import com.kochava.base.Tracker;

import org.cocos2dx.javascript.AppActivity;

public class KochavaMO extends AppActivity {
    private static final String TAG = "KochavaMO";

    public void initKochavaSdk() {
        Log.d(TAG, "///// KochavaMO initKochavaSdk ");
        Tracker.configure(new Tracker.Configuration(app.getApplicationContext()).setAppGuid("YOUR_KOCHAVA_APP_GUID"));
    }

    public static boolean dotUserRetention() {
        Log.d(TAG, "///// KochavaMO yhcl ");
        Tracker.sendEvent("yhcl", "");
        // Returns true whatever the send did, so the return value carries no status.
        return true;
    }

    public static boolean dotDisplayAd10() {
        Log.d(TAG, "///// KochavaMO dotDisplayAd10 ");
        Tracker.sendEvent("ggcs10", "");
        return true;
    }

    public static boolean dotDisplayAd15() {
        Log.d(TAG, "///// KochavaMO dotDisplayAd15 ");
        Tracker.sendEvent("ggcs15", "");
        return true;
    }

    public static boolean dotClickAdCb() {
        Log.d(TAG, "///// KochavaMO dotClickAdCb ");
        Tracker.sendEvent("djgg", "");
        return true;
    }
}
