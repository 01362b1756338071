// Stand-in for Firebase instance ids (a push service): the token is made here, as the push server
// would hand one out. A run may set the next task, to make it fail or carry a null token.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    public static Task<InstanceIdResult> next;
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // The task completes at once here; the SDK's task finishes later.
        Task<InstanceIdResult> task = next != null ? next : Tasks.forResult(() -> token);
        next = null;
        return task;
    }
}
