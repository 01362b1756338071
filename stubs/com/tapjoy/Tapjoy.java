// Stand-in for the Tapjoy SDK (an offerwall service): a connect with a key succeeds; the reported
// actions and the started activity are kept where a run can read them.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public final class Tapjoy {
    public static boolean connected;
    public static Activity startedActivity;
    public static final List<String> completedActions = new ArrayList<>();

    public static void connect(Context context, String sdkKey, Hashtable flags, TJConnectListener listener) {
        // Any non-empty key connects at once here; the SDK connects asynchronously.
        connected = sdkKey != null && !sdkKey.isEmpty();
        if (connected) {
            listener.onConnectSuccess();
        } else {
            listener.onConnectFailure();
        }
    }

    public static void actionComplete(String actionId) {
        completedActions.add(actionId);
    }

    public static void onActivityStart(Activity activity) {
        startedActivity = activity;
    }

    public static void onActivityStop(Activity activity) {
        if (startedActivity == activity) {
            startedActivity = null;
        }
    }
}
