/*
 * Builds the DATA_MODEL JSON that MonitoringDashboardContent.jsp reads: the title, rows, columns
 * with one grouped header and the object filter settings. It forwards to the page through
 * PageHarness. The tests check the filter options, headers, health cells, tooltips, escaping and
 * the background colour the page picks for each cell. Rows come from row(), which nests the
 * grouped values in a list shaped like the grouped header. Colours are collected by finding each
 * data row with ROW and then every bgcolor inside it.
 */
package org.apache.jsp.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class MonitoringDashboardContentTest {

    private static final String PAGE = "/jsp/monitor/MonitoringDashboardContent.jsp";

    /**
     * Matches lazily from a data row's opening tr to the first newline, four tabs and closing tr,
     * so it relies on the page's indentation. (?s) lets . cross line breaks.
     */
    private static final Pattern ROW = Pattern.compile("(?s)<tr class=\"adswhiteBg adsfntFamily adsfontSize\".*?\n\t\t\t\t</tr>");

    /**
     * Captures the bgcolor of each td that has one. Cells without bgcolor are skipped, so each
     * row's list holds only coloured cells.
     */
    private static final Pattern CELL_COLOUR = Pattern.compile("<td[^>]*bgcolor=\"([^\"]*)\"");

    private static JSONObject dataModel(final List<List<Object>> rows) {
        final JSONObject json = new JSONObject();
        json.put("COMPONENT_TITLE", "serverHealth");
        json.put("REPORT_LIST", (Object) new ArrayList<>(rows.stream().map(ArrayList::new).toList()));
        // The second column is a nested list: the grouped header "Role Availability" over two
        // sub-columns, in line with the nested list that row() puts second in each row.
        json.put("COLUMN_LIST", (Object) new ArrayList<>(List.of("Server Name",
            new ArrayList<>(List.of("Role Availability", "UP Time (%)", "CAS Role Down Time (%)")),
            "UP Time (%)", "HUB Role Down Time (%)", "Status")));
        json.put("hasObjectFilter", true);
        json.put("layoutName", "serverLayout");
        json.put("selectComponentName", "Server");
        // objectId "7" is expected to be the selected option (Mail01), and the server links carry
        // this id and name.
        json.put("objectId", "7");
        json.put("objectIdNameMap", (Object) new HashMap<>(Map.of("7", "Mail01", "8", "Mail02")));
        return json;
    }

    private static List<Object> row(final String server, final String groupedUp, final String groupedDown, final String up,
        final String down, final String status) {
        // The first entry of the grouped list sits in the group title's position, and the next two
        // carry the grouped up and down times.
        return List.of(server, new ArrayList<>(List.of("-", groupedUp, groupedDown)), up, down, status);
    }

    @Test
    void rendersTheFilterGroupedHeadersThresholdColoursAndHealthCells() throws Exception {
        final JSONObject json = dataModel(List.of(
            row("mail1", "95", "0", "95", "10", "healthy"),
            row("mail'2", "30", "85", "30", "70", "critical;Disk o'full"),
            row("mail3", "50", "45", "10", "50", "warning")));

        final PageHarness.Page page = PageHarness.forward(PAGE, request -> request.setAttribute("DATA_MODEL", json));

        assertEquals(200, page.status());
        final String html = page.html();
        for (final String text : List.of("Server:</td>", "onchange=\"javascript:loadComponent('serverLayout')\"",
            "<option value=\"7\" selected=\"selected\">Mail01</option>", "<option value=\"8\">Mail02</option>",
            "<span>Role Availability</span>", "<span style=\"word-wrap:break-word;\">CAS Role Down Time (%)</span>",
            "<p class=\"healthStatus healthy\"><i></i>&nbsp;<span>healthy</span></p>",
            "showTip(this, 'The component is healthy', event)",
            "loadReportDashboard('admp.home.layout.name.report_dashboard','7','mail1 - Mail01')",
            "<p class=\"healthStatus critical\"><i></i>&nbsp;<span>critical</span></p>",
            "showTip(this, 'Disk o\\&#039;full Click to know more.', event)",
            "loadReportDashboard('admp.home.layout.name.report_dashboard','7','mail\\&#039;2 - Mail01')",
            "<p class=\"healthStatus attention\"><i></i>&nbsp;<span>warning</span></p>",
            "showTip(this, 'The component needs attention. Click to know more.', event)")) {
            assertTrue(html.contains(text), text);
        }
        // Per row: server, grouped up time, grouped down time, up time, down time, status.
        final List<List<String>> colours = new ArrayList<>();
        final Matcher row = ROW.matcher(html);
        while (row.find()) {
            // results() streams every match in the row, and each MatchResult's group 1 is one
            // bgcolor value.
            colours.add(CELL_COLOUR.matcher(row.group()).results().map(cell -> cell.group(1)).toList());
        }
        // For up time, 95 gives white, 50 #fffa68, 30 #ffa133 and 10 #ff6666. For down time, 0 and
        // 10 give white, 45 and 50 #fffa68, 70 #ffa133 and 85 #ff6666. The server and status cells
        // stay white.
        assertEquals(List.of(
            List.of("white", "white", "white", "white", "white", "white"),
            List.of("white", "#ffa133", "#ff6666", "#ffa133", "#ffa133", "white"),
            List.of("white", "#fffa68", "#fffa68", "#ff6666", "#fffa68", "white")), colours);
    }

    @Test
    void callerTextIsEscapedInTheFilterOptionsAndCells() throws Exception {
        // Angle brackets go into the server name, a value cell and the state before the semicolon,
        // so each path is checked for escaping.
        final JSONObject json = dataModel(List.of(row("mail <eu>", "<1", "0", "95", "10", "critical <disk>;Disk full")));
        // Replaces the name map so that the filter's option texts contain a double quote and angle
        // brackets.
        json.put("objectIdNameMap", (Object) new HashMap<>(Map.of("7", "Mail \"A\"", "8", "Mail <B>")));

        final String html = PageHarness.forward(PAGE, request -> request.setAttribute("DATA_MODEL", json)).html();

        for (final String text : List.of("<option value=\"7\" selected=\"selected\">Mail &#034;A&#034;</option>",
            "<option value=\"8\">Mail &lt;B&gt;</option>", "<span  style=\"margin-left:10px;\">mail &lt;eu&gt;</span>",
            "<span style=\"word-wrap:break-word;\" >&lt;1</span>",
            "<p class=\"healthStatus critical\"><i></i>&nbsp;<span>critical &lt;disk&gt;</span></p>")) {
            assertTrue(html.contains(text), text);
        }
    }

    @Test
    void anEmptyReportShowsTheNoDataText() throws Exception {
        // With an empty REPORT_LIST, the page shows the no-data text, yet the object filter is
        // still written.
        final String html = PageHarness.forward(PAGE, request -> request.setAttribute("DATA_MODEL", dataModel(List.of()))).html();

        assertTrue(html.contains("No data to show"));
        assertTrue(html.contains("<option value=\"7\" selected=\"selected\">Mail01</option>"));
    }
}
