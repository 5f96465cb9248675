/*
 * Renders an alert-summary widget that shows, on hover, links to the alerts view for the critical,
 * trouble and attention severities, each with its recent-alert count. `_jspService` reads the
 * organisation id from the session and fetches recent alerts through AlertProfileManager. It then
 * builds one filter query string and one display label per severity, and writes the markup only
 * when the selected tab is not "monitoring". The other fields are static import sets and instances
 * filled once in `_jspInit` and reused by every request.
 */
package org.apache.jsp.jsp.audit.alert;

import com.manageengine.erp.server.audit.alert.AlertProfileManager;
import com.manageengine.erp.server.audit.alert.AlertProfileProcessor;
import com.manageengine.erp.server.i18n.ResourceBundleMgr;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

public final class AlertFilter_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Package names this page imports, returned unchanged by `getPackageImports`; filled once in the
   * static block below.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  static {
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_packages.add("javax.servlet.http");
  }

  /**
   * Fully qualified class names this page imports, returned by `getClassImports`; it matches the
   * import statements above.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    _jspx_imports_classes = new java.util.HashSet<>();
    _jspx_imports_classes.add("java.util.ArrayList");
    _jspx_imports_classes.add("com.manageengine.erp.server.i18n.ResourceBundleMgr");
    _jspx_imports_classes.add("java.util.ResourceBundle");
    _jspx_imports_classes.add("com.manageengine.erp.server.audit.alert.AlertProfileProcessor");
    _jspx_imports_classes.add("com.manageengine.erp.server.audit.alert.AlertProfileManager");
  }

  /**
   * Volatile so that values set in `_jspInit` are visible to request threads that later read them.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Runs once before any request, taking the expression factory and instance manager from the
   * servlet context and config.
   */
  public void _jspInit() {
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
  }

  public void _jspDestroy() {
  }

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    // Requests forwarded for error handling skip the method check, so an error page still renders
    // after, for example, a PUT; other requests with any method besides GET, POST or HEAD get a
    // 405.
    if (!javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      final java.lang.String _jspx_method = request.getMethod();
      if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)) {
        response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
        return;
      }
    }

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html");
      // Opens an 8192-character auto-flushing buffer and requests a session, so `session` below is
      // set before it is read.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // The script fades `#AlertsDiv` in over 100 ms while the pointer is over `.alertHold`, and
      // out over 50 ms when it leaves; both elements are written only in the audit branch.
      out.write(" \n\n\n\n\n\n<script type=\"text/javascript\" src=\"js/framework/jquery-1.8.3.min.js\"></script>\n<script type=\"text/javascript\" src=\"js/framework/jquery-ui-1.10.0.custom.js\"></script>\n<script type=\"text/javascript\" src=\"adsf/js/reports/favourites/MyFavReports.js\"></script>\n<script>\n\t$(function() {\n\t\t\t$('.alertHold').hover(function(evt) { //NO I18N\n\t\t\t\t$('#AlertsDiv').fadeIn(100); //NO I18N\n\t\t\t}, function() {\n\t\t\t\t$('#AlertsDiv').fadeOut(50); //NO I18N\n\t\t\t});\n\t\t});\n</script>\n");

	// A missing or non-numeric orgId makes `Long.parseLong` throw; the catch block below then
	// hands the error to the page's exception handling.
	final String sessionOrgIdStr = (String) session.getAttribute("orgId");
	final String selectedTab = (String) request.getAttribute("selectedTab");
	String tabName = "audit";
	// Any case of "monitoring" selects the monitoring tab; null or any other value keeps "audit".
	if(selectedTab != null && selectedTab.equalsIgnoreCase("monitoring")){
		tabName = "monitoring";
	}
	final AlertProfileManager alm = AlertProfileManager.getInstance();
	// Alerts are fetched and parsed before the tab check, so the monitoring tab does the same
	// lookup and can fail the same way.
	final ArrayList al = alm.getRecentAlerts(Long.parseLong(sessionOrgIdStr));
	final ResourceBundle resourceBundle = ResourceBundleMgr.getInstance().getBundle(request.getLocale());
	
	final Long reportId = AlertProfileProcessor.getAlertReportId();
	String[] url = new String[3];
	String[] disp = new String[3];
	
	// The list must hold, in order, a count array, a start-time array and an end-time array, each
	// with at least three entries indexed by severity position.
	final Long[]  count = (Long[]) al.get(0);
	final String[] from = (String[]) al.get(1);
	final String[] to = (String[]) al.get(2);
				
	// Index i maps to Severity filter value i+1, in the critical, trouble, attention order used
	// for the links below.
	for(int i=0;i<3;i++){
		disp[i] = "";
		// `%22` is a URL-encoded double quote, so for i=0 this yields `{%221%22:%22%22}`, which
		// decodes to `{"1":""}`.
		String filterValue = "{%22"+(i+1)+"%22:%22%22}";
		url[i] = "&filterName_0=Severity&relOperator_0=equals&filterValue_0="+filterValue;
		// With a null or zero count the label stays empty and the URL has no time range; for
		// example, count 4 shows "4" and appends that severity's start and end times.
		if(count[i]!=null && count[i]!= 0){
			disp[i] = count[i].toString();
			url[i] = url[i] + "&inputDays=customPeriod&startTime="+from[i]+"&endTime="+to[i];
		}
	}
	
      out.write('\n');

	// Only this branch uses the computed labels and URLs.
	if(tabName.equalsIgnoreCase("audit")){

      out.write("\n<div style=\"width:100%\" class=\"alertHold\">\n\t<div style=\"float:left; \">\n\t\t<img height=\"16\" border=\"0\" width=\"16\" src=\"images/alert-noti.gif\">\n\t</div>\t\n\t<div style=\"float:left\" class=\"createlinktxt\">\n\t\t<strong>");
      out.print(resourceBundle.getString("erp.audit.alerts"));
      out.write("</strong>\t\t\n\t</div>\n\t<div class=\"auditDiv\" style=\"right:0;width:120px;display:none;z-index:100;\" id=\"AlertsDiv\">\n\t\t<div class=\"alertDivInnerDiv\" style=\"width:120px\">\n\t\t<a href=\"Alerts.do?methodToCall=getAlerts&selectedTab=");
      out.print(tabName);
      out.write("&reportId=");
      // A null report id prints as the text "null" in the link.
      out.print(reportId);
      // Each `url[i]` already begins with `&`, so it follows the report id directly.
      out.print(url[0]);
      out.write("&init=true\" style=\"text-decoration:none;\"><div style=\"height:15px;padding:4px\" class=\"macros\"><div style=\"float:left\"><img height=\"16\" border=\"0\" width=\"16\" src=\"images/critical.png\">&nbsp;</div><div style=\"float:left\" class=\"linkblacktxt\"><strong>");
      out.print(resourceBundle.getString("erp.audit.alert.severity.critical"));
      out.write("</strong></div><div style=\"float:right;\">");
      out.print(disp[0]);
      out.write("</div></div></a>\n\t\t<a href=\"Alerts.do?methodToCall=getAlerts&selectedTab=");
      out.print(tabName);
      out.write("&reportId=");
      out.print(reportId);
      out.print(url[1]);
      out.write("&init=true\" style=\"text-decoration:none;\"><div style=\"height:15px;padding:4px\" class=\"macros\"><div style=\"float:left\"><img height=\"16\" border=\"0\" width=\"16\" src=\"images/trouble.png\">&nbsp;</div><div style=\"float:left\" class=\"linkblacktxt\"><strong>");
      out.print(resourceBundle.getString("erp.audit.alert.severity.trouble"));
      out.write("</strong></div><div style=\"float:right;\">");
      out.print(disp[1]);
      out.write("</div></div></a>\n\t\t<a href=\"Alerts.do?methodToCall=getAlerts&selectedTab=");
      out.print(tabName);
      out.write("&reportId=");
      out.print(reportId);
      out.print(url[2]);
      out.write("&init=true\" style=\"text-decoration:none;\"><div style=\"height:15px;padding:4px\" class=\"macros\"><div style=\"float:left\"><img height=\"16\" border=\"0\" width=\"16\" src=\"images/attention.png\">&nbsp;</div><div style=\"float:left\" class=\"linkblacktxt\"><strong>");
      out.print(resourceBundle.getString("erp.audit.alert.severity.attention"));
      out.write("</strong></div><div style=\"float:right;\">");
      out.print(disp[2]);
      out.write("</div></div></a>\n\t</div>\n\t</div>\n</div>\n");

	}
	else{ 

      // The monitoring tab gets only an empty 30px spacer, with no alert links.
      out.write("\n<div style=\"float:right;width:30px;padding-top:10px;\"></div>\n");
 } 

      out.write('\n');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException ends the page quietly; any other error is reported.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            // Once headers are sent, the buffer can only be flushed; otherwise it is cleared so
            // partial markup does not precede the error output.
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on success and failure alike, returning the page context to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
