/*
 * Checks the user-agent string two ways. The first goes through a component runtime that injects
 * two pairs while the shared registrar holds one. The second builds publishers by hand with their
 * own registrars, to test late registration and empty input.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class UserAgentTest {
    @Test
    public void givesTheContainersPairsThenTheRegistrars() {
        // getUserAgent reads the registrar each time it is called, so registering before or after
        // the publisher is built gives the same result.
        GlobalLibraryVersionRegistrar.getInstance().registerVersion("r", "1");
        // Passing Runnable::run as the executor makes the runtime run any task on the calling
        // thread.
        String userAgent = ComponentRuntime.builder(Runnable::run)
                .addComponent(DefaultUserAgentPublisher.component())
                .addComponent(Component.intoSet(LibraryVersion.create("n1", "v1"), LibraryVersion.class))
                .addComponent(Component.intoSet(LibraryVersion.create("n2", "v2"), LibraryVersion.class))
                .build().get(UserAgentPublisher.class).getUserAgent();
        // The container's set has no order; the registrar's pairs come last.
        assertEquals(Set.of("n1/v1", "n2/v2", "r/1"), new HashSet<>(Arrays.asList(userAgent.split(" ", -1))));
        // The split above uses limit -1, which keeps empty pieces, so a stray space would add ""
        // and fail the set match. This line also checks that the registrar's pair comes last.
        assertTrue(userAgent.endsWith(" r/1"));
    }

    @Test
    public void emptyRegistrarLatePairAndEmptyContainer() {
        GlobalLibraryVersionRegistrar registrar = new GlobalLibraryVersionRegistrar();
        // A registrar created here keeps this test apart from the shared one, whose contents
        // depend on which tests have already run.
        UserAgentPublisher publisher = new DefaultUserAgentPublisher(Set.of(LibraryVersion.create("n1", "v1")), registrar);
        assertEquals("n1/v1", publisher.getUserAgent());
        registrar.registerVersion("r", "1");
        assertEquals("n1/v1 r/1", publisher.getUserAgent());
        // An empty set with an empty registrar gives the empty string, with no separator.
        assertEquals("", new DefaultUserAgentPublisher(Set.of(), new GlobalLibraryVersionRegistrar()).getUserAgent());
    }
}
