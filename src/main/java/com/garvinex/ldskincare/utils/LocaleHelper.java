package com.garvinex.ldskincare.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Returns a context whose resources are in the given app language ("EN" or "RU").
     */
    public static Context setLocale(Context context, String lang) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(lang.toLowerCase(Locale.ROOT)));
        return context.createConfigurationContext(configuration);
    }
}
