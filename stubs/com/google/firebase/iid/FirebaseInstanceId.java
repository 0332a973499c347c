// Stand-in for firebase-iid's FirebaseInstanceId (its service needs Google Play services, which
// this host lacks): the token is made on the device, once a process, and handed out as a
// completed play-services Task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // Completes at once with a local token, unlike firebase-iid, which asks its server.
        return Tasks.forResult(() -> token);
    }
}
