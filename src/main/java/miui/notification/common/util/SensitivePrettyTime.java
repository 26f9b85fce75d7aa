/*
 * Extends PrettyTime so that a configuration change can update its locale. On each change it takes
 * the first locale of the new configuration and switches to it only when the language or the
 * country differs from the current locale. Nothing changes if either locale is null, and
 * differences only in variant or script are ignored.
 */
package miui.notification.common.util;

import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

import miui.notification.common.IConfigurationChangedListener;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * A wrapper of PrettyTime to listen to system language change.
 */

public class SensitivePrettyTime extends PrettyTime implements IConfigurationChangedListener{



    @Override
    public void onConfigurationChanged(int mcc, Configuration newConfig) {
        Locale currentLocale = getLocale();
        Locale newLocale = newConfig.getLocales().get(0);
        if(currentLocale != null && newLocale != null) {
            if(!TextUtils.equals(currentLocale.getLanguage(), newLocale.getLanguage()) ||
                    !TextUtils.equals(currentLocale.getCountry(), newLocale.getCountry())) {
                setLocale(newLocale);
            }
        }
    }
}
