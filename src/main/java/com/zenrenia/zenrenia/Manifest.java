package com.zenrenia.zenrenia;

public final class Manifest {
    public static final class permission {
        /**
         * Custom permission name, prefixed with the app package name com.zenrenia.zenrenia.
         */
        public static final String C2D_MESSAGE = "com.zenrenia.zenrenia.permission.C2D_MESSAGE";
    }
}
