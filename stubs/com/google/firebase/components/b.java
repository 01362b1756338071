// Stand-in for a Firebase component (library internals, obfuscated name): its dependencies and its
// factory, which it hands to whoever runs it.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class b<T> {
    public final List<n> dependencies = new ArrayList<>();
    public Function<e, T> factory;

    public static <T> b<T> a(Class<T> type) {
        return new b<>();
    }

    public b<T> a(n dependency) {
        dependencies.add(dependency);
        return this;
    }

    public b<T> a(Function<e, T> factory) {
        this.factory = factory;
        return this;
    }

    public b<T> c() {
        return this;
    }
}
