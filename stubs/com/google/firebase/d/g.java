// Stand-in for Firebase's user-agent publisher type (library internals, obfuscated name).
package com.google.firebase.d;

public interface g {
    String a();
}
