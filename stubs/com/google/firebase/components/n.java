// Stand-in for a Firebase component dependency (library internals, obfuscated name): on every
// instance of a class.
package com.google.firebase.components;

public class n {
    public final Class<?> type;

    private n(Class<?> type) {
        this.type = type;
    }

    public static n b(Class<?> type) {
        return new n(type);
    }
}
