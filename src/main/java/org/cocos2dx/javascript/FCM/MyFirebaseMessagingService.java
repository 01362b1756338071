/*
 * Asks Firebase Instance ID for this device's registration token in the background and stores it
 * in the static AppActivity.pushClientid for other code to read. The field is written only from
 * the completion listener, so it stays unset until that task succeeds.
 */
package org.cocos2dx.javascript.FCM;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.cocos2dx.javascript.AppActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public void getFirebaseInstanceId() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                String token = task.getResult().getToken();
                Log.w("TAG", "///// FCM token: " + token);
                // A failed task or a null token leaves any earlier value in place.
                if (token != null) {
                    AppActivity.pushClientid = token;
                }
            }
        });
    }
}
