/*
 * Renders the HTML pop-up shown when required audit privileges or credentials are missing.
 * _jspService allows only GET, POST, HEAD or an error dispatch, then writes static markup mixed
 * with localized text from message-tag helpers, the theme name from two out-tag helpers, and
 * values the caller put in request attributes. The page lists the required credentials and can add
 * a credential-update fieldset and a skip link. Tag handlers come from pools built in _jspInit and
 * released in _jspDestroy. Each helper returns true when its tag asks to skip the rest of the
 * page, and _jspService then returns at once.
 */
package org.apache.jsp.jsp.audit.serverconfiguration;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.el.ExpressionFactory;
import javax.servlet.DispatcherType;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

/**
 * Implements JspSourceDependent and JspSourceImports so the container can read this page's
 * dependency map and import sets through the three getters below.
 */
public final class AuditPrivilege_jsp extends HttpJspBase implements JspSourceDependent, JspSourceImports {
    /**
     * One factory shared by all instances; it supplies and releases the per-request page context
     * and gives _jspInit the application's EL expression factory.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    private static Map<String, Long> _jspx_dependants;

    /**
     * Package imports and class imports are kept in separate sets, and each has its own getter.
     */
    private static final Set<String> _jspx_imports_packages = new HashSet<>();

    private static final Set<String> _jspx_imports_classes;

    static {
        // Both sets are filled once, at class load. getPackageImports and getClassImports return
        // these same live sets, not copies.
        _jspx_imports_packages.add("javax.servlet");
        _jspx_imports_packages.add("javax.servlet.jsp");
        _jspx_imports_packages.add("javax.servlet.http");
        _jspx_imports_classes = new HashSet<>();
        _jspx_imports_classes.add("java.util.Iterator");
        _jspx_imports_classes.add("java.util.List");
        _jspx_imports_classes.add("org.json.JSONObject");
    }

    /**
     * Message tags without a body (helpers 0, 1, 2, 4, 6, 7 and 8) come from this pool. The two
     * with body content (3 and 5) use fmtMessageKeyPool. Both out tags use cOutValueNobodyPool.
     */
    private TagHandlerPool fmtMessageKeyNobodyPool;
    private TagHandlerPool cOutValueNobodyPool;
    private TagHandlerPool fmtMessageKeyPool;
    /**
     * Set in _jspInit from the servlet context's JSP application context.
     */
    private ExpressionFactory _el_expressionfactory;
    /**
     * Set in _jspInit from the servlet config.
     */
    private InstanceManager _jsp_instancemanager;

    public Map<String, Long> getDependants() {
        return _jspx_dependants;
    }

    public Set<String> getPackageImports() {
        return _jspx_imports_packages;
    }

    public Set<String> getClassImports() {
        return _jspx_imports_classes;
    }

    /**
     * Must run before _jspService, because every helper takes its tag handler from one of these
     * pools and would fail on a null field. All three pools are built from the same servlet
     * config.
     */
    public void _jspInit() {
        fmtMessageKeyNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        cOutValueNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        fmtMessageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
    }

    /**
     * Releases the handlers held by the three pools. No helper may run after this, since they
     * reuse these pool objects.
     */
    public void _jspDestroy() {
        fmtMessageKeyNobodyPool.release();
        cOutValueNobodyPool.release();
        fmtMessageKeyPool.release();
    }

    // Escapes HTML special characters; null stays null and prints as "null"
    private static String escapeHtml(final String value) {
        if (value == null) {
            return null;
        }
        // Starts with capacity equal to the input length and grows as entities are appended. For
        // example, "a<b" (3 chars) becomes "a&lt;b" (6 chars).
        final StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            // Each character of the original string is checked once, so an ampersand inside an
            // entity already in the input is escaped again: "&lt;" becomes "&amp;lt;".
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

        final String _jspx_method = request.getMethod();
        // An error dispatch may arrive with any HTTP method, so it passes this check. Any other
        // method than GET, POST or HEAD gets a 405 and no output.
        if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !DispatcherType.ERROR.equals(request.getDispatcherType())) {
            response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
            return;
        }

        final PageContext pageContext;
        HttpSession session = null;
        JspWriter out = null;
        final Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            // Set before the page context is created, so the writer obtained from it uses this
            // content type.
            response.setContentType("text/html");
            // No error page URL, a session is required, and output goes through an 8192-byte
            // auto-flushing buffer. Because of the buffer, the catch block can still discard
            // output that has not yet been committed.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Frameset//EN\" \"http://www.w3.org/TR/REC-html40/frame.dtd\">\n\n\n\n\n\n\n\n\n\n\n<html>\n    <head>\n        <title>\n            ");
            // Each helper returns true only when its tag's doEndTag gives SKIP_PAGE. Returning
            // here stops rendering, and the finally block still releases the page context.
            if (_jspx_meth_fmt_message_0(_jspx_page_context))
                return;
            out.write("\n        </title>\n\n        <link href=\"styles/");
            // The out tag writes the selectedTheme EL value into the stylesheet path. With
            // selectedTheme "blue", the link becomes styles/blue/tool-tip.css.
            if (_jspx_meth_c_out_0(_jspx_page_context))
                return;
            out.write("/tool-tip.css\" rel=\"stylesheet\" type=\"text/css\">\n        <link href=\"styles/");
            if (_jspx_meth_c_out_1(_jspx_page_context))
                return;
            out.write("/style.css\" rel=\"stylesheet\" type=\"text/css\">\n\n        <!--Script Starts -->\n\n        <script language=\"JavaScript\" src=\"js/Reports.js?v=5155\" type=\"text/javascript\"></script>\n        <script language=\"JavaScript\" src=\"js/tool-tip.js\" type=\"text/javascript\"></script>\n        <script type=\"text/javascript\" src=\"js/AjaxAPI.js\"></script>\n        <script language=\"JavaScript\" src=\"js/framework/jquery-1.9.0.js\" type=\"text/javascript\"></script>\n        <script type=\"text/javascript\" src=\"js/audit/AuditPrivilege.js\"></script>\n        <!--Script Ends -->\n        \n        <!-- JSP variable Starts -->\n\t\t");

			// The caller must set these attributes before dispatching here. toString is called on
			// MESSAGE, USER_NAME and RETRY_FUNCTION, and the two Boolean attributes are unboxed in
			// if tests, so each must be non-null. REQUIRED_CREDENTIAL must hold a list of strings.
			// The attribute name SHOW_UPDATE_CREDNTIAL is spelled exactly as the caller must spell
			// it.
			List<String> requiredCredential = (List<String>) request.getAttribute("REQUIRED_CREDENTIAL");
			Boolean showUpdate = (Boolean)  request.getAttribute("SHOW_UPDATE_CREDNTIAL");
			String message = request.getAttribute("MESSAGE").toString();
			String userName = request.getAttribute("USER_NAME").toString();
			String retryFunction = request.getAttribute("RETRY_FUNCTION").toString();
			Boolean showSkip = (Boolean)  request.getAttribute("SHOW_SKIP");
		
        out.write("\n    \t<!-- JSP variable Ends -->\n    </head>\n    <body>\n    <div id=\"POP_DIV\" class=\"popUpMainDiv\">    \t    \n    \t\t<!-- Header starts -->\n    \t\t<div class=\"popUpHeader\">\n    \t\t\t<strong>");
            if (_jspx_meth_fmt_message_1(_jspx_page_context))
                return;
            out.write("</strong>\n    \t\t\t<div class=\"popUpCloseDiv\" onclick=\"AuditPrivilege.onClose()\">\n    \t\t\t\t<img src=\"images/audit-close.gif\">\n    \t\t\t</div>\n        \t</div>        \n        \t<!-- Header ends-->\n        \t\n                <div style=\"padding: 5px\">\n\t\t\t");
            if (_jspx_meth_fmt_message_2(_jspx_page_context))
                return;
            out.write("\n\t\t\t");
            // The user name is HTML-escaped before being written into the page body.
            out.print(escapeHtml(userName));
            out.write("&nbsp;");
            out.print(message);
            out.write("\n\t        </div>\n\t        <ul>\n\t        ");

        		// Writes one list item per credential, in list order. An empty list leaves an
        		// empty ul element.
        		Iterator<String> iterator = requiredCredential.iterator();
        		while(iterator.hasNext()){
        			String memberOf = iterator.next();
        
        out.write("\n\t        \t\t<li><strong>");
        // Every square bracket anywhere in the entry is removed before escaping. "[Admins]"
        // becomes "Admins", and "a[b]c" becomes "abc".
        out.print(escapeHtml(memberOf.replace("[","").replace("]","")));
        out.write("</strong></li>\n\t        \t\t");
}
        
        out.write("\t        \t        \n\t        </ul>\n\t        \n\t        <div style=\"padding:0 10px;\">\n\t        <!-- Update Credential option starts -->\n\t        ");
// When true, adds a fieldset with a checkbox, a user name field prefilled with the escaped user
// name, and an empty password field with autocomplete off.
if(showUpdate){
        
        out.write("\n\t        \t<fieldset class=\"popUpCredentialField\">\n\t        \t\t<legend>\n                        <input type=\"checkbox\" onclick=\"AuditPrivilege.check(this)\">\n\t\t\t\t\t\t");
            if (_jspx_meth_fmt_message_3(_jspx_page_context))
                return;
            out.write("\n\t        \t\t</legend>\n                    <div id=\"freezing\" style=\"display: block\"  class=\"popUpFreezingDiv\"></div>\n\t        \t<table class=\"blacktxt\" width=\"0%\" cellspacing=\"0\" cellpadding=\"5\" border=\"0\" align=\"center\">\n\t        \t\t<tbody>\n\t        \t\t\t<tr>\n\t        \t\t\t\t<td align=\"right\">\n                                 <table>\n                                     <tbody>\n                                     \t<tr>\n                                             <td align=\"right\" style=\"padding-top: 0px\" class=\"blacktxt1\">");
            if (_jspx_meth_fmt_message_4(_jspx_page_context))
                return;
            out.write(":</td>\n                                         </tr>\n                                         <tr>\n                                             <td style=\"padding-top: 0px\" class=\"graytxt\">\n                                              ");
            if (_jspx_meth_fmt_message_5(_jspx_page_context))
                return;
            out.write("\n                                             </td>\n                                         </tr>\n                                     </tbody>\n                                  </table>\n                             </td>\n                             <td><input id=\"AUDIT_USER_NAME\" type=\"text\" class=\"textfield1 textbox\" value=\"");
            // escapeHtml turns a double quote into &quot;, so a quote in the user name does not
            // end the value attribute early.
            out.print(escapeHtml(userName));
            out.write("\"></td>\n\t        \t\t\t</tr>\n\t        \t\t\t<tr>\n\t        \t\t\t\t<td align=\"right\">");
            if (_jspx_meth_fmt_message_6(_jspx_page_context))
                return;
            out.write(":</td>\n                                <td><input id=\"AUDIT_PASSWORD\" type=\"password\" autocomplete=\"off\" class=\"textfield1 textbox\"></td>\n  \t\t\t\t\t\t</tr>\n  \t\t\t\t\t</tbody>\n  \t\t\t\t</table>\n  \t\t\t</fieldset>\t\n\t        ");
}
        
        out.write("\t        \t\n  \t\t\t<!-- Update Credential option ends-->\n\t        \t\n  \t\t\t<!-- Pop up options starts-->\n                    <div class=\"popOptionRetryDiv\">\n                    <div class=\"fl popUpButton\" onclick=\"");
        out.print(escapeHtml(retryFunction));
        out.write("\">\n                    \t\t<strong>\n                    \t\t\t");
            if (_jspx_meth_fmt_message_7(_jspx_page_context))
                return;
            out.write("\n                    \t\t</strong>\n                    \t</div>\n                        <div class=\"fl\" style=\"width:10px;\">&nbsp;</div>\n                        <div class=\"fr\">\n                        ");
// The skip link is written only when SHOW_SKIP is true. Otherwise the right-hand div stays empty.
if(showSkip){
                
                out.write("\n                        <a href=\"#\" style=\"text-decoration: none\" onclick=\"AuditPrivilege.onSkip()\">\n                        \t<strong>");
                if (_jspx_meth_fmt_message_8(_jspx_page_context))
                    return;
                out.write(">></strong></a>\n                            ");
}
                out.write("\n                        </div>\n                        <div class=\"clrAll\">\n                        </div>\n                    </div>\n  \t\t\t<!-- Pop up options Ends-->\t\t\t\t\n  \t\t\t</div>\n    \t\t<div class=\"clrAll\"></div>\n    \t</div>\n    </body>\n</html>\n");
        } catch (final Throwable t) {
            // SkipPageException ends the request with no further output. Any other throwable is
            // reported.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // A zero buffer size means nothing can be cleared, so this step is skipped.
                // Otherwise, a committed response is flushed as it stands, and an uncommitted one
                // has its partial page thrown away before error handling. An IOException here is
                // ignored so the original throwable is the one reported.
                if (out != null && out.getBufferSize() != 0)
                    try {
                        if (response.isCommitted()) {
                            out.flush();
                        } else {
                            out.clearBuffer();
                        }
                    } catch (final IOException e) {}
                // The page context is null only if the failure came before getPageContext
                // returned. In that case the throwable is wrapped in a ServletException.
                if (_jspx_page_context != null) {
                    _jspx_page_context.handlePageException(t);
                } else {
                    throw new ServletException(t);
                }
            }
        } finally {
            // Runs on every exit path, including the early returns when a tag requests SKIP_PAGE.
            _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Top-level message tag for the title text. As in each helper, the handler gets the page
     * context and a null parent, runs start and end, and goes back to its pool on both return
     * paths so the pool keeps its instances. The method returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_fmt_message_0(final PageContext _jspx_page_context)
        throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final MessageTag _jspx_th_fmt_message_0 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
        _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_0.setParent(null);
        _jspx_th_fmt_message_0.setKey("erp.common.heading_text_manageEngine-exchange_reporter_plus");
        _jspx_th_fmt_message_0.doStartTag();
        if (_jspx_th_fmt_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_0);
            return true;
        }
        fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_0);
        return false;
    }

    /**
     * Evaluates ${selectedTheme} against the page context's scopes and passes the result to the
     * out tag as its value. The JSTL out tag escapes XML characters by default.
     */
    private boolean _jspx_meth_c_out_0(final PageContext _jspx_page_context)
        throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final OutTag _jspx_th_c_out_0 = (OutTag) cOutValueNobodyPool.get(OutTag.class);
        _jspx_th_c_out_0.setPageContext(_jspx_page_context);
        _jspx_th_c_out_0.setParent(null);
        _jspx_th_c_out_0.setValue(PageContextImpl.proprietaryEvaluate("${selectedTheme}", Object.class, _jspx_page_context, null));
        _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            cOutValueNobodyPool.reuse(_jspx_th_c_out_0);
            return true;
        }
        cOutValueNobodyPool.reuse(_jspx_th_c_out_0);
        return false;
    }

    /**
     * Same as _jspx_meth_c_out_0. This one fills the theme part of the style.css link.
     */
    private boolean _jspx_meth_c_out_1(final PageContext _jspx_page_context)
        throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final OutTag _jspx_th_c_out_1 = (OutTag) cOutValueNobodyPool.get(OutTag.class);
        _jspx_th_c_out_1.setPageContext(_jspx_page_context);
        _jspx_th_c_out_1.setParent(null);
        _jspx_th_c_out_1.setValue(PageContextImpl.proprietaryEvaluate("${selectedTheme}", Object.class, _jspx_page_context, null));
        _jspx_th_c_out_1.doStartTag();
        if (_jspx_th_c_out_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            cOutValueNobodyPool.reuse(_jspx_th_c_out_1);
            return true;
        }
        cOutValueNobodyPool.reuse(_jspx_th_c_out_1);
        return false;
    }

    /**
     * Writes the localized pop-up header text.
     */
    private boolean _jspx_meth_fmt_message_1(final PageContext _jspx_page_context)
        throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final MessageTag _jspx_th_fmt_message_1 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
        _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_1.setParent(null);
        _jspx_th_fmt_message_1.setKey("erp.audit.serverconfiguration.privilegepopup.header_text");
        _jspx_th_fmt_message_1.doStartTag();
        if (_jspx_th_fmt_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_1);
            return true;
        }
        fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    /**
     * Writes the localized text shown just before the user name and message.
     */
    private boolean _jspx_meth_fmt_message_2(final PageContext _jspx_page_context)
        throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final MessageTag _jspx_th_fmt_message_2 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
        _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_2.setParent(null);
        _jspx_th_fmt_message_2.setKey("erp.audit.serverconfiguration.privilegepopup.network_error");
        _jspx_th_fmt_message_2.doStartTag();
        if (_jspx_th_fmt_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_2);
            return true;
        }
        fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    /**
     * Message tag with a body that holds only whitespace, so it uses fmtMessageKeyPool. The body
     * is processed according to doStartTag's return value before doEndTag runs.
     */
    private boolean _jspx_meth_fmt_message_3(final PageContext _jspx_page_context)
        throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_message_3 = (MessageTag) fmtMessageKeyPool.get(MessageTag.class);
        _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_3.setParent(null);
        _jspx_th_fmt_message_3.setKey("erp.audit.serverconfiguration.privilegepopup.update_credential_text");
        final int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
        // SKIP_BODY bypasses the body entirely, and the code goes straight to doEndTag.
        if (_jspx_eval_fmt_message_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Any result other than EVAL_BODY_INCLUDE means the body is buffered. pushBody gives a
            // BodyContent writer that the tag receives before doInitBody.
            if (_jspx_eval_fmt_message_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_fmt_message_3.setBodyContent((BodyContent) out);
                _jspx_th_fmt_message_3.doInitBody();
            }
            // Writes the body once, then repeats only while doAfterBody returns EVAL_BODY_AGAIN.
            do {
                out.write("\n\t\t\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_fmt_message_3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            // Restores the writer that was current before pushBody, so later output goes to the
            // page again and not into the tag's body content.
            if (_jspx_eval_fmt_message_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_fmt_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            fmtMessageKeyPool.reuse(_jspx_th_fmt_message_3);
            return true;
        }
        fmtMessageKeyPool.reuse(_jspx_th_fmt_message_3);
        return false;
    }

    /**
     * Writes the localized user name label, which is followed by a colon in the markup.
     */
    private boolean _jspx_meth_fmt_message_4(final PageContext _jspx_page_context)
        throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final MessageTag _jspx_th_fmt_message_4 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
        _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_4.setParent(null);
        _jspx_th_fmt_message_4.setKey("erp.common.text_username");
        _jspx_th_fmt_message_4.doStartTag();
        if (_jspx_th_fmt_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_4);
            return true;
        }
        fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_4);
        return false;
    }

    /**
     * Same body-handling steps as _jspx_meth_fmt_message_3. This one writes the hint under the
     * user name label.
     */
    private boolean _jspx_meth_fmt_message_5(final PageContext _jspx_page_context)
        throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_message_5 = (MessageTag) fmtMessageKeyPool.get(MessageTag.class);
        _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_5.setParent(null);
        _jspx_th_fmt_message_5.setKey("erp.audit.serverconfiguration.privilegepopup.domainName_userName_text");
        final int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
        if (_jspx_eval_fmt_message_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_fmt_message_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_fmt_message_5.setBodyContent((BodyContent) out);
                _jspx_th_fmt_message_5.doInitBody();
            }
            do {
                out.write("\n                                              ");
                final int evalDoAfterBody = _jspx_th_fmt_message_5.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_fmt_message_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_fmt_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            fmtMessageKeyPool.reuse(_jspx_th_fmt_message_5);
            return true;
        }
        fmtMessageKeyPool.reuse(_jspx_th_fmt_message_5);
        return false;
    }

    /**
     * Writes the localized password label, which is followed by a colon in the markup.
     */
    private boolean _jspx_meth_fmt_message_6(final PageContext _jspx_page_context)
        throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final MessageTag _jspx_th_fmt_message_6 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
        _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_6.setParent(null);
        _jspx_th_fmt_message_6.setKey("erp.common.text_password");
        _jspx_th_fmt_message_6.doStartTag();
        if (_jspx_th_fmt_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_6);
            return true;
        }
        fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_6);
        return false;
    }

    /**
     * Writes the text of the retry button. The button's onclick holds the escaped RETRY_FUNCTION
     * value.
     */
    private boolean _jspx_meth_fmt_message_7(final PageContext _jspx_page_context)
        throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final MessageTag _jspx_th_fmt_message_7 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
        _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_7.setParent(null);
        _jspx_th_fmt_message_7.setKey("erp.audit.serverconfiguration.privilegepopup.retry_text");
        _jspx_th_fmt_message_7.doStartTag();
        if (_jspx_th_fmt_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_7);
            return true;
        }
        fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_7);
        return false;
    }

    /**
     * Writes the skip link text. It is called only when SHOW_SKIP is true.
     */
    private boolean _jspx_meth_fmt_message_8(final PageContext _jspx_page_context)
        throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final MessageTag _jspx_th_fmt_message_8 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
        _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_8.setParent(null);
        _jspx_th_fmt_message_8.setKey("erp.audit.serverconfiguration.privilegepopup.skip_text");
        _jspx_th_fmt_message_8.doStartTag();
        if (_jspx_th_fmt_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_8);
            return true;
        }
        fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_8);
        return false;
    }
}
