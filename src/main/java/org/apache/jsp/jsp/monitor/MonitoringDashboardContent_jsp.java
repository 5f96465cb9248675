/*
 * Renders the HTML body of one monitoring dashboard component from a JSONObject that earlier
 * request handling stores in the "DATA_MODEL" request attribute. _jspService rejects unsupported
 * HTTP methods, opens a PageContext and writer, then writes scroll-bar script includes, an
 * optional object selector, a header table built from COLUMN_LIST, and a body table built from
 * REPORT_LIST, or a no-data message when there are no rows. Each body cell is matched to its
 * header by position. The header text, compared against strings from the ResourceBundle for the
 * request locale, decides the cell's background colour, status markup, tooltip and click handler.
 * All per-request state lives in locals of _jspService; the instance fields are set once in
 * _jspInit.
 */
package org.apache.jsp.jsp.monitor;

import com.manageengine.erp.server.i18n.ResourceBundleMgr;
import com.manageengine.erp.server.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.json.JSONObject;

/**
 * The container calls _jspService for each request, so instance fields hold only objects resolved
 * at init and never request data.
 */
public final class MonitoringDashboardContent_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Shared factory used to open the page context at the start of each request and release it in
   * the finally block.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Package names reported through getPackageImports; filled once by the static block below.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  /**
   * Fully qualified class names reported through getClassImports; filled once by the static block
   * below.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // Runs once at class load, so both import sets are populated before any getter can be called.
    _jspx_imports_packages = new HashSet<java.lang.String>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_classes = new HashSet<java.lang.String>();
    _jspx_imports_classes.add("java.util.Enumeration");
    _jspx_imports_classes.add("java.util.ArrayList");
    _jspx_imports_classes.add("com.manageengine.erp.server.util.CommonUtil");
    _jspx_imports_classes.add("java.util.Iterator");
    _jspx_imports_classes.add("com.manageengine.erp.server.i18n.ResourceBundleMgr");
    _jspx_imports_classes.add("org.json.JSONObject");
    _jspx_imports_classes.add("java.util.Hashtable");
    _jspx_imports_classes.add("com.manageengine.erp.server.audit.AuditCategoryHandler");
    _jspx_imports_classes.add("java.util.ResourceBundle");
    _jspx_imports_classes.add("com.manageengine.erp.server.audit.alert.AlertProfileProcessor");
    _jspx_imports_classes.add("java.util.HashMap");
    _jspx_imports_classes.add("com.manageengine.erp.server.util.DashboardUtil");
  }

  /**
   * Set in _jspInit from the JSP application context of this servlet's ServletContext.
   */
  private javax.el.ExpressionFactory _el_expressionfactory;
  /**
   * Instance manager obtained from the servlet config during _jspInit.
   */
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
    // Must run after the servlet config is available, because both lookups go through
    // getServletConfig().
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
  }

  public void _jspDestroy() {
  }

  /**
   * Handles every request: checks the method, sets up page objects, writes the fragment, and
   * routes any failure through the page context.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    // The method check is skipped for ERROR dispatches, so an error forward reaches this page
    // whatever the original HTTP method was.
    if (!javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      final java.lang.String _jspx_method = request.getMethod();
      // Any method other than GET, POST or HEAD gets a 405 response, and nothing else is written.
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
      // Content type is set before the page context and writer exist. getPageContext is called
      // with no error page URL, a session, an 8192-byte buffer and autoflush on.
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Loads jQuery, jQuery UI and slimScroll, then on document ready applies slimScroll with 88%
      // height to filterSlimScrollClass and 87% to slimScrollClass. Which of the two takes effect
      // depends on the styleClass chosen below for the body div.
      out.write(" \n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n<script language=\"JavaScript\" src=\"js/framework/jquery-1.8.3.min.js\" type=\"text/javascript\"></script>\n<script type=\"text/javascript\" src=\"js/framework/jquery-ui-1.10.0.custom.js\"></script>\t\n<script type=\"text/javascript\" src=\"js/framework/slimScroll.min.js\"></script>\t\n\n<script>\t \n\t var $js = jQuery.noConflict();\n\t $js(document).ready(function()  { \t \n\t $js('.filterSlimScrollClass').slimScroll({ //No I18N\t \n\t\t  size: '7px', //NO I18N\n\t\t  alwaysVisible:false,\n\t\t  height : '88%', //NO I18N\n \t\t  railVisible: true,//No I18N\t \n\t\t  railColor: '#222',//No I18N\t \n\t\t  wheelStep: 10,//No I18N\t \n\t\t  allowPageScroll: false,//No I18N\t \n\t\t  disableFadeOut: false\n\t\t\t });\n\t$js('.slimScrollClass').slimScroll({ //No I18N\t \n\t\t  size: '7px', //NO I18N\n\t\t  alwaysVisible:false,\n\t\t  height : '87%', //NO I18N\n \t\t  railVisible: true,//No I18N\t \n\t\t  railColor: '#222',//No I18N\t \n\t\t  wheelStep: 10,//No I18N\t \n\t\t  allowPageScroll: false,//No I18N\t \n\t\t  disableFadeOut: false\n\t\t\t });\n\t });\t \n</script>\n");

      // The data model must already be a request attribute. If it is absent, json is null, and the
      // next json call throws a NullPointerException that the outer catch hands to the page
      // context.
      JSONObject json = (JSONObject)request.getAttribute("DATA_MODEL");
      // Bundle for the request locale. Most header comparisons below use strings from it, so
      // COLUMN_LIST headers must be in the same language for those branches to match.
      ResourceBundle resourceBundle = ResourceBundleMgr.getInstance().getBundle(request.getLocale());
      // Each REPORT_LIST entry is one row, itself an ArrayList of cell values in the same order as
      // COLUMN_LIST. The cast fails with ClassCastException if another type was stored.
      ArrayList reportList = (ArrayList)json.get("REPORT_LIST");
      // A COLUMN_LIST entry is either a header String or an ArrayList whose index 0 is a group
      // title and whose later items are sub-column headers.
      ArrayList columnList = (ArrayList)json.get("COLUMN_LIST");
      String componentName = json.getString("COMPONENT_TITLE");

      // Percentage width of a plain column, taken from the count of top-level columns. Example: 4
      // columns gives 99/4 = 24 by integer division, minus 1, so 23.
      int width3 = 99/columnList.size() - 1;
      // These defaults apply when there is no object filter: a fixed 200px scrolling body and the
      // slimScrollClass scroll setup.
      String contentDivStyle = "overflow: auto;height: 200px;";
      String tableColDivStyle = "overflow: auto;";
      String styleClass = "slimScrollClass";
      // hasObjectFilter is unboxed from the stored object, so it must be a Boolean. When true, the
      // page draws bordered, indented tables, picks the 88% scroll class and renders the object
      // selector first.
      if(json.has("hasObjectFilter") && (boolean)json.get("hasObjectFilter")){
        styleClass = "filterSlimScrollClass";
        tableColDivStyle = "overflow: auto;margin-left: 15px;margin-right: 15px;border:1px solid #dcdcdc";
        contentDivStyle = "overflow: hidden; margin-left: 15px; margin-right: 15px;border-left: 1px solid #dcdcdc; width: auto;border-right: 1px solid #dcdcdc;border-bottom: 1px solid #dcdcdc;";

        // The selector's onchange calls loadComponent with the layoutName value placed inside
        // single quotes.
        String jsFun = "loadComponent('"+json.get("layoutName")+"')";

        out.write("\n  <div class=\"adswhiteBg adsfntFamily adsfontSize11\" style=\"margin-bottom: 10px; margin-top: 10px;\">\n\t  <table class=\"adswhiteBg adsfntFamily adsfontSize11\" width=\"100%\" cellspacing=\"1\" cellpadding=\"0\" border=\"0\" bgcolor=\"#E8E8E8\" style=\"margin-top:1px;\">\n\t\t<tr>\n\t\t  <td style=\"width: 82px; padding-left: 10px;\">");
        // The label cell text comes directly from selectComponentName.
        out.print(json.get("selectComponentName"));
        out.write(":</td>\n\t\t  <td>\n\t\t\t  <select id=\"SELECT_COMPONENT_OBJECT_ID\" class=\"adsdropDowngrayBtn blacktxt1\" onchange=\"javascript:");
        out.print(jsFun);
        out.write("\">\n\t\t\t\t ");
        // The currently shown object id. It is compared case-insensitively with each map key to
        // decide which option is marked selected.
        String selectedObjectId = json.get("objectId").toString();
        // Keys become option values and mapped values become option labels, both passed through
        // htmlEscape. HashMap iteration order is undefined, so option order can differ from the
        // order of insertion.
        HashMap<String,String> objectIdNameMap = (HashMap<String,String>)json.get("objectIdNameMap");
        Iterator<String> iter = objectIdNameMap.keySet().iterator();
        while(iter.hasNext()){
          String objId = iter.next();
          // At most one key normally matches. If none does, no option carries the selected
          // attribute.
          if(selectedObjectId.equalsIgnoreCase(objId)){
            out.write("\n\t\t\t\t <option value=\"");
            out.print(CommonUtil.htmlEscape(objId));
            out.write("\" selected=\"selected\">");
            out.print(CommonUtil.htmlEscape(objectIdNameMap.get(objId)));
            out.write("</option>\n\t\t\t\t ");
          }
          else{
            out.write("\n\t\t\t\t <option value=\"");
            out.print(CommonUtil.htmlEscape(objId));
            out.write("\">");
            out.print(CommonUtil.htmlEscape(objectIdNameMap.get(objId)));
            out.write("</option>\n\t\t\t\t ");
          }
        }
        out.write("\n\t\t\t  </select>\n\t\t  </td>\n\t\t</tr>\n\t  </table>\n  </div>\n  ");
      }
      // An empty row list skips both tables and shows only the no-data message, so the header row
      // is never drawn without rows.
      if(reportList.size()!=0)
      {
        out.write("\t\n<div style=\"");
        // The header wrapper style depends on the object filter branch above.
        out.print(tableColDivStyle);
        out.write("\">\n<table width=\"100%\" cellspacing=\"1\" cellpadding=\"0\" border=\"0\" bgcolor=\"#E8E8E8\" style=\"table-layout:fixed;align:center;\">\n\t\t\t\t<tbody style=\"border-collapse:collapse;\" >\n\t\t\t\t<tr class=\"adsfntFamily\" style=\"min-height:20px;height:27px;\">\n\t\t\t\t");
        // Each top-level column becomes one header cell; grouped columns get a nested two-row
        // table.
        for (Object object : columnList) {
          if(object instanceof ArrayList){
            ArrayList subList = (ArrayList)object;
            // Sub-column width comes from the whole group list, title included. Example: a title
            // plus 3 sub-headers gives size 4, so 99/4 = 24 percent each.
            int width1 = 99/subList.size();
            out.write("\n\t\t\t\t\t<td align=\"left\" title=\"\">\n\t\t\t\t\t\t<table width=\"100%\" style=\"border-collapse:seperate;\" cellspacing=\"0\" style=\"table-layout:fixed;align:center;margin-top:5px;\">\n\t\t\t\t\t\t\t<tr height=\"15\" class=\"adsfntFamily\" style=\"font-weight:normal;font-size:10px;\">\n\t\t\t\t\t\t\t\t<td colspan=\"2\" align=\"left\" title=\"\" style=\"text-align:center;height:25px;background-color:#ececec\">\n\t\t\t\t\t\t\t\t\t<span>");
            // Index 0 is the group title, shown across the top of the nested header table.
            out.print(subList.get(0));
            out.write("</span>\n\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t<tr height=\"25\" class=\"adsfntFamily adsSubComTitle\" style=\"background-color:white;font-weight:normal;font-size:10px;\" >\n\t\t\t\t");
            // The loop starts at 1 because index 0 is the title rather than a sub-column.
            for(int i=1;i<subList.size();i++){
              out.write("\n\t\t\t\t\t\t\t\t<td style=\"text-align:center;width:");
              out.print(width1);
              out.write("%;border:1px solid #ececec;border-bottom:none;border-top:none;border-left:none;\">\n\t\t\t\t\t\t\t\t\t<span style=\"word-wrap:break-word;\">");
              out.print(subList.get(i));
              out.write("</span>\n\t\t\t\t\t\t\t\t</td>\n\t\t\t\t");
            }
            out.write("\n\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t</table>\n\t\t\t\t\t</td>\n\t\t\t\t");
          }else{
            // A plain header uses the shared width3, and its text comes from the entry's toString.
            out.write("  \n\t\t\t\t\t<td align=\"left\" style=\"width:");
            out.print(width3);
            out.write("%;border-bottom: 1px solid #E8E8E8;\" title=\"\">\n\t\t\t\t\t\t<span style=\"margin-left:9px;\">");
            out.print(object.toString());
            out.write("</span>\n\t\t\t\t\t</td>\n\t\t\t\t");
          }
        }
        out.write("\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</div>\n<div style=\"");
        // Body div style and scroll class come from the filter decision. The class must match one
        // of the selectors in the ready handler to get a scroll bar.
        out.print(contentDivStyle);
        out.write("\" class=\"");
        out.print(styleClass);
        out.write("\">\t\n<table width=\"100%\" cellspacing=\"1\" cellpadding=\"0\" border=\"0\" bgcolor=\"#ffffff\" style=\"table-layout:fixed;align:center;\">\n\t\t\t\t<tbody style=\"border-collapse:collapse;\" >\t\t\n\t\t\t\t");
        // Rows are written in list order. Within a row, j counts cells so that cell j is checked
        // against columnList.get(j).
        for (Object object : reportList) {
          out.write("\n\t\t\t\t<tr class=\"adswhiteBg adsfntFamily adsfontSize\" style=\"min-height:30px;height:30px;\">\n\t\t\t\t");
          // j restarts at 0 for every row and is advanced once per cell at the end of the inner
          // loop.
          int j=0;
          String color = "white";
          // showTip marks a truncated value, so that a title attribute with the full text is
          // written.
          Boolean showTip = false;
          ArrayList row = (ArrayList)object;
          for (Object rowValue : row) {
            String toolTip = "";
            // A grouped cell holds a sub-list parallel to the grouped header at the same j. Both
            // skip index 0, so sub-value i lines up with sub-header i.
            if(rowValue instanceof ArrayList){
              ArrayList subList = (ArrayList)rowValue;
              // Sub-cell width, for example 4 items gives 99/4 - 1 = 23 percent.
              int width2 = 99/subList.size() - 1;
              out.write("\n\t\t\t\t\t<td style=\"word-wrap:break-word;\">\n\t\t\t\t\t\t<table width=\"100%\" bgcolor=\"#E8E8E8\" cellspacing=\"0\" border=\"0\" style=\"text-align:center;border-collapse:seperate;table-layout:fixed;align:center;height:100%;\">\n\t\t\t\t\t\t\t<tr class=\"adswhiteBg adsfntFamily adsFntSize\" style=\"min-height:30px;height:30px;\">\n\t\t\t\t");
              for(int i=1;i<subList.size();i++){
                // Sub-values must be Strings; any other type fails this cast.
                String value=(String)subList.get(i);
                showTip = false;
                // Long text is cut to its first 100 characters plus "...". For example, a
                // 150-character value shows 103 characters, and the full text goes into the title
                // attribute.
                if(value.length()>100){
                  value = value.substring(0, 100)+"...";
                  showTip = true;
                }
                // Colour is reset for every sub-cell, so a threshold colour never carries over to
                // the next one.
                color = "white";
                // This lookup compares against literal English header text, not bundle strings, so
                // the colouring applies only when the sub-header is exactly that text, ignoring
                // case.
                if(((String) ((ArrayList)columnList.get(j)).get(i)).equalsIgnoreCase("UP Time (%)")){

                  // Lower uptime gives a stronger colour, and later checks overwrite earlier ones.
                  // Example: 35 is below 60 and below 40 but not below 20, so it ends as
                  // "#ffa133". A value that does not parse throws, the catch swallows it, and the
                  // cell stays white.
                  try{
                    if((Float.parseFloat((String)subList.get(i)) < 60))
                    {
                      color = "#fffa68";
                    }
                    if((Float.parseFloat((String)subList.get(i)) < 40))
                    {
                      color = "#ffa133";
                    }
                    if((Float.parseFloat((String)subList.get(i)) < 20))
                    {
                      color = "#ff6666";
                    }
                  }catch(Exception e){}
                }

                // The four role down-time headers use rising thresholds. Example: 70 is above 40
                // and 60 but not above 80, so it ends as "#ffa133". Non-numeric text leaves the
                // cell white.
                if(((String) ((ArrayList)columnList.get(j)).get(i)).equalsIgnoreCase("CAS Role Down Time (%)")||
                   ((String) ((ArrayList)columnList.get(j)).get(i)).equalsIgnoreCase("HUB Role Down Time (%)") ||
                   ((String) ((ArrayList)columnList.get(j)).get(i)).equalsIgnoreCase("Mailbox Role Down Time (%)") ||
                   ((String) ((ArrayList)columnList.get(j)).get(i)).equalsIgnoreCase("UM Role Down Time (%)")
                   )
                {
                  try{
                    if((Float.parseFloat((String)subList.get(i)) > 40))
                    {
                      color = "#fffa68";
                    }
                    if((Float.parseFloat((String)subList.get(i)) > 60))
                    {
                      color = "#ffa133";
                    }
                    if((Float.parseFloat((String)subList.get(i)) > 80))
                    {
                      color = "#ff6666";
                    }
                  }catch(Exception e){}
                }


                // Escaped from the untruncated value so that the tooltip title shows the full
                // text.
                String escapedString = CommonUtil.htmlEscape(subList.get(i).toString());
                out.write("\n\t\t\t\t\t\t\t\t<td style=\"width:");
                out.print(width2);
                out.write("%;border:1px solid #E8E8E8;border-top:none;border-bottom:none;border-left:none;border-bottom: 1px solid #E8E8E8;\" bgcolor=\"");
                out.print(color);
                out.write("\">\n\t\t\t\t\t\t\t\t\t<span style=\"word-wrap:break-word;\" ");
                // The title attribute is written only when the value was truncated.
                if(showTip){
                  out.write("title=\"");
                  out.print(escapedString);
                  out.write('"');
                }
                out.write('>');
                // The visible text is the possibly truncated value, passed through htmlEscape.
                out.print(CommonUtil.htmlEscape(value));
                out.write("</span>\n\t\t\t\t\t\t\t\t</td>\n\t\t\t\t");
              }
              out.write("\n\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t</table>\n\t\t\t\t\t</td>\n\t\t\t\t");
            }
            else{
              // A plain cell takes its text from the value's toString. Casts to String below
              // assume the value is a String.
              String value=rowValue.toString();
              showTip = false;
              // Values containing "More" are never truncated, whatever their length.
              if(value.length()>100 && !value.contains("More")){
                value = value.substring(0, 100)+"...";
                showTip = true;
              }
              // The value is escaped here, and the status branches below wrap this escaped text in
              // their own markup, so that markup itself is not escaped.
              value = CommonUtil.htmlEscape(value);
              color = "white";
              // Uptime colouring for plain columns is skipped for the dagReplicationHealth
              // component, whose running-state column is rendered as a status instead.
              if(((String) columnList.get(j)).equalsIgnoreCase("UP Time (%)") && !componentName.equalsIgnoreCase("dagReplicationHealth")){
                try{
                  if((Float.parseFloat((String)rowValue) < 60))
                  {
                    color = "#fffa68";
                  }
                  if((Float.parseFloat((String)rowValue) < 40))
                  {
                    color = "#ffa133";
                  }
                  if((Float.parseFloat((String)rowValue) < 20))
                  {
                    color = "#ff6666";
                  }
                }catch(Exception e){}
              }

              // Same down-time thresholds as the grouped case. Example: 85 passes all three checks
              // and ends as "#ff6666".
              if(((String) columnList.get(j)).equalsIgnoreCase("CAS Role Down Time (%)")||
                 ((String) columnList.get(j)).equalsIgnoreCase("HUB Role Down Time (%)") ||
                 ((String) columnList.get(j)).equalsIgnoreCase("Mailbox Role Down Time (%)") ||
                 ((String) columnList.get(j)).equalsIgnoreCase("UM Role Down Time (%)")
                 )
              {
                try{
                  if((Float.parseFloat((String)rowValue) > 40))
                  {
                    color = "#fffa68";
                  }

                  if((Float.parseFloat((String)rowValue) > 60))
                  {
                    color = "#ffa133";
                  }

                  if((Float.parseFloat((String)rowValue) > 80))
                  {
                    color = "#ff6666";
                  }
                }catch(Exception e){}
              }


              // In the dagReplicationHealth component, the running-state column shows only Error
              // or Healthy markup, with tooltips drawn from the bundle or from text after a
              // semicolon.
              if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_running_state")) && componentName.equalsIgnoreCase("dagReplicationHealth"))
              {
                // The prefix test runs on the lowercased value, so "*FAILED*" and "*Failed*" both
                // match.
                if(rowValue.toString().toLowerCase().startsWith("*failed*"))
                {
                  if(rowValue.toString().contains(";"))
                  {
                    // Limit 2 splits only at the first semicolon. Example: "*Failed*;disk
                    // full;retry" gives array[1] "disk full;retry", and the tooltip becomes that
                    // text, a space, and the bundle's click_know_more text.
                    String[] array = rowValue.toString().split(";",2);
                    value = array[0];

                    // Detail text starting with "-" gets the generic critical tooltip instead of
                    // being shown.
                    if(array[1].startsWith("-"))
                    {
                      if(array[1].equalsIgnoreCase("Not Applicable"))
                      {
                        toolTip = array[1];
                      }
                      else
                      {
                        toolTip = resourceBundle.getString("erp.monitoring.dashboard.tooltip.critical") +" "+resourceBundle.getString("erp.monitoring.dashboard.tooltip.click_know_more");
                      }

                    }
                    else
                    {
                      toolTip = array[1] +" "+resourceBundle.getString("erp.monitoring.dashboard.tooltip.click_know_more");
                    }

                  }
                  else
                  {
                    toolTip = resourceBundle.getString("erp.monitoring.dashboard.tooltip.critical")+" "+resourceBundle.getString("erp.monitoring.dashboard.tooltip.click_know_more");
                  }

                  // The displayed value is replaced by fixed Error markup, so array[0] never
                  // appears in the cell.
                  value="<p class=\"healthStatus critical\"><i></i>&nbsp;<span>Error</span></p>";
                }
                else if(rowValue.toString().equalsIgnoreCase("passed"))
                {
                  // Only an exact "passed", ignoring case, gets the Healthy markup. Any other
                  // value keeps the escaped text with no tooltip.
                  value="<p class=\"healthStatus healthy\"><i></i>&nbsp;<span>Healthy</span></p>";
                  toolTip = resourceBundle.getString("erp.monitoring.dashboard.tooltip.healthy");
                }
              }
              else if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_repl_health")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_mailflow_health")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_running_state")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_status")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_queue_health")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_State")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.home.layout.container.exchange_search_time")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_mapi_conn")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.home.layout.container.database_backup_status")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_backupstatus")) ){

                // For the listed status headers, the raw value is sorted by lowercase prefix into
                // critical, healthy or attention styling. Values matching none of these keep plain
                // escaped text and an empty tooltip.
                if(rowValue.toString().toLowerCase().startsWith("failed") ||
                   rowValue.toString().toLowerCase().startsWith("dismount") ||
                   rowValue.toString().toLowerCase().startsWith("servicedown")||
                   rowValue.toString().toLowerCase().startsWith("critical") ||
                   rowValue.toString().toLowerCase().startsWith("not running") ||
                   rowValue.toString().equalsIgnoreCase("Server Down")) {

                  // Only the exact phrase "not running" takes this branch. Longer values that
                  // merely start with it fall through to the semicolon handling below.
                  if(rowValue.toString().equalsIgnoreCase("not running"))
                  {
                    // The already escaped value goes inside the critical marker, and the tooltip
                    // joins the bundle's component_is text with the raw value.
                    value="<p class=\"healthStatus critical\"><i></i>&nbsp;<span>"+value+"</span></p>";
                    toolTip = resourceBundle.getString("erp.monitoring.dashboard.tooltip.component_is")+" "+rowValue.toString();
                  }
                  else if(rowValue.toString().equalsIgnoreCase("Server Down"))
                  {
                    value="<p class=\"healthStatus critical\"><i></i>&nbsp;<span>"+value+"</span></p>";
                    // For "Server Down", the tooltip comes entirely from the bundle.
                    toolTip = resourceBundle.getString("erp.monitoring.dashboard.result.server_down");
                  }
                  else
                  {
                    // Example: "Failed;Copy queue high" shows "Failed" in critical markup, with
                    // the tooltip "Copy queue high" followed by the click_know_more text.
                    if(rowValue.toString().contains(";"))
                    {
                      String[] array = rowValue.toString().split(";",2);
                      // array[0] comes from the raw value, so it is escaped again here before
                      // being wrapped in markup.
                      value = CommonUtil.htmlEscape(array[0]);

                      if(array[1].startsWith("-"))
                      {
                        if(array[1].equalsIgnoreCase("Not Applicable"))
                        {
                          toolTip = array[1];
                        }
                        else
                        {
                          toolTip = resourceBundle.getString("erp.monitoring.dashboard.tooltip.critical") +" "+resourceBundle.getString("erp.monitoring.dashboard.tooltip.click_know_more");
                        }

                      }
                      else
                      {
                        toolTip = array[1] +" "+resourceBundle.getString("erp.monitoring.dashboard.tooltip.click_know_more");
                      }

                    }
                    else
                    {
                      toolTip = resourceBundle.getString("erp.monitoring.dashboard.tooltip.critical")+" "+resourceBundle.getString("erp.monitoring.dashboard.tooltip.click_know_more");
                    }
                    // Every path in this critical branch ends by wrapping value in the critical
                    // marker.
                    value="<p class=\"healthStatus critical\"><i></i>&nbsp;<span>"+value+"</span></p>";
                  }
                } else if(rowValue.toString().equalsIgnoreCase("healthy") ||
                   rowValue.toString().equalsIgnoreCase("running") ||
                   rowValue.toString().equalsIgnoreCase("mounted") ||
                   rowValue.toString().toLowerCase().contains("healthy")){
                  // Exact matches and any value containing "healthy" get the healthy marker and a
                  // component_is tooltip.
                  toolTip = resourceBundle.getString("erp.monitoring.dashboard.tooltip.component_is")+" "+rowValue.toString();
                  value="<p class=\"healthStatus healthy\"><i></i>&nbsp;<span>"+value+"</span></p>";
                } else if(rowValue.toString().toLowerCase().startsWith("warning") ||
                   rowValue.toString().toLowerCase().startsWith("suspended") ||
                   rowValue.toString().toLowerCase().startsWith("resynchronizing")){
                  // Warning-type values follow the same semicolon rule as failures, but fall back
                  // to the bundle's warning tooltip.
                  if(rowValue.toString().contains(";"))
                  {
                    String[] array = rowValue.toString().split(";",2);
                    value = CommonUtil.htmlEscape(array[0]);

                    if(array[1].startsWith("-"))
                    {
                      if(array[1].equalsIgnoreCase("Not Applicable"))
                      {
                        toolTip = array[1];
                      }
                      else
                      {
                        toolTip = resourceBundle.getString("erp.monitoring.dashboard.tooltip.warning") +" "+resourceBundle.getString("erp.monitoring.dashboard.tooltip.click_know_more");
                      }

                    }
                    else
                    {
                      toolTip = array[1] +" "+resourceBundle.getString("erp.monitoring.dashboard.tooltip.click_know_more");
                    }

                  }
                  else
                  {
                    toolTip = resourceBundle.getString("erp.monitoring.dashboard.tooltip.warning")+" "+resourceBundle.getString("erp.monitoring.dashboard.tooltip.click_know_more");
                  }
                  // Warning-type values get the attention marker class.
                  value="<p class=\"healthStatus attention\"><i></i>&nbsp;<span>"+value+"</span></p>";
                }
              }
              else if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_active_copy"))){
                // The active copy column shows its escaped value in upper case.
                value = value.toString().toUpperCase();
              }
              // Escaped from the raw value for the title attribute used by the plain-cell
              // branches.
              String escapedString = CommonUtil.htmlEscape(rowValue.toString());
              String monitorName ="";
              String objectId="";
              // Defaults to the page's selected object id. Several column branches below replace
              // it with a lookup by the row's first cell.
              if(json.has("objectId")){
                objectId = json.get("objectId").toString();
              }
              // These status columns render as clickable cells that open the report dashboard for
              // a monitor. Queue health and database backup status are handled by their own
              // branches further down.
              if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_status")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_repl_health")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_mailflow_health")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_running_state")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_State")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.home.layout.container.exchange_search_time")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_mapi_conn")) ||
                  ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_backupstatus"))){
                out.write("\n\n\t\t\t\t\t");
                boolean isDashboard = true;
                // For the status column, the monitor name is the row's first cell plus the
                // selected object's display name, unless the previous header is alert count or
                // database name.
                if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_status"))
                    && !((String) columnList.get(j-1)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_alert_count"))
                    && !((String) columnList.get(j-1)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_database_name"))){
                  HashMap<String,String> objectIdNameMap = (HashMap<String,String>)json.get("objectIdNameMap");
                  monitorName =(String) row.get(0)+" - "+objectIdNameMap.get(objectId);
                }
                out.write("\n\t\t\t\t\t");
                // Replication and mail-flow health cells name the monitor after the header and the
                // row's first cell, and use that first cell as a key into objectIdNameMap to get
                // objectId.
                if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_repl_health")) ||
                    ((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_mailflow_health"))){
                  monitorName =(String) columnList.get(j)+" - "+(String) row.get(0);
                  // Mail-flow health is relabelled with the bundle's mailflow_status text.
                  if(monitorName.toLowerCase().startsWith(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_mailflow_health").toLowerCase())){
                    monitorName = resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_mailflow_status")+" - "+(String) row.get(0);
                  }
                  HashMap<String,String> objectIdNameMap = (HashMap<String,String>)json.get("objectIdNameMap");
                  objectId = objectIdNameMap.get((String) row.get(0));
                }
                // Backup status cells use the database_backup_status title with the row's first
                // cell, and look objectId up by that cell.
                if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_backupstatus"))){
                  monitorName =resourceBundle.getString("erp.home.layout.container.database_backup_status")+" - "+(String) row.get(0);
                  HashMap<String,String> objectIdNameMap = (HashMap<String,String>)json.get("objectIdNameMap");
                  objectId = objectIdNameMap.get((String) row.get(0));
                }
                out.write("\n\t\t\t\t\t");
                // The DAG replication title is chosen only when exactly one column follows running
                // state and it is the up-time column. Example: 5 columns with running state at j =
                // 3 and up time at 4. Otherwise the services-status title is used with the
                // selected object's name.
                if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_running_state"))){
                  if(columnList.size()==j+2 && ((String) columnList.get(j+1)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_up_time")))
                  {
                    monitorName =resourceBundle.getString("erp.home.layout.container.dag_replication_health");
                  }
                  else
                  {
                    HashMap<String,String> objectIdNameMap = (HashMap<String,String>)json.get("objectIdNameMap");
                    monitorName =resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_services_status")+" - "+objectIdNameMap.get(objectId);
                  }
                }
                // Database copy state uses a fixed category title and resolves objectId from the
                // row's first cell.
                if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_State"))){
                  HashMap<String,String> objectIdNameMap = (HashMap<String,String>)json.get("objectIdNameMap");
                  monitorName =resourceBundle.getString("erp.monitor.categories.category_name.database_copy_status");
                  objectId = objectIdNameMap.get((String) row.get(0));
                }
                // MAPI connectivity cells title the monitor with the header text plus the row's
                // first cell.
                if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_mapi_conn")) ){
                  HashMap<String,String> objectIdNameMap = (HashMap<String,String>)json.get("objectIdNameMap");
                  monitorName =resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_mapi_conn")+" - "+(String) row.get(0);
                  objectId = objectIdNameMap.get((String) row.get(0));
                }

                // Search-time cells follow the same naming and objectId lookup as MAPI
                // connectivity.
                if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.home.layout.container.exchange_search_time")) ){
                  HashMap<String,String> objectIdNameMap = (HashMap<String,String>)json.get("objectIdNameMap");
                  monitorName =resourceBundle.getString("erp.home.layout.container.exchange_search_time")+" - "+(String) row.get(0);
                  objectId = objectIdNameMap.get((String) row.get(0));
                }


                // Unless the previous header is alert count, the tooltip and monitor name go
                // through htmlEscape and then scriptEscape, because both are printed inside
                // single-quoted JavaScript arguments in the onclick and onmouseover attributes.
                if(!((String) columnList.get(j-1)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_alert_count")) && isDashboard){
                  toolTip = CommonUtil.htmlEscape(toolTip);
                  toolTip = CommonUtil.scriptEscape(toolTip);
                  monitorName = CommonUtil.htmlEscape(monitorName);
                  monitorName = CommonUtil.scriptEscape(monitorName);
                  // A "-" placeholder is drawn without click or tooltip handlers.
                  if(value.toString().equals("-"))
                  {
                    out.write("\n\t\t\t\t\t\t<td style=\"word-wrap:break-word;width:");
                    out.print(width3);
                    out.write("%;text-align:left;border-bottom: 1px solid #E8E8E8;cursor:pointer;\"  bgcolor=\"");
                    out.print(color);
                    out.write("\">\n\t\t\t\t\t<span >");
                    out.print(value.toString());
                    out.write("</span>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t");
                  }
                  else
                  {
                    out.write("\n\t\t\t\t\t\n\t\t\t\t\t<td style=\"word-wrap:break-word;width:");
                    out.print(width3);
                    out.write("%;text-align:left;border-bottom: 1px solid #E8E8E8;cursor:pointer;\"  bgcolor=\"");
                    out.print(color);
                    // The click passes a fixed layout name, the objectId, and the monitor name to
                    // loadReportDashboard. String.valueOf turns a null objectId from a failed map
                    // lookup into the text "null".
                    out.write("\" onclick=\"javascript:loadReportDashboard('admp.home.layout.name.report_dashboard','");
                    out.print(CommonUtil.scriptEscape(CommonUtil.htmlEscape(String.valueOf(objectId))));
                    out.write("','");
                    out.print(monitorName);
                    out.write("');javascript:hideddrivetip();\">\n\t\t\t\t\t<span onmouseover=\"javascript:showTip(this, '");
                    out.print(toolTip);
                    out.write("', event);\" onmouseout=\"javascript:hideddrivetip();\">");
                    out.print(value.toString());
                    out.write("</span>\n\t\t\t\t\t</td>\n\t\t\t\t\t");
                  }
                }else{
                  // After an alert-count column, the cell is plain text, with a full-text title
                  // only if the value was truncated.
                  out.write("\n\t\t\t\t\t\t<td style=\"word-wrap:break-word;width:");
                  out.print(width3);
                  out.write("%;text-align:left;border-bottom: 1px solid #E8E8E8;\"  bgcolor=\"");
                  out.print(color);
                  out.write("\">\n\t\t\t\t\t\t<span ");
                  if(showTip){
                    out.write("title=\"");
                    out.print(escapedString);
                    out.write('"');
                  }
                  out.write(" style=\"margin-left:10px;\">");
                  out.print(value.toString());
                  out.write("</span>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t");
                }
              }else if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.monitoring.dashboard.columnname.monitoring_queue_health")) ){
                // Queue health cells call loadEmailQueueReportDashboard with no object id. Only
                // the tooltip needs escaping here.
                toolTip = CommonUtil.htmlEscape(toolTip);
                toolTip = CommonUtil.scriptEscape(toolTip);
                out.write("\n\t\t\t\t\t\n\t\t\t\t\t<td style=\"word-wrap:break-word;width:");
                out.print(width3);
                out.write("%;text-align:left;border-bottom: 1px solid #E8E8E8;cursor:pointer;\"  bgcolor=\"");
                out.print(color);
                out.write("\" onclick=\"javascript:loadEmailQueueReportDashboard('admp.home.layout.name.report_dashboard');javascript:hideddrivetip();\">\n\t\t\t\t\t<span onmouseover=\"javascript:showTip(this, '");
                out.print(toolTip);
                out.write("', event);\" onmouseout=\"javascript:hideddrivetip();\">");
                out.print(value.toString());
                out.write("</span>\n\t\t\t\t\t</td>\n\t\t\t\t\t");
              }
              else if(((String) columnList.get(j)).equalsIgnoreCase(resourceBundle.getString("erp.home.layout.container.database_backup_status")) ){
                toolTip = CommonUtil.htmlEscape(toolTip);
                toolTip = CommonUtil.scriptEscape(toolTip);
                // A fixed link to the database backup layout. Its ampersands are written as &amp;
                // because the link is printed inside an HTML attribute.
                String reportLink = "Monitor.do?methodToCall=getDashBoard&amp;selectedTab=monitoring&amp;layoutName=admp.home.layout.name.databasebackup&amp;selectedTab=monitoring&amp;reportId="+
                          8+"&amp;type=Dashboard&amp;init=true";
                // A "-" placeholder is shown without navigation or tooltip.
                if(value.toString().equalsIgnoreCase("-"))
                {
                  out.write("\n\t\t\t\t\t\t<td style=\"word-wrap:break-word;width:");
                  out.print(width3);
                  out.write("%;text-align:left;border-bottom: 1px solid #E8E8E8;cursor:pointer;\"  bgcolor=\"");
                  out.print(color);
                  out.write("\">\n\t\t\t\t\t<span >");
                  out.print(value.toString());
                  out.write("</span>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t");
                }
                else
                {
                  out.write("\n\t\t\t\t\t\n\t\t\t\t\t<td style=\"word-wrap:break-word;width:");
                  out.print(width3);
                  out.write("%;text-align:left;border-bottom: 1px solid #E8E8E8;cursor:pointer;\"  bgcolor=\"");
                  out.print(color);
                  // Clicking navigates the window to reportLink, and hovering shows the escaped
                  // tooltip.
                  out.write("\" onclick=\"window.document.location='");
                  out.print(reportLink);
                  out.write("';\">\n\t\t\t\t\t<span onmouseover=\"javascript:showTip(this, '");
                  out.print(toolTip);
                  out.write("', event);\" onmouseout=\"javascript:hideddrivetip();\">");
                  out.print(value.toString());
                  out.write("</span>\n\t\t\t\t\t</td>\n\t\t\t\t\t");
                }
              }
              else{
                // All other columns render as plain text, with a title carrying the full escaped
                // value when the text was truncated.
                out.write("\n\t\t\t\t\t<td style=\"word-wrap:break-word;width:");
                out.print(width3);
                out.write("%;text-align:left;border-bottom: 1px solid #E8E8E8;\"  bgcolor=\"");
                out.print(color);
                out.write("\">\n\t\t\t\t\t<span ");
                if(showTip){
                  out.write("title=\"");
                  out.print(escapedString);
                  out.write('"');
                }
                out.write(" style=\"margin-left:10px;\">");
                out.print(value.toString());
                out.write("</span>\n\t\t\t\t\t</td>\n\t\t\t\t");
              }
            }
            // j advances for every cell, grouped or plain, keeping row positions aligned with
            // columnList positions.
            j++;
          }
          out.write("\n\t\t\t\t</tr>\n\t\t\t\t");
        }
        out.write("\t\n\t\t\t\t</tbody>\n\t\t\t</table>\n\t\t</div>\n");
      }else{
        // Shown when REPORT_LIST is empty, using the bundle's no-data text.
        out.write("\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"margin-top:75px;\">\n            <tbody><tr class=\"adsfntFamily adsfontSize11\">\n\t\t\t    <td width=\"60\">\n\t\t\t\t    <div class=\"adsSmallInfoThemeIcon\"></div>\n\t\t\t    </td>\n                <td>\n\t\t\t<div class=\"adsthemeColor\">\n\t\t\t\t");
        out.print(resourceBundle.getString("erp.audit.alerts.no.datatoshow"));
        out.write("\n\t                </div>\n                </td>\n            </tr>\n\t</tbody>\n</table>\t\n");
      }
      out.write('\n');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException ends the page quietly. For other failures, the buffer is flushed if the
      // response is already committed, otherwise discarded, so partial output is not sent twice.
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
        // Without a page context, which happens when the failure came before getPageContext
        // finished, the throwable is wrapped in a ServletException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new javax.servlet.ServletException(t);
      }
    } finally {
      // Runs on every path, so the page context is always handed back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
