/*
 * Produces a user-agent string of space-separated name/version pairs. The container's
 * LibraryVersion set is formatted once, in the constructor, and kept. The registrar's pairs are
 * formatted again on every getUserAgent call and appended after that, so versions registered later
 * still appear. component() declares the set dependency, and create() builds the publisher from
 * that set and the registrar's getInstance().
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds a space-separated list of "name/version" pairs from the injected set, followed by any pairs the
 * registrar reports at call time.
 */
public class DefaultUserAgentPublisher implements UserAgentPublisher {
    private final String userAgent;
    private final GlobalLibraryVersionRegistrar registrar;

    DefaultUserAgentPublisher(Set<LibraryVersion> set, GlobalLibraryVersionRegistrar registrar) {
        this.userAgent = toUserAgent(set);
        this.registrar = registrar;
    }

    @Override
    public String getUserAgent() {
        // An empty registrar returns the kept string alone, so no separator is added: "n1/v1"
        // stays "n1/v1", and after registering r/1 it becomes "n1/v1 r/1".
        if (this.registrar.getRegisteredVersions().isEmpty()) {
            return this.userAgent;
        }
        return this.userAgent + ' ' + toUserAgent(this.registrar.getRegisteredVersions());
    }

    private static String toUserAgent(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<LibraryVersion> it = set.iterator(); it.hasNext(); ) {
            LibraryVersion next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            // A space goes only between pairs, so an empty set gives "" and a single pair has no
            // trailing space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public static Component<UserAgentPublisher> component() {
        return Component.builder(UserAgentPublisher.class).add(Dependency.setOf(LibraryVersion.class)).factory(DefaultUserAgentPublisher::create).build();
    }

    static UserAgentPublisher create(ComponentContainer container) {
        return new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }
}
