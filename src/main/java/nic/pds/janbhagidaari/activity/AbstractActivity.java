/*
 * Base activity with two helpers for subclasses. loadLocale switches the app's resources to the
 * stored language code, and alerDialogError shows a one-button alert titled with the app name.
 * Nothing here calls either helper, so the subclass decides when the locale applies. Only
 * resources read after the call reflect it.
 */
package nic.pds.janbhagidaari.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import nic.pds.janbhagidaari.R;

/**
 * Base screen of the complaint flow: applies the saved language and shows error alerts.
 */
public class AbstractActivity extends AppCompatActivity {

    /**
     * Applies the language saved by the home screen ("Language" in "CommonPrefs"); nothing saved
     * keeps the current locale.
     */
    public void loadLocale() {
        SharedPreferences prefs = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        String lang = prefs.getString("Language", "");
        // An empty string is the default when nothing is stored. Returning here leaves both the
        // JVM default locale and the resources untouched.
        if (lang.equalsIgnoreCase(""))
            return;
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        // The fresh Configuration carries only the locale, and updateConfiguration applies it to
        // the base context's resources with the current display metrics.
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * icon is a drawable resource id. OK only cancels the dialog, with no follow-up action, and
     * msg is shown as given.
     */
    public void alerDialogError(String msg, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setMessage(msg);
        alertDialog.setIcon(icon);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }
}
