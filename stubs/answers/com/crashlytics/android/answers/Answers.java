package com.crashlytics.android.answers;

// Stand-in for Crashlytics Answers (Fabric's analytics service), which no registry here serves.
// It takes the app's events and sends them nowhere.
public class Answers {

    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
    }
}
