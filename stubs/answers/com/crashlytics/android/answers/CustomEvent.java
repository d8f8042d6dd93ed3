package com.crashlytics.android.answers;

// Stand-in for Crashlytics Answers' event (see Answers): it keeps nothing.
public class CustomEvent {

    public CustomEvent(String eventName) {
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        return this;
    }
}
