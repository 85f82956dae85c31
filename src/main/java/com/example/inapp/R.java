package com.example.inapp;

public final class R {

    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int copy = 2131231300;
    }
}
