// Stand-in for the Kochava tracker (a tracking service): keeps its configuration and, once
// configured, each event it was sent, where a run can read them.
package com.kochava.base;

import android.content.Context;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Tracker {
    public static Configuration configuration;
    public static final List<Map.Entry<String, String>> events = new ArrayList<>();

    public static void configure(Configuration configuration) {
        Tracker.configuration = configuration;
    }

    public static void sendEvent(String name, String data) {
        if (configuration != null) {
            events.add(new SimpleEntry<>(name, data));
        }
    }

    public static final class Configuration {
        public final Context context;
        public String appGuid;

        public Configuration(Context context) {
            this.context = context;
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }
}
