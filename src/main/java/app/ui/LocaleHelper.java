/*
 * Changes the app's language: setLanguage stores the code under "lang" in the default shared
 * preferences, then createLocalizedContext sets the JVM default locale and builds a context whose
 * configuration uses that locale.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public final class LocaleHelper {
    public static void setLanguage(AppCompatActivity host, String lang) {
        // commit writes synchronously, so the stored language is saved before the locale changes.
        PreferenceManager.getDefaultSharedPreferences(host).edit().putString("lang", lang).commit();
        createLocalizedContext(host, lang);
        createLocalizedContext(host, lang);
    }

    public static Context createLocalizedContext(AppCompatActivity host, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = host.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Only the returned context carries the new configuration; the host's own resources are
        // left as they were.
        return host.createConfigurationContext(configuration);
    }
}
