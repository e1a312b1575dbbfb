// Stand-in for Firebase Analytics (analytics services are not rebuilt): records events in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps every logged event in the process, in order; getLoggedEvents lets a test read them. */
public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    /** One logged event: its name and its parameters (may be null). */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", "event " + name + " " + params);
        EVENTS.add(new Event(name, params == null ? null : new Bundle(params)));
    }

    /** The events logged so far (a live list). */
    public static List<Event> getLoggedEvents() {
        return EVENTS;
    }
}
