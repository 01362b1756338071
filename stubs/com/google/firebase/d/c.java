// Stand-in for the factory of Firebase's user-agent component (library internals, obfuscated name).
package com.google.firebase.d;

import java.util.function.Function;

public class c {
    public static Function<com.google.firebase.components.e, g> a() {
        return b::access$1700;
    }
}
