// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is served, but push needs
// Google Play services and a Firebase project, which the Robolectric host and this build don't have). The token
// is a random id made once per process; no message is ever received.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        // Needs no FirebaseApp here, while the library's getInstance throws IllegalStateException
        // when the default app has not been initialized.
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    @NonNull
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
