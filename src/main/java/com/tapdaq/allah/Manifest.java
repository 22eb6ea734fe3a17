/*
 * Holds permission-name string constants in a nested permission class for use from code.
 */
package com.tapdaq.allah;

public final class Manifest {
    public static final class permission {
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
        public static final String C2D_MESSAGE = "islam.Allah.wallpapers.permission.C2D_MESSAGE";
    }
}
