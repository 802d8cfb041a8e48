// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics is served, but reporting
// needs a Firebase project and its back end, which the Robolectric host and this build don't have). Recorded
// exceptions go to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(@NonNull Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recorded exception", throwable);
    }
}
