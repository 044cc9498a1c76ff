// Stand-in for Firestore's settings: the host and whether it uses SSL.
package com.google.firebase.firestore;

public final class c_2 {
    /**
     * Firestore defaults to its public host over SSL, but this stub fixes localhost without SSL.
     */
    public final String a = "localhost";
    public final boolean b = false;
}
