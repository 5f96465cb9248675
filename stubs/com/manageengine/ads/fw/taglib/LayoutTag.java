/*
 * Stand-in for the UI framework's layout:loadLayout tag handler; the framework's layout renderer is
 * not rebuilt here. It writes the tab's layout area as one element that carries the params JSON and
 * the right-hand-side page path, HTML-escaped, for the client's layout script, and includes nothing.
 */
package com.manageengine.ads.fw.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.util.EscapeXML;
import org.json.JSONObject;

public class LayoutTag extends TagSupport {

    private JSONObject params;

    private String rhsSrc;

    // The params JSON carries the user id, and the stand-in writes no framework messages, so the
    // user id and the bundle name are not kept.
    public void setUserId(final Long userId) {
    }

    public void setResourceBundleBaseName(final String resourceBundleBaseName) {
    }

    public void setParams(final JSONObject params) {
        this.params = params;
    }

    public void setRhsSrc(final String rhsSrc) {
        this.rhsSrc = rhsSrc;
    }

    @Override
    public int doStartTag() throws JspException {
        try {
            pageContext.getOut().write("<div class=\"layoutArea\" data-params=\"" + EscapeXML.escape(params.toString())
                + "\" data-rhs-src=\"" + EscapeXML.escape(rhsSrc) + "\"></div>");
        } catch (final IOException e) {
            throw new JspException(e);
        }
        return SKIP_BODY;
    }
}
