/*
 * Holds one eagerly created instance whose getBundle looks up erp.ApplicationResources through
 * ResourceBundle.getBundle, so the JDK's locale fallback and bundle caching apply.
 */
package com.manageengine.erp.server.i18n;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Hands out the application's message bundle, erp/ApplicationResources, for a locale.
 */
public final class ResourceBundleMgr {

    private static final String BUNDLE_BASE_NAME = "erp.ApplicationResources";

    private static final ResourceBundleMgr INSTANCE = new ResourceBundleMgr();

    private ResourceBundleMgr() {
    }

    public static ResourceBundleMgr getInstance() {
        return INSTANCE;
    }

    public ResourceBundle getBundle(final Locale locale) {
        // ResourceBundle.getBundle throws MissingResourceException when no bundle of this base
        // name exists for the locale or any of its fallbacks.
        return ResourceBundle.getBundle(BUNDLE_BASE_NAME, locale);
    }
}
