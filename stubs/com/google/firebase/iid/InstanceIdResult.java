// Stand-in for firebase-iid's InstanceIdResult (its service needs Google Play services, which
// this host lacks).
package com.google.firebase.iid;

/**
 * Has no getId(), unlike firebase-iid's interface.
 */
public interface InstanceIdResult {
    String getToken();
}
