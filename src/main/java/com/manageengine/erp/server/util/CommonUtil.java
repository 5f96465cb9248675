/*
 * Static helpers that pages use to escape caller text for HTML and for JavaScript literals inside
 * attributes, and to make an application path absolute. scriptEscape also handles text that has
 * already been through htmlEscape, because its quote pattern matches the entities htmlEscape
 * writes. getFQPURL builds the absolute URL from the request's scheme, host, port and context
 * path.
 */
package com.manageengine.erp.server.util;

import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.taglibs.standard.util.EscapeXML;

/**
 * Escaping and URL helpers shared by the pages.
 */
public final class CommonUtil {

    private static final Pattern FULLY_QUALIFIED = Pattern.compile("^[A-Za-z][A-Za-z0-9+.-]*://");

    // A quote as it stands, or as the entity that htmlEscape makes of it: the browser decodes the
    // entity in an attribute before the script runs, so both forms need the backslash.
    private static final Pattern SCRIPT_QUOTE = Pattern.compile("(['\"]|&#039;|&#034;)");

    private CommonUtil() {
    }

    /** Escapes &amp; &lt; &gt; " and ' for HTML text and attribute values. */
    public static String htmlEscape(final String value) {
        return EscapeXML.escape(value);
    }

    /** Escapes a string for a single-quoted JavaScript literal inside an HTML attribute. */
    public static String scriptEscape(final String value) {
        // Backslashes are doubled first, so the backslashes added before quotes are not doubled
        // again. For example, o'full becomes o\'full and o&#039;full becomes o\&#039;full. In the
        // replacement "\\\\$1", the four backslashes produce one literal backslash, followed by
        // group 1.
        final String escaped = SCRIPT_QUOTE.matcher(value.replace("\\", "\\\\")).replaceAll("\\\\$1");
        // A JavaScript string literal cannot hold a raw line break, so CR and LF are written as
        // the escapes \r and \n.
        return escaped.replace("\r", "\\r").replace("\n", "\\n");
    }

    /** The fully qualified URL of a path in this web application; a fully qualified URL is returned as it is. */
    public static String getFQPURL(final String url, final HttpServletRequest request) {
        if (FULLY_QUALIFIED.matcher(url).find()) {
            return url;
        }
        return request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()
            + request.getContextPath() + (url.startsWith("/") ? url : "/" + url);
    }
}
