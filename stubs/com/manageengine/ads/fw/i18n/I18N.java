/*
 * Small working replacement for the UI framework's I18N, which can't be had here: it gives the
 * framework's messages, ADSResources.properties beside this file, for the request's locale.
 */
package com.manageengine.ads.fw.i18n;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

public final class I18N {

    private static final I18N INSTANCE = new I18N();

    private I18N() {
    }

    public static I18N getInstance() {
        return INSTANCE;
    }

    public ADSResourceBundle getBundle(final HttpServletRequest request) {
        return new ADSResourceBundle(ResourceBundle.getBundle("com.manageengine.ads.fw.i18n.ADSResources", request.getLocale()));
    }
}
