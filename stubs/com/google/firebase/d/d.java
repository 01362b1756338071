// Stand-in for Firebase's global library version registrar (library internals, obfuscated name):
// one instance, whose set of versions a run can add to.
package com.google.firebase.d;

import java.util.LinkedHashSet;
import java.util.Set;

public class d {
    private static final d INSTANCE = new d();
    private final Set<e> versions = new LinkedHashSet<>();

    public static d b() {
        return INSTANCE;
    }

    public Set<e> a() {
        return versions;
    }
}
