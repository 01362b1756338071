// Stand-in for Firebase instance ids (a push service): the token is made here, as the push server
// would hand one out. A run may set the next task, to make it fail or carry a null token.
package com.google.firebase.iid;

import com.google.android.gms.d.h;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    public static h<a_2> next;
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId a() {
        return INSTANCE;
    }

    public h<a_2> d() {
        h<a_2> task = next != null ? next : new h<>(true, new a_2(token));
        next = null;
        return task;
    }
}
