// Stand-in for the Play services task listener (push service internals, obfuscated name).
package com.google.android.gms.d;

public interface c<T> {
    void onComplete(h<T> task);
}
