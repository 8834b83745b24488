package com.pelnetix.http_request;

public final class R {

    public static final class string {
        public static final int app_name = 2131820648;

        private string() {
        }
    }

    private R() {
    }
}
