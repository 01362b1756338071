/*
 * Connects to Tapjoy with SDK logging turned on and logs whether the connection succeeded. Static
 * hooks, all of them using the inherited static app, mark one action complete and pass activity
 * start and stop to Tapjoy. The connect listener only logs, so no other code here waits on the
 * connection result.
 */
package org.cocos2dx.javascript.Tapjoy;

import android.util.Log;

import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

import org.cocos2dx.javascript.AppActivity;

public class TapjoyMo extends AppActivity {
    private static final String TAG = "TapjoyMo";

    public static void initTapjoyMo() {
        // A raw Hashtable of connect options; the logging flag is passed as the string "true".
        Hashtable hashtable = new Hashtable();
        hashtable.put("TJC_OPTION_ENABLE_LOGGING", "true");
        Tapjoy.connect(app, "YOUR_TAPJOY_SDK_KEY", hashtable, new TJConnectListener() { // from class: org.cocos2dx.javascript.Tapjoy.TapjoyMo.1
            @Override // com.tapjoy.TJConnectListener
            public void onConnectSuccess() {
                Log.d(TapjoyMo.TAG, "///// TapjoyMo connect call Success");
            }

            @Override // com.tapjoy.TJConnectListener
            public void onConnectFailure() {
                Log.e(TapjoyMo.TAG, "///// TapjoyMo connect call failed");
            }
        });
    }

    public static boolean fiveDollarsEarned() {
        Log.d(TAG, "///// TapjoyMo fiveDollarsEarned ");
        Tapjoy.actionComplete("YOUR_TAPJOY_ACTION_ID");
        // Always returns true, whatever actionComplete did.
        return true;
    }

    /**
     * Paired with TapjoyOnStop, which passes the matching stop for the same app context.
     */
    public static void TapjoyOnStart() {
        Tapjoy.onActivityStart(app);
    }

    public static void TapjoyOnStop() {
        Tapjoy.onActivityStop(app);
    }
}
