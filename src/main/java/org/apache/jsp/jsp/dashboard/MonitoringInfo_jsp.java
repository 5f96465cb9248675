/*
 * Renders an HTML table from the JSONObject in the request attribute DATA_MODEL, with a header row
 * built from COLUMN_LIST and one body row for each list in REPORT_LIST. Cell values line up with
 * column names by position. Cells whose column name matches certain localized resource strings get
 * a status icon, a coloured bar or upper-casing. When REPORT_LIST is empty, a localized no-data
 * message is shown instead. _jspInit runs once to fetch the expression factory and instance
 * manager, then _jspService renders each request inside a page context that it releases in
 * finally.
 */
package org.apache.jsp.jsp.dashboard;

import com.manageengine.erp.server.util.CommonUtil;
import com.manageengine.erp.server.i18n.ResourceBundleMgr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONObject;

public final class MonitoringInfo_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * One shared factory for every instance; it hands out and takes back the page context for each
   * request.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Package and class import names are filled once at class load and returned as-is by
   * getPackageImports and getClassImports.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_classes = new java.util.HashSet<>();
    _jspx_imports_classes.add("java.util.Enumeration");
    _jspx_imports_classes.add("java.util.ArrayList");
    _jspx_imports_classes.add("com.manageengine.erp.server.util.CommonUtil");
    _jspx_imports_classes.add("java.net.InetAddress");
    _jspx_imports_classes.add("java.util.Iterator");
    _jspx_imports_classes.add("com.manageengine.erp.server.i18n.ResourceBundleMgr");
    _jspx_imports_classes.add("org.json.JSONObject");
    _jspx_imports_classes.add("java.util.Hashtable");
    _jspx_imports_classes.add("java.util.ResourceBundle");
    _jspx_imports_classes.add("java.util.HashMap");
  }

  private javax.el.ExpressionFactory _el_expressionfactory;
  private org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  public void _jspInit() {
    // The expression factory comes from the JSP application context of this servlet's
    // ServletContext.
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
  }

  public void _jspDestroy() {
  }

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Any method other than GET, POST or HEAD gets a 405, unless the request arrived through error
    // dispatch.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)
        && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
      return;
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
      // Arguments request a session, an 8192-byte output buffer and autoflush, so a buffer that
      // fills up is flushed rather than raising an overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write(" \n\n\n\n\n\n\n\n\n\n\n\n\n\n");
// jQuery.noConflict binds jQuery to $js, so that on DOM ready slimScroll can be attached to every
// .scrollClass element, the 200px scrolling div below.
out.write("<script language=\"JavaScript\" src=\"js/framework/jquery-1.8.3.min.js\" type=\"text/javascript\"></script>\n<script type=\"text/javascript\" src=\"js/framework/jquery-ui-1.10.0.custom.js\"></script>\t\n<script type=\"text/javascript\" src=\"js/framework/slimScroll.min.js\"></script>\t\n\t\n<style>\n.erpDashboardRow:hover{ background: rgba(255, 254, 254, 0.65);}\n</style>\t\n<script>\t \n\t var $js = jQuery.noConflict();\n\t $js(document).ready(function()  { \t \n\t $js('.scrollClass').slimScroll({ //No I18N\t \n\t\t  size: '7px', //NO I18N\n\t\t  alwaysVisible:false,\n\t\t  height : '100%', //NO I18N\n \t\t  railVisible: true,//No I18N\t \n\t\t  railColor: '#222',//No I18N\t \n\t\t  wheelStep: 10,//No I18N\t \n\t\t  allowPageScroll: false,//No I18N\t \n\t\t  disableFadeOut: false\n\t\t\t });\t \n\t });\t \n</script>\t\t\n\t\t\t\t\n\n");

	// The caller must have set DATA_MODEL, and REPORT_LIST and COLUMN_LIST are read without a has
	// check.
	JSONObject json = (JSONObject)request.getAttribute("DATA_MODEL");
	ResourceBundle resourceBundle = ResourceBundleMgr.getInstance().getBundle(request.getLocale());
	
	ArrayList reportList = (ArrayList) json.get("REPORT_LIST");
	ArrayList columnList = (ArrayList) json.get("COLUMN_LIST");
	// The link settings are optional: a missing HAS_REPORT_LINK means no row gets a click handler,
	// and a missing REPORT_LINK stays null.
	Boolean hasReportLink = json.has("HAS_REPORT_LINK")?(Boolean)json.get("HAS_REPORT_LINK"):false; // No I18N
	String reportLink = json.has("REPORT_LINK")?(String) json.get("REPORT_LINK") :null;
	String reportLinkColumn = json.has("REPORT_LINK_COLUMN")?(String)json.get("REPORT_LINK_COLUMN"):null;

		// Integer division sets each column's percentage width: with 4 columns, 99/4 is 24 and
		// minus 1 gives 23, so every td gets width 23%.
		int width3 = 99/columnList.size()-1;
	// An empty report list skips the whole table and falls through to the no-data message.
	if(reportList.size() != 0){
		
out.write("\t\n\n<div style=\"overflow:auto;height:200px;\" class=\"scrollClass\" >\n<table width=\"100%\" cellspacing=\"1\" cellpadding=\"0\" border=\"0\" bgcolor=\"#E8E8E8\" style=\"table-layout:fixed;align:center;margin-top:1px;\">\n\t\t\t\t<tbody style=\"border-collapse:collapse;\" >\n\t\t\t\t<tr class=\"adswhiteBg adsfntFamily adsfontSize10\" style=\"min-height:30px;height:30px;\">\n\t\t\t\t");

					// Each header cell prints the htmlEscape form of the column object's toString
					// inside bold text.
					Iterator columnItr = columnList.iterator();
				    while (columnItr.hasNext()){
				    	Object object = columnItr.next();
				
out.write("\n\t\t\t\t\t<td align=\"left\" style=\"width:");
out.print(width3);
out.write("%; padding:2px;\" title=\"\">\n\t\t\t\t\t\t<span style=\"margin-left:7px;\"><strong>");
out.print(com.manageengine.erp.server.util.CommonUtil.htmlEscape(object.toString()));
out.write("</strong></span>\n\t\t\t\t\t</td>\n\t\t\t\t");
}
out.write("\n\t\t\t\t</tr>\n\t\t\t\t");

					Iterator itr = reportList.iterator();
					
				    while (itr.hasNext()) {
				    	
				    	// With links on, every row sends the browser to the same reportLink,
				    	// resolved through getFQPURL and written into the onclick handler.
				    	if(	hasReportLink ){ 
				    		reportLink = CommonUtil.getFQPURL(reportLink,request);
				    		
out.write("\n\t\t\t\t<tr onclick=\"window.document.location='");
out.print(reportLink);
out.write("';\" class=\"adswhiteBg adsfntFamily adsfontSize10 erpDashboardRow\" style=\"min-height:30px;height:30px; cursor:pointer;\">\n\t\t\t\t");
    					} 
    					else{ 
    						
out.write("\n\t\t\t\t<tr class=\"adswhiteBg adsfntFamily adsfontSize10 erpDashboardRow\" style=\"min-height:30px;height:30px; cursor:auto;\">\n\t\t\t\t");
     } 
					        // Each report entry is itself an ArrayList of cell values, and j
					        // tracks the position so each cell can look up its column name.
					        ArrayList row = (ArrayList)itr.next();
					        Iterator columnIter = row.iterator();
					        int j=0;
					        Boolean showTip = false;
					        while(columnIter.hasNext()){
					        
							        Object rowValue = columnIter.next();
							        String value = rowValue.toString();
							        showTip = false;
							        // A value longer than 100 characters is cut: a 150-character
							        // value keeps its first 100 characters plus "...", and showTip
							        // is set so the full text appears as a tooltip.
							        if(value.length() > 100){
							        	value = value.substring(0,100)+"...";
							        	showTip = true;
							        }
							        String plainValue = value;
							        // Escaping runs on the already-truncated text, and plainValue
							        // keeps the unescaped truncated form for the upper-casing
							        // branch.
							        value = com.manageengine.erp.server.util.CommonUtil.htmlEscape(plainValue);
							        
							        // These are the defaults for the span style, and the icon
							        // branches set marginLeft to 0px because the img carries its
							        // own 10px margin.
							        String textColor = "black";
							        String marginLeft = "10px";
				
out.write("\n\t\t\t\t\t<td style=\"word-wrap:break-word;width:");
out.print(width3);
out.write("%;text-align:left;\" valign=\"middle\">\n\t\t\t\t\t");
 
								        // For the services-status and mailflow-status columns,
								        // "critical" or the localized server-down text shows the
								        // critical icon and "healthy" shows the active icon, all
								        // compared case-insensitively, and the text still prints
								        // after the icon.
								        if(( (String)columnList.get(j) ).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_services_status")) ||( (String)columnList.get(j) ).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_mailflow_status"))){
								        	try{
									        	if(rowValue.toString().equalsIgnoreCase("critical") || rowValue.toString().equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.result.server_down"))){
									        		marginLeft = "0px";
									        		
									        		String imgUrl = CommonUtil.getFQPURL("images/critical-small.png", request);
									        		
out.write("\n\t\t\t\t\t\t\t\t\t<img src=\"");
out.print(imgUrl);
out.write("\" style=\"margin-left:10px;\" />\n\t\t\t\t\t\t\t\t\t");

									        	}
									        	else if(rowValue.toString().equalsIgnoreCase("healthy")){
									        		marginLeft = "0px";
									        		
									        		String imgUrl = CommonUtil.getFQPURL("images/enabled-active.gif", request);
									        		
out.write("\n\t\t\t\t\t\t\t\t\t<img src=\"");
out.print(imgUrl);
out.write("\" style=\"margin-left:10px;\" />\n\t\t\t\t\t\t\t\t\t");

									        	}
								        	}catch(Exception ex){
								        		
								        	}
								        }
								        // status columns get a coloured indicator bar next to the text
								        else if(( (String)columnList.get(j) ).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_object_status")) ||( (String)columnList.get(j) ).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_State"))){
								        	// For object-status and state columns, the coloured
								        	// bar depends on the value: "Healthy" or "mounted"
								        	// gives green, "suspended", "resynchronizing" or
								        	// "warning" gives yellow, and "failed", "dismounted",
								        	// "service down" or "critical" gives red; contains
								        	// checks are case-sensitive while equalsIgnoreCase
								        	// checks are not.
								        	if(rowValue.toString().contains("Healthy") || rowValue.toString().equalsIgnoreCase("mounted")){
								        		// The markup is added around text that is already
								        		// escaped, so the span tags themselves are output as
								        		// HTML.
								        		value = "<span style=\"float: left; margin-left: 10px;\">" + value + "</span><span style=\"float:right;margin-right:10px;width:41%;background:#91D662;border-radius:3px;padding-top:8px;height:8px;\"></span>";
								        	}
								        	else if(rowValue.toString().equalsIgnoreCase("suspended") ||rowValue.toString().contains("resynchronizing") || rowValue.toString().equalsIgnoreCase("warning")){
								        		value = "<span style=\"float: left; margin-left: 10px;\">" + value + "</span><span style=\"float:right;margin-right:10px;width:41%;background:#FFFA68;border-radius:3px;padding-top:8px;height:8px;\"></span>";
								        	}
								        	else if(rowValue.toString().contains("failed") || rowValue.toString().equalsIgnoreCase("dismounted") ||rowValue.toString().equalsIgnoreCase("service down") || rowValue.toString().equalsIgnoreCase("critical")){
								        		value = "<span style=\"float: left; margin-left: 10px;\">" + value + "</span><span style=\"float:right;margin-right:10px;width:41%;background:#FF6666;border-radius:3px;padding-top:8px;height:8px;\"></span>";
								        	}
								        }
								        else if(( (String)columnList.get(j) ).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_active_copy"))){
								        	// Active-copy values are upper-cased before escaping,
								        	// starting from plainValue so existing entities are
								        	// not altered.
								        	value = com.manageengine.erp.server.util.CommonUtil.htmlEscape(plainValue.toUpperCase());
								        }
								        
							        	// The tooltip uses the full, untruncated value, escaped
							        	// separately from the displayed text.
							        	String escapedString = com.manageengine.erp.server.util.CommonUtil.htmlEscape(rowValue.toString());
							        
out.write("\n\t\t\t\t\t<span ");
// A title attribute is written only when the displayed value was truncated.
if(showTip){
out.write("title=\"");
out.print(escapedString);
out.write('"');
}
out.write(" style=\"margin-left:");
out.print(marginLeft);
out.write("; color:");
out.print(textColor);
out.write(";\">");
out.print(value.toString());
out.write("</span>\n\t\t\t\t");
 // j moves forward once per cell, so the nth cell is matched against the nth column name.
 j++;  } 
out.write("\n\t\t\t\t\t</td>\n\t\t\t\t\n\t\t\t\t</tr>\n\t\t\t\t");
} 
out.write("\t\n\t\t\t\t</tbody>\n\t\t\t</table>\n\t\t</div>\n");
} else{
// The no-data table shows an info icon and the localized erp.audit.alerts.no.datatoshow message.
out.write("\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"margin-top:75px;\">\n            <tbody><tr class=\"adsfntFamily adsfontSize11\">\n\t\t\t    <td width=\"60\">\n\t\t\t\t    <div class=\"adsSmallInfoThemeIcon\"></div>\n\t\t\t    </td>\n                <td>\n\t\t\t<div class=\"adsthemeColor\">\n\t\t\t\t");
out.print(resourceBundle.getString("erp.audit.alerts.no.datatoshow"));
out.write("\n\t                </div>\n                </td>\n            </tr>\n\t</tbody>\n</table>\t\n");
} 
out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException ends the page quietly; any other error flushes output already committed
      // or else clears the buffer, then goes to handlePageException.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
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
      // The page context is released on every path, including after an exception.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
