/*
 * Renders the dashboard HTML page for the signed-in user and the organization held in the session.
 * After a method check, the service method takes a page context from the factory, builds a JSON
 * parameter object from the user id and the session's organization id, and writes script includes,
 * an optional data-gathering status banner and an included organization picker. It then writes an
 * alert dropdown with per-severity counts and links, a layout tag fed with that JSON object, and a
 * footer. The tag handler pools are created in _jspInit and released in _jspDestroy, and the six
 * private helpers borrow fmt:message handlers from one of those pools.
 */
package org.apache.jsp.jsp.dashboard;

import com.adventnet.authentication.util.AuthUtil;
import com.manageengine.ads.fw.i18n.ADSResourceBundle;
import com.manageengine.ads.fw.i18n.I18N;
import com.manageengine.erp.server.audit.alert.AlertProfileManager;
import com.manageengine.erp.server.audit.alert.AlertProfileProcessor;
import com.manageengine.erp.server.i18n.ResourceBundleMgr;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONObject;

/**
 * One instance of this servlet serves every request, so request data lives in locals of
 * _jspService and the fields hold only pools and factories set once in _jspInit.
 */
public final class Dashboard_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Static factory that hands out and takes back the per-request page context, and supplies the
   * application's expression factory in _jspInit.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to a recorded timestamp, which the container reads through
   * getDependants to decide whether the page is out of date.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // The capacity of 6 matches the six fragment entries put below.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(6);
    _jspx_dependants.put("/adsf/jsp/common/jspf/TagLibImports.jspf", Long.valueOf(1486080348000L));
    _jspx_dependants.put("/adsf/jsp/common/jspf/CommonImports.jspf", Long.valueOf(1470641834000L));
    _jspx_dependants.put("/jsp/audit/alert/AlertFilter.jsp", Long.valueOf(1486080348000L));
    _jspx_dependants.put("/jsp/dashboard/DataGateringInfo.jsp", Long.valueOf(1486080348000L));
    _jspx_dependants.put("/adsf/jsp/common/PageLoading.jsp", Long.valueOf(1470641834000L));
    _jspx_dependants.put("/adsf/jsp/common/jspf/JQueryImports.jspf", Long.valueOf(1470641834000L));
  }

  /**
   * Package imports, returned by getPackageImports and exposed to the container through
   * JspSourceImports.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  /**
   * Class imports, returned by getClassImports alongside the package set.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    _jspx_imports_packages = new java.util.HashSet<java.lang.String>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("com.manageengine.ads.fw.i18n");
    _jspx_imports_packages.add("org.json");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_classes = new java.util.HashSet<java.lang.String>();
    _jspx_imports_classes.add("java.util.ArrayList");
    _jspx_imports_classes.add("java.util.Properties");
    _jspx_imports_classes.add("java.util.Iterator");
    _jspx_imports_classes.add("com.adventnet.authentication.util.AuthUtil");
    _jspx_imports_classes.add("com.manageengine.erp.server.i18n.ResourceBundleMgr");
    _jspx_imports_classes.add("com.adventnet.authentication.Credential");
    _jspx_imports_classes.add("java.util.List");
    _jspx_imports_classes.add("java.util.Hashtable");
    _jspx_imports_classes.add("com.manageengine.ads.fw.i18n.I18N");
    _jspx_imports_classes.add("java.util.ResourceBundle");
    _jspx_imports_classes.add("com.manageengine.erp.server.audit.alert.AlertProfileProcessor");
    _jspx_imports_classes.add("java.util.HashMap");
    _jspx_imports_classes.add("com.manageengine.erp.server.audit.alert.AlertProfileManager");
  }

  /**
   * Pool of fmt:message handlers shared by all six _jspx_meth_fmt_005fmessage helpers; each helper
   * takes one handler and hands it back before returning.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fmessage;
  /**
   * Pool for the layout:loadLayout handler, which _jspService uses once per request.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005flayout_005floadLayout;

  private javax.el.ExpressionFactory _el_expressionfactory;
  private org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the static map itself, so callers share the same instance as the class.
   */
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
   * Must run before the first _jspService call, because the service method and the message helpers
   * call get on both pools and would fail on a null field.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005ffmt_005fmessage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005flayout_005floadLayout = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
  }

  /**
   * Gives pooled handlers back to the container; after this neither pool may be used.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005ffmt_005fmessage.release();
    _005fjspx_005ftagPool_005flayout_005floadLayout.release();
  }

  /**
   * Writes the whole page into a buffered writer in document order; any helper or tag that reports
   * SKIP_PAGE ends the method early, with the rest of the page unwritten.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Requests other than GET, POST or HEAD are turned away with 405, except error dispatches,
    // which pass for any method so an error page can still render.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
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
      // Arguments: no error page URL, a session is needed, an 8192-byte buffer, and autoflush on,
      // so output past 8192 bytes is sent and the response committed, which changes what the catch
      // block can undo.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n<html>\n<head>\n\n");
      out.write("\n\n\n\n\n");
      out.write("\n\n\n\n");
      out.write("\n<script language=\"JavaScript\" src=\"adsf/js/common/jquery/jquery-1.8.1.min.js\" type=\"text/javascript\"></script><script language=\"JavaScript\" src=\"adsf/js/common/jquery/jquery-ui-1.10.0.custom.js\" type=\"text/javascript\"></script><script type=\"text/javascript\">var adsjQuery = jQuery.noConflict();</script>");
      out.write('\n');
      out.write('\t');
      out.write(' ');
      out.write('\n');
      com.adventnet.authentication.Credential userCredential = AuthUtil.getUserCredential(); 
		Long userId = userCredential.getUserId();
		
		// Precondition: the session holds "orgId" as a decimal string, which the next lines parse
		// to a long, e.g. "3" gives 3L.
		String orgId= (String) request.getSession().getAttribute("orgId");
		JSONObject params=new JSONObject();
		params.put("userId",userId);
		params.put("orgId",Long.parseLong(orgId));
		params.put("tabId",1L);
	
      out.write('\n');
      out.write("\t  \n\n");
      out.write("\t  \n");
      out.write("\n<script language=\"JavaScript\" src=\"adsf/js/common/json.js\" type=\"text/javascript\"></script>\n<script language=\"JavaScript\" src=\"adsf/js/layout/Layout.js\" type=\"text/javascript\"></script>\n<script language=\"JavaScript\" src=\"adsf/js/layout/Tab.js\" type=\"text/javascript\"></script>\n<script language=\"JavaScript\" src=\"adsf/js/layout/Container.js\" type=\"text/javascript\"></script>\n<script language=\"JavaScript\" src=\"adsf/js/layout/MenuAction.js\" type=\"text/javascript\"></script>\n<script language=\"JavaScript\" src=\"adsf/js/layout/Component.js\" type=\"text/javascript\"></script>\n<script language=\"JavaScript\" src=\"adsf/js/layout/LayoutUtil.js\" type=\"text/javascript\"></script>\n<script language=\"JavaScript\" src=\"adsf/js/layout/LayoutConstants.js\" type=\"text/javascript\"></script>\n\n<script language=\"JavaScript\" src=\"js/AjaxAPI.js\" type=\"text/javascript\"></script>\n<script language=\"JavaScript\" src=\"js/form-util.js\" type=\"text/javascript\"></script>\n<script language=\"JavaScript\" src=\"js/Dashboard.js\" type=\"text/javascript\"></script>\n");
      out.write("<script language=\"JavaScript\" src=\"js/framework/jquery-1.9.0.js\" type=\"text/javascript\"></script>\n<script language=\"JavaScript\" src=\"js/dropdownmenu.js\" type=\"text/javascript\"></script>\n<script language=\"JavaScript\" src=\"js/tool-tip.js\" type=\"text/javascript\"></script>\n");
      out.write("\t \n\n<script type=\"text/javascript\">\n\t\t//ignorei18n_start\nvar taskStatusKey = {\n\t\t\"erp.report.common.essential_data_gathering_checking_status\":\"");
      // The localized text goes inside a JavaScript string literal; a true result means the tag
      // asked to skip the page, so the method returns with the head left open.
      if (_jspx_meth_fmt_005fmessage_005f0(_jspx_page_context))
        return;
      out.write("\"\n};\t\t\n//ignorei18n_end\n\n</script> \n\n");
      out.write("\t  \n</head>\n\n");
      out.write('\n');
      out.write("\n<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\" />");
      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n\n");
      out.write('\n');
              I18N i18n = I18N.getInstance();
		ADSResourceBundle i18nRb = i18n.getBundle(request);
      out.write("\n<div class=\"adsloadingPopupDiv adsfntFamily adsfntSize\" id=\"loading\" style=\"position: fixed; left: 45%; top: -7px;\"><div class=\"adsflLeft\"><img src=\"images/adsf/common/ads-loading.gif\"></div><div style=\"margin-top: 1px;\" class=\"adsflLeft\">&nbsp;");
      out.print(i18nRb.getString("ads.common.text.loading"));
      out.write("...</div></div>");
      out.write("\n\n<body>\n    ");
      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n");
      out.write('\n');
   
		ResourceBundle rbi=ResourceBundleMgr.getInstance().getBundle(request.getLocale());
		
		String essentialDataGateringStatus = (String)request.getAttribute("essentialDataGatheringStatus");
		if(essentialDataGateringStatus != null) {
      out.write('\n');
      out.write('\n');
      // Redefines taskStatusKey with the same single key as the head script, inside the banner
      // block.
      out.write("\n<script>\n\tvar taskStatusKey = {\"erp.report.common.essential_data_gathering_checking_status\":\"");
      if (_jspx_meth_fmt_005fmessage_005f1(_jspx_page_context))
        return;
      out.write("\"};//No I18N\t\n</script>\n\n<div class=\"adsinfoMsg\" style=\"background-color:#FFF38A;margin:5px 5px 0;padding:6px;box-shadow:none\">\n    <table align=\"center\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\" style=\"font: 11px verdana;color:#000\">\n        <tr>\n            <td><div id=\"statusMessageDivID\">");
      // Status text goes into statusMessageDivID as given by the request attribute.
      out.print(essentialDataGateringStatus);
      out.write("</div></td>\n            <td><img style=\"cursor:pointer;\" id=\"imgId\" src=\"images/refresh.gif\" title='");
      // Tooltip of the refresh image, taken from the locale bundle rbi; the image's click calls
      // updateEssentialGatheringStatus.
      out.print(rbi.getString("erp.report.common.check_status_now"));
      out.write("' onClick=\"updateEssentialGatheringStatus()\"></td>\n        </tr>\n    </table>\n</div>\n\n\n");
      }
      out.write('\n');
      out.write("\n\t<div class=\"adspadding10 adsfntFamily adsfntSize\" style=\"padding-top: 5px;\">\n\n\t\t");
      out.write("\t  \n        <div class=\"adsfontSize14 adsflLeft\" style=\"padding-top:5px\">\n            <span class=\"adsdashboardIcon\"></span>\n            <span style=\"line-height:20px\"><b>");
      if (_jspx_meth_fmt_005fmessage_005f2(_jspx_page_context))
        return;
      out.write("</b></span>\n        </div>\n\n\t\t");
      out.write("\t  \n\t\t<div class=\"adsfontSize14 adsflRight adsfntFamily adsfntSize adswhiteSpace\">\n\n\t\t\t");
      out.write("\t  \n\t\t\t<div class=\"adsflLeft adsmargin5 adslineHeight\">\n\t\t\t\t<div class=\"adsfontSize10 adsflLeft\">");
      if (_jspx_meth_fmt_005fmessage_005f3(_jspx_page_context))
        return;
      out.write("&nbsp;</div>\n                <div class=\"adsflLeft\">\n                    ");
      // Includes the organization picker, passing CALL_BACK_FUNC=Dashboard.loadDashboardLayout
      // with both name and value URL-encoded in the request's character encoding; the final false
      // means the buffer is not flushed before the include.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/jsp/common/OrganizationList.jsp?" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("CALL_BACK_FUNC", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("Dashboard.loadDashboardLayout", request.getCharacterEncoding()), out, false);
      out.write("\n\t\t\t\t</div>\n\t\t\t\t<div class=\"adsflRight adsgrayBtn alertHold\" style=\"margin-left:5px; max-height:22px;min-height:22px;\">\n\t\t\t\t\t<table>\n\t\t\t\t\t\t<tr><td valign=\"middle\">\n\t\t\t\t\t\t");
      out.write(" \n\n\n\n\n\n<script type=\"text/javascript\" src=\"js/framework/jquery-1.8.3.min.js\"></script>\n<script type=\"text/javascript\" src=\"js/framework/jquery-ui-1.10.0.custom.js\"></script>\n<script type=\"text/javascript\" src=\"adsf/js/reports/favourites/MyFavReports.js\"></script>\n<script>\n\t$(function() {\n\t\t\t$('.alertHold').hover(function(evt) { //NO I18N\n\t\t\t\t$('#AlertsDiv').fadeIn(100); //NO I18N\n\t\t\t}, function() {\n\t\t\t\t$('#AlertsDiv').fadeOut(50); //NO I18N\n\t\t\t});\n\t\t});\n</script>\n");
      java.lang.String sessionOrgIdStr = (String)session.getAttribute("orgId");
		String selectedTab = (String)request.getAttribute("selectedTab");
		String tabName = "audit";
		// Only "monitoring", in any letter case, selects the monitoring tab; null or any other
		// value leaves tabName as "audit".
		if(selectedTab!=null 	&& selectedTab.equalsIgnoreCase("monitoring")){
				tabName = "monitoring";
		}
		AlertProfileManager alm = AlertProfileManager.getInstance();
		// The returned list is read at indexes 0, 1 and 2 as arrays of counts, start times and end
		// times, each indexed by severity slot 0 to 2, so each array needs at least three entries.
		ArrayList al = alm.getRecentAlerts(Long.parseLong(sessionOrgIdStr));
		ResourceBundle rb = ResourceBundleMgr.getInstance().getBundle(request.getLocale());
		Long reportId = AlertProfileProcessor.getAlertReportId();
		String[] url = new String[3];
		String[] disp = new String[3];
		Long[] count = (Long[]) al.get(0);
		String[] from = (String[]) al.get(1);
		String[] to = (String[]) al.get(2);
		// Builds one link suffix and one display text per severity slot; slot i filters on
		// severity i+1, with %22 being the URL-encoded double quote.
		for(int i=0;i<3;i++){
				disp[i]="";
				// For i=0 this gives {%221%22:%22%22}, a JSON object mapping "1" to an empty
				// string once decoded.
				String filterValue = "{%22"+(i+1)+"%22:%22%22}";
				url[i] = "&filterName_0=Severity&relOperator_0=equals&filterValue_0="+filterValue;
				// A null or zero count leaves disp empty and the link without a time range; e.g.
				// count[1]=5 gives disp[1]="5" and appends "&inputDays=customPeriod&startTime=" +
				// from[1] + "&endTime=" + to[1] to url[1].
				if(count[i]!=null && count[i].longValue()!=0){
						disp[i]= count[i].toString();
						url[i] = url[i]+ "&inputDays="+"customPeriod&startTime="+from[i]+"&endTime="+to[i];
				}
		}
      out.write('\n');
if(tabName.equalsIgnoreCase("audit")){
		
      out.write("\n<div style=\"width:100%\" class=\"alertHold\">\n\t<div style=\"float:left; \">\n\t\t<img height=\"16\" border=\"0\" width=\"16\" src=\"images/alert-noti.gif\">\n\t</div>\t\n\t<div style=\"float:left\" class=\"createlinktxt\">\n\t\t<strong>");
      out.print(rb.getString("erp.audit.alerts"));
      // Each link carries the tab, the alert report id and the slot's suffix, and ends with
      // init=true; slot 0 is critical, slot 1 trouble and slot 2 attention, matching severity
      // filter values 1, 2 and 3.
      out.write("</strong>\t\t\n\t</div>\n\t<div class=\"auditDiv\" style=\"right:0;width:120px;display:none;z-index:100;\" id=\"AlertsDiv\">\n\t\t<div class=\"alertDivInnerDiv\" style=\"width:120px\">\n\t\t<a href=\"Alerts.do?methodToCall=getAlerts&selectedTab=");
      out.print(tabName);
      out.write("&reportId=");
      out.print(reportId);
      out.print(url[0]);
      out.write("&init=true\" style=\"text-decoration:none;\"><div style=\"height:15px;padding:4px\" class=\"macros\"><div style=\"float:left\"><img height=\"16\" border=\"0\" width=\"16\" src=\"images/critical.png\">&nbsp;</div><div style=\"float:left\" class=\"linkblacktxt\"><strong>");
      out.print(rb.getString("erp.audit.alert.severity.critical"));
      out.write("</strong></div><div style=\"float:right;\">");
      // An empty string here shows no number for a slot with no recent alerts.
      out.print(disp[0]);
      out.write("</div></div></a>\n\t\t<a href=\"Alerts.do?methodToCall=getAlerts&selectedTab=");
      out.print(tabName);
      out.write("&reportId=");
      out.print(reportId);
      out.print(url[1]);
      out.write("&init=true\" style=\"text-decoration:none;\"><div style=\"height:15px;padding:4px\" class=\"macros\"><div style=\"float:left\"><img height=\"16\" border=\"0\" width=\"16\" src=\"images/trouble.png\">&nbsp;</div><div style=\"float:left\" class=\"linkblacktxt\"><strong>");
      out.print(rb.getString("erp.audit.alert.severity.trouble"));
      out.write("</strong></div><div style=\"float:right;\">");
      out.print(disp[1]);
      out.write("</div></div></a>\n\t\t<a href=\"Alerts.do?methodToCall=getAlerts&selectedTab=");
      out.print(tabName);
      out.write("&reportId=");
      out.print(reportId);
      out.print(url[2]);
      out.write("&init=true\" style=\"text-decoration:none;\"><div style=\"height:15px;padding:4px\" class=\"macros\"><div style=\"float:left\"><img height=\"16\" border=\"0\" width=\"16\" src=\"images/attention.png\">&nbsp;</div><div style=\"float:left\" class=\"linkblacktxt\"><strong>");
      out.print(rb.getString("erp.audit.alert.severity.attention"));
      out.write("</strong></div><div style=\"float:right;\">");
      out.print(disp[2]);
      out.write("</div></div></a>\n\t</div>\n\t</div>\n</div>\n");
} else{
      out.write("\n<div style=\"float:right;width:30px;padding-top:10px;\"></div>\n");
}
      out.write('\n');
      out.write('\n');
      out.write("\n\t\t\t\t\t\t</td></tr>\n\t\t\t\t\t</table>\n\t\t\t\t</div>\n\t\t\t\t<div class=\"adsclearAll\"></div>\n\t\t\t</div>\n\t\t\t");
      out.write("\t  \n\n\t\t\t");
      out.write("\t  \n\t\t\t");
      out.write("\n\n\t\t</div>\n\t\t");
      out.write("\t  \n\n\t\t<div class=\"adsclearAll\"></div>\n\n\t\t");
      out.write("\t  \n        <div id=\"LAYOUTS\" style=\"padding-top:5px\">\n\t\t\t");
      //  layout:loadLayout
      com.manageengine.ads.fw.taglib.LayoutTag _jspx_th_layout_005floadLayout_005f0 = (com.manageengine.ads.fw.taglib.LayoutTag) _005fjspx_005ftagPool_005flayout_005floadLayout.get(com.manageengine.ads.fw.taglib.LayoutTag.class);
      // The tag is top-level (null parent) and is configured with the user id, the bundle base
      // name, the JSON params and QuickLinks.jsp as its right-hand source before doStartTag.
      _jspx_th_layout_005floadLayout_005f0.setPageContext(_jspx_page_context);
      _jspx_th_layout_005floadLayout_005f0.setParent(null);
      _jspx_th_layout_005floadLayout_005f0.setUserId(userId);
      _jspx_th_layout_005floadLayout_005f0.setResourceBundleBaseName("erp/ApplicationResources");
      _jspx_th_layout_005floadLayout_005f0.setParams(params);
      _jspx_th_layout_005floadLayout_005f0.setRhsSrc("/jsp/dashboard/QuickLinks.jsp");
      // The start result is not used because the tag has no body; only the end result decides
      // whether the page continues.
      int _jspx_eval_layout_005floadLayout_005f0 = _jspx_th_layout_005floadLayout_005f0.doStartTag();
      if (_jspx_th_layout_005floadLayout_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005flayout_005floadLayout.reuse(_jspx_th_layout_005floadLayout_005f0);
        return;
      }
      _005fjspx_005ftagPool_005flayout_005floadLayout.reuse(_jspx_th_layout_005floadLayout_005f0);
      out.write("\n\t\t</div>\n\n\t</div>\n    \n    ");
      out.write("\t  \n    <table id=\"footer\">\n        <tr>\n            <td>\n                <p>");
      // Footer lines come from helpers 4 and 5; a skip from either ends the page before the
      // closing tags.
      if (_jspx_meth_fmt_005fmessage_005f4(_jspx_page_context))
        return;
      out.write("</p>\n                <p>");
      if (_jspx_meth_fmt_005fmessage_005f5(_jspx_page_context))
        return;
      out.write(" <a href=\"http://www.product-site.example\">www.product-site.example</a></p>\t");
      out.write("\n            </td>\n        </tr>\n    </table>\t\t\t\n    ");
      out.write("\t  \n\n</body>\n<script>$('#loading').toggle();</script>\n</html>");
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException means a tag deliberately stopped the page and is dropped without error
      // handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // With a buffered writer, already-committed output is flushed since it cannot be taken
        // back; otherwise the buffer is cleared so an error page starts from an empty body.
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
      // The finally block also runs on the early returns after a SKIP_PAGE, so each exit path
      // hands the page context back.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the "essential data gathering checking status" message into the head script's string
   * literal; returns true only when the tag's end reports SKIP_PAGE, which makes _jspService
   * return.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_005fmessage_005f0 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f0.setParent(null);
    _jspx_th_fmt_005fmessage_005f0.setKey("erp.report.common.essential_data_gathering_checking_status");
    int _jspx_eval_fmt_005fmessage_005f0 = _jspx_th_fmt_005fmessage_005f0.doStartTag();
    // The handler is returned to the pool before either return value so the pool keeps its
    // instance.
    if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage.reuse(_jspx_th_fmt_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage.reuse(_jspx_th_fmt_005fmessage_005f0);
    return false;
  }

  /**
   * Same key and contract as helper 0, but used inside the banner script, which is written only
   * when the status attribute is present.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_005fmessage_005f1 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f1.setParent(null);
    _jspx_th_fmt_005fmessage_005f1.setKey("erp.report.common.essential_data_gathering_checking_status");
    int _jspx_eval_fmt_005fmessage_005f1 = _jspx_th_fmt_005fmessage_005f1.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage.reuse(_jspx_th_fmt_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage.reuse(_jspx_th_fmt_005fmessage_005f1);
    return false;
  }

  /**
   * Writes the dashboard heading text inside the bold span next to the dashboard icon; true means
   * SKIP_PAGE was reported.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_005fmessage_005f2 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f2.setParent(null);
    _jspx_th_fmt_005fmessage_005f2.setKey("erp.home.layout.header.heading_dashboard_view");
    int _jspx_eval_fmt_005fmessage_005f2 = _jspx_th_fmt_005fmessage_005f2.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage.reuse(_jspx_th_fmt_005fmessage_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage.reuse(_jspx_th_fmt_005fmessage_005f2);
    return false;
  }

  /**
   * Writes the organization-name label shown just before the included organization picker; true
   * means SKIP_PAGE was reported.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_005fmessage_005f3 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f3.setParent(null);
    _jspx_th_fmt_005fmessage_005f3.setKey("erp.home.text_organization_name");
    int _jspx_eval_fmt_005fmessage_005f3 = _jspx_th_fmt_005fmessage_005f3.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage.reuse(_jspx_th_fmt_005fmessage_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage.reuse(_jspx_th_fmt_005fmessage_005f3);
    return false;
  }

  private boolean _jspx_meth_fmt_005fmessage_005f4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_005fmessage_005f4 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f4.setParent(null);
    // The key contains "&copy;" literally, so the bundle entry must use exactly this text for a
    // match.
    _jspx_th_fmt_005fmessage_005f4.setKey("erp.common.text_copyright_&copy;_2010_ZOHO_corp_all_rights_reserved");
    int _jspx_eval_fmt_005fmessage_005f4 = _jspx_th_fmt_005fmessage_005f4.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage.reuse(_jspx_th_fmt_005fmessage_005f4);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage.reuse(_jspx_th_fmt_005fmessage_005f4);
    return false;
  }

  /**
   * Writes the help message in the second footer paragraph, just before the static link; true
   * means SKIP_PAGE was reported.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_005fmessage_005f5 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f5.setParent(null);
    _jspx_th_fmt_005fmessage_005f5.setKey("erp.home.help_msg_get_more_information_about_exchange_reporter_plus");
    int _jspx_eval_fmt_005fmessage_005f5 = _jspx_th_fmt_005fmessage_005f5.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage.reuse(_jspx_th_fmt_005fmessage_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage.reuse(_jspx_th_fmt_005fmessage_005f5);
    return false;
  }
}
