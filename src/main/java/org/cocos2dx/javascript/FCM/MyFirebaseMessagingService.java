package org.cocos2dx.javascript.FCM;

import android.util.Log;

import com.google.android.gms.d.c;
import com.google.android.gms.d.h;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.a_2;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.cocos2dx.javascript.AppActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public void getFirebaseInstanceId() {
        FirebaseInstanceId.a().d().a(new c<a_2>() {
            @Override
            public void onComplete(h<a_2> task) {
                // Returns without a change on failure, leaving any previous pushClientid in place.
                if (!task.b()) {
                    return;
                }
                String token = task.d().a();
                Log.w("TAG", "///// FCM token: " + token);
                // A null token is only logged, so an earlier stored value is never cleared.
                if (token != null) {
                    AppActivity.pushClientid = token;
                }
            }
        });
    }
}
