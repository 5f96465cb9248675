/*
 * Feeds MonitoringInfo.jsp a DATA_MODEL of string rows and headers through PageHarness. It checks
 * the clickable rows, status icons, bar colours, truncated notes with full-text titles,
 * upper-cased copy names and escaping. An empty report must show only the no-data text. count()
 * tallies how often a fragment occurs, and absolute URLs are compared against the base the page
 * itself wrote, because the server's port is chosen at start.
 */
package org.apache.jsp.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class MonitoringInfoTest {

    private static final String PAGE = "/jsp/dashboard/MonitoringInfo.jsp";

    private static JSONObject dataModel(final List<List<String>> rows) {
        final JSONObject json = new JSONObject();
        json.put("REPORT_LIST", (Object) new ArrayList<>(rows.stream().map(ArrayList::new).toList()));
        json.put("COLUMN_LIST", (Object) new ArrayList<>(List.of("Server <Name>", "Services Status", "Object Status",
            "Active Copy", "Notes")));
        return json;
    }

    private static int count(final String html, final String text) {
        // Pattern.quote makes the text literal, and limit −1 keeps trailing empty pieces, so
        // occurrences = pieces − 1 even at the end. For example, "a<b<" split on "<" gives ["a",
        // "b", ""], which counts 2.
        return html.split(Pattern.quote(text), -1).length - 1;
    }

    @Test
    void rendersTheRowsWithStatusIconsBarsAndTheReportLink() throws Exception {
        // A note of 150 characters. The expected cell keeps the first 100 ("n" × 98 plus "<&"),
        // adds "..." and escapes the result, while the title attribute keeps all 150.
        final String longNote = "n".repeat(98) + "<&>" + "m".repeat(49);
        final JSONObject json = dataModel(List.of(
            List.of("mail<1>", "critical", "Healthy copy", "db1", longNote),
            List.of("mail2", "healthy", "failed", "db2", "ok"),
            List.of("mail3", "Server Down", "suspended", "db3", "ok")));
        json.put("HAS_REPORT_LINK", true);
        json.put("REPORT_LINK", "Monitor.do?methodToCall=getDashBoard");
        json.put("REPORT_LINK_COLUMN", "Server <Name>");

        final PageHarness.Page page = PageHarness.forward(PAGE, request -> request.setAttribute("DATA_MODEL", json));

        assertEquals(200, page.status());
        final String html = page.html();
        final String base = "http://127.0.0.1:" + html.replaceAll("(?s).*http://127\\.0\\.0\\.1:(\\d+)/erp/.*", "$1") + "/erp/";
        // Each of the three rows must carry the onclick to the report link made absolute.
        assertEquals(3, count(html, "<tr onclick=\"window.document.location='" + base + "Monitor.do?methodToCall=getDashBoard';\""));
        for (final String text : List.of("<strong>Server &lt;Name&gt;</strong>", ">mail&lt;1&gt;</span>",
            ">" + "n".repeat(98) + "&lt;&amp;...</span>", "title=\"" + "n".repeat(98) + "&lt;&amp;&gt;" + "m".repeat(49) + "\"",
            ">DB1</span>", "width:18%")) {
            assertTrue(html.contains(text), text);
        }
        assertEquals(2, count(html, "<img src=\"" + base + "images/critical-small.png\""));
        assertEquals(1, count(html, "<img src=\"" + base + "images/enabled-active.gif\""));
        // Each bar colour must occur exactly once in the page.
        for (final String colour : List.of("#91D662", "#FF6666", "#FFFA68")) {
            assertEquals(1, count(html, "background:" + colour), colour);
        }
    }

    @Test
    void anEmptyReportShowsTheNoDataText() throws Exception {
        final String html = PageHarness.forward(PAGE, request -> request.setAttribute("DATA_MODEL", dataModel(List.of()))).html();

        assertTrue(html.contains("No data to show"));
        // With no rows, the styled table body is not written at all.
        assertFalse(html.contains("<tbody style"));
    }
}
