/*
 * Drives AlertFilter.jsp through PageHarness against the H2 database that AlertProfileManager sets
 * up, after seeding its ALERT table. raiseAlerts must run first: it builds the manager so the
 * schema exists, then replaces every row and records the raising times. assertAlertsMenu extracts
 * the three severity links from the HTML and checks their counts, filters and time ranges.
 * DashboardTest calls both static methods, so the fixture and the times array are shared between
 * the two classes.
 */
package org.apache.jsp.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.manageengine.erp.server.audit.alert.AlertProfileManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AlertFilterTest {

    private static final String PAGE = "/jsp/audit/alert/AlertFilter.jsp";

    private static final long HOUR = 60L * 60 * 1000;

    /**
     * Group 1 is the link's query string, and group 2 is the text of the first right-floated div
     * after it, which the assertions treat as the count. The lazy .*? stops at the nearest such
     * div.
     */
    private static final Pattern LINK = Pattern.compile("<a href=\"Alerts\\.do\\?([^\"]*)\".*?<div style=\"float:right;\">([^<]*)</div>");

    /** Raising times: two critical and one attention alert of organisation 1 within the last day. */
    static long[] times;

    /**
     * Organisation 1 has alerts of severities 1, 1 and 3 from the last day and one of severity 2 from
     * two days ago; organisation 2 has one of severity 1.
     */
    @BeforeAll
    static void raiseAlerts() throws Exception {
        // Called only for its side effect: the constructor runs schema.sql, so the ALERT table
        // exists before the inserts below.
        AlertProfileManager.getInstance();
        final long now = System.currentTimeMillis();
        times = new long[] {now - 3 * HOUR, now - HOUR, now - 2 * HOUR};
        // The seeded rows reach the pages only if this URL names the same database that
        // database.properties gives AlertProfileManager.
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:erp");
             PreparedStatement insert = connection.prepareStatement("INSERT INTO ALERT VALUES (?, ?, ?)")) {
            // Deleting first means repeated calls (here and from DashboardTest) always leave
            // exactly these five rows.
            connection.createStatement().execute("DELETE FROM ALERT");
            // Columns are organisation id, severity and raising time. The trouble alert from 48
            // hours ago falls outside the 24-hour window, and organisation 2's row is filtered out
            // by id. That leaves organisation 1 with 2 critical, 0 trouble and 1 attention.
            final long[][] rows = {{1, 1, times[0]}, {1, 1, times[1]}, {1, 3, times[2]}, {1, 2, now - 48 * HOUR}, {2, 1, now}};
            for (final long[] row : rows) {
                insert.setLong(1, row[0]);
                insert.setInt(2, (int) row[1]);
                insert.setLong(3, row[2]);
                insert.executeUpdate();
            }
        }
    }

    /** Checks the critical, trouble and attention links of the menu against the alerts raised. */
    static void assertAlertsMenu(final String html) {
        final List<String[]> links = new ArrayList<>();
        final Matcher matcher = LINK.matcher(html);
        while (matcher.find()) {
            links.add(new String[] {matcher.group(1), matcher.group(2)});
        }
        assertEquals(3, links.size());
        // The trouble link shows an empty count, so a zero count is rendered as no text.
        assertEquals(List.of("2", "", "1"), links.stream().map(link -> link[1]).toList());
        // The critical range runs from the oldest counted alert, times[0] (now − 3 h), to the
        // newest, times[1] (now − 1 h). %22 is an encoded double quote in the filter JSON.
        assertTrue(links.get(0)[0].endsWith("filterValue_0={%221%22:%22%22}&inputDays=customPeriod&startTime=" + times[0]
            + "&endTime=" + times[1] + "&init=true"), links.get(0)[0]);
        // Trouble has no recent alert, so its range slots are null and the link carries no custom
        // period.
        assertTrue(links.get(1)[0].endsWith("filterValue_0={%222%22:%22%22}&init=true"), links.get(1)[0]);
        // A single attention alert gives a range whose start and end are the same time, times[2].
        assertTrue(links.get(2)[0].endsWith("&inputDays=customPeriod&startTime=" + times[2] + "&endTime=" + times[2]
            + "&init=true"), links.get(2)[0]);
        // reportId=101 is the id that AlertProfileProcessor returns.
        links.forEach(link -> assertTrue(link[0].startsWith("methodToCall=getAlerts&selectedTab=audit&reportId=101&")));
    }

    @Test
    void countsTheOrganisationsRecentAlertsBySeverity() throws Exception {
        final PageHarness.Page page = PageHarness.forward(PAGE, request -> request.getSession().setAttribute("orgId", "1"));

        assertEquals(200, page.status());
        assertTrue(page.html().contains("<strong>Alerts</strong>"));
        assertTrue(page.html().contains("<strong>Critical</strong>"));
        assertAlertsMenu(page.html());
    }

    @Test
    void theMonitoringTabGetsOnlyTheSpacer() throws Exception {
        // With the Monitoring tab selected, the page writes only a fixed-width spacer and no
        // alerts div.
        final String html = PageHarness.forward(PAGE, request -> {
            request.getSession().setAttribute("orgId", "1");
            request.setAttribute("selectedTab", "Monitoring");
        }).html();

        assertTrue(html.contains("<div style=\"float:right;width:30px;padding-top:10px;\"></div>"));
        assertFalse(html.contains("id=\"AlertsDiv\""));
    }

    @Test
    void aNonNumericOrganisationEndsInThePagesErrorHandling() throws Exception {
        // "one" is not a number, so the page is expected to answer 500 and write no alerts div.
        final PageHarness.Page page = PageHarness.forward(PAGE, request -> request.getSession().setAttribute("orgId", "one"));

        assertEquals(500, page.status());
        assertFalse(page.html().contains("AlertsDiv\""));
    }
}
