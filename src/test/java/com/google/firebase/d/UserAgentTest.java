package com.google.firebase.d;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

public class UserAgentTest {
    private final Set<e> registrar = d.b().a();

    @After
    public void clearRegistrar() {
        registrar.clear();
    }

    private static g publisher(e... versions) {
        Set<e> set = new LinkedHashSet<>(Arrays.asList(versions));
        return b.b().factory.apply(new com.google.firebase.components.e(Map.of(e.class, set)));
    }

    @Test
    public void givesTheContainersPairsThenTheRegistrars() {
        registrar.add(new e("r", "1"));
        assertEquals("n1/v1 n2/v2 r/1", publisher(new e("n1", "v1"), new e("n2", "v2")).a());
    }

    @Test
    public void emptyRegistrarLatePairAndEmptyContainer() {
        g publisher = publisher(new e("n1", "v1"));
        assertEquals("n1/v1", publisher.a());
        registrar.add(new e("r", "1"));
        assertEquals("n1/v1 r/1", publisher.a());
        registrar.clear();
        assertEquals("", publisher().a());
    }
}
