package com.garvinex.ldskincare;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App-wide settings. The two addresses are read from system properties, so a host (or a test)
 * points the app at its own backend.
 */
public class Constants {

    /**
     * The countries the shop delivers to, each mapped to its ISO 3166 code as addresses store it.
     */
    public static final Map<String, String> COUNTRY_CODES = new LinkedHashMap<>();

    static {
        String[] codes = {"AD", "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU",
                "IS", "IE", "IT", "LV", "LI", "LT", "LU", "MT", "MC", "NL", "NO", "PL", "PT", "RO", "SM", "SK",
                "SI", "ES", "SE", "CH", "GB", "VA"};
        for (String code : codes) {
            COUNTRY_CODES.put(code, code);
        }
    }

    /**
     * The backend's address, ending in "/": the setting "ldskincare.api.url".
     */
    public static String getApiBaseUrl() {
        return System.getProperty("ldskincare.api.url", "https://api.ldskincare.example/");
    }

    /**
     * Where the email sign-in link leads (it opens SplashActivity): the setting "ldskincare.signin.url".
     */
    public static String getWhiteDomainUrl() {
        return System.getProperty("ldskincare.signin.url", "https://signin.ldskincare.example/");
    }
}
