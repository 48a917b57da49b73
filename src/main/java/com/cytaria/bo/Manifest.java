/*
 * Holds the app's custom permission name strings as constants in a nested permission class.
 */
package com.cytaria.bo;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.cytaria.bo.permission.JPUSH_MESSAGE";
        public static final String RECEIVE_MSG="com.cytaria.bo.permission.RECEIVE_MSG";
    }
}
