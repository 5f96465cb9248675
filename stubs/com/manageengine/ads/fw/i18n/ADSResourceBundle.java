/*
 * Small working replacement for the UI framework's ADSResourceBundle, which can't be had here: the
 * framework's messages for one locale.
 */
package com.manageengine.ads.fw.i18n;

import java.util.ResourceBundle;

public class ADSResourceBundle {

    private final ResourceBundle bundle;

    ADSResourceBundle(final ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public String getString(final String key) {
        return bundle.getString(key);
    }
}
