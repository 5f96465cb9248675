/*
 * Forwards to Dashboard.jsp through PageHarness as organisation 1 and checks the header,
 * organisation selector, footer, status banner and embedded alerts menu, reusing AlertFilterTest's
 * seeding and assertions. The layout area is written by the stub LayoutTag, and the test decodes
 * its data-params JSON to check the user, organisation and tab ids. Without an orgId in the
 * session, the page must fail with status 500.
 */
package org.apache.jsp.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DashboardTest {

    private static final String PAGE = "/jsp/dashboard/Dashboard.jsp";

    @BeforeAll
    static void raiseAlerts() throws Exception {
        // Reseeds the table here because JUnit does not fix the order of test classes, and
        // assertAlertsMenu needs AlertFilterTest.times to be set.
        AlertFilterTest.raiseAlerts();
    }

    @Test
    void rendersTheDashboardOfTheSessionsOrganisation() throws Exception {
        final PageHarness.Page page = PageHarness.forward(PAGE, request -> request.getSession().setAttribute("orgId", "1"));

        assertEquals(200, page.status());
        final String html = page.html();
        for (final String text : List.of("Loading...</div>", "<b>Dashboard</b>", "Organization&nbsp;",
            "onchange=\"Dashboard.loadDashboardLayout(this.value)\"", "<option value=\"1\" selected=\"selected\">1</option>",
            "data-rhs-src=\"/jsp/dashboard/QuickLinks.jsp\"", "<p>Copyright &copy; 2010. All rights reserved.</p>",
            "<p>Get more information at <a", "\"erp.report.common.essential_data_gathering_checking_status\":\"Checking")) {
            assertTrue(html.contains(text), text);
        }
        // The dashboard embeds the same alerts menu, so the same counts and links must appear.
        AlertFilterTest.assertAlertsMenu(html);
        final Matcher layout = Pattern.compile("<div class=\"layoutArea\" data-params=\"([^\"]*)\"").matcher(html);
        assertTrue(layout.find());
        // LayoutTag escapes the JSON with EscapeXML, which writes double quotes as &#034;, so
        // turning them back yields parseable JSON. Other entities are left alone, which is
        // harmless for these numeric fields.
        final JSONObject params = new JSONObject(layout.group(1).replace("&#034;", "\""));
        // User id 1 is the fixed credential returned by the AuthUtil stub.
        assertEquals(1L, params.getLong("userId"));
        assertEquals(1L, params.getLong("orgId"));
        assertEquals(1L, params.getLong("tabId"));
        // The banner is absent because essentialDataGatheringStatus is not set in this request.
        assertFalse(html.contains("statusMessageDivID"));
    }

    @Test
    void showsTheStatusBannerOnlyWhenTheCallerSetsTheStatus() throws Exception {
        final String html = PageHarness.forward(PAGE, request -> {
            request.getSession().setAttribute("orgId", "1");
            request.setAttribute("essentialDataGatheringStatus", "Gathering data: 40% done");
        }).html();

        assertTrue(html.contains("<div id=\"statusMessageDivID\">Gathering data: 40% done</div>"));
        assertTrue(html.contains("title='Check status now'"));
    }

    @Test
    void aMissingOrganisationEndsInThePagesErrorHandling() throws Exception {
        // Sets nothing, so the session carries no orgId.
        final PageHarness.Page page = PageHarness.forward(PAGE, request -> { });

        assertEquals(500, page.status());
        assertFalse(page.html().contains("LAYOUTS"));
    }
}
