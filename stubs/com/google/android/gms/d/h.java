// Stand-in for a Play services task (push service internals, obfuscated name): it is complete from
// the start, and its listeners are called on the main thread.
package com.google.android.gms.d;

import android.os.Handler;
import android.os.Looper;

public class h<T> {
    private final boolean successful;
    private final T result;

    public h(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    public h<T> a(c<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    public boolean b() {
        return successful;
    }

    public T d() {
        return result;
    }
}
