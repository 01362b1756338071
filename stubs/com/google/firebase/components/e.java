// Stand-in for the Firebase component container (library internals, obfuscated name): the set of
// instances it holds for each class.
package com.google.firebase.components;

import java.util.Map;
import java.util.Set;

public class e {
    private final Map<Class<?>, Set<?>> sets;

    public e(Map<Class<?>, Set<?>> sets) {
        this.sets = sets;
    }

    @SuppressWarnings("unchecked")
    public <T> Set<T> b(Class<T> type) {
        return (Set<T>) sets.getOrDefault(type, Set.of());
    }
}
