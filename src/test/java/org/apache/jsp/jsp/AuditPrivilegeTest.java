/*
 * Renders AuditPrivilege.jsp through PageHarness with the request attributes that setAttributes
 * fills in, as the controller would. It checks the pop-up's texts, theme stylesheets, credential
 * list, inputs and handlers. The two booleans switch the credential inputs and the skip link on or
 * off. Removing MESSAGE alone is expected to make the page fail with status 500.
 */
package org.apache.jsp.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

class AuditPrivilegeTest {

    private static final String PAGE = "/jsp/audit/serverconfiguration/AuditPrivilege.jsp";

    private static void setAttributes(final HttpServletRequest request, final boolean showUpdate, final boolean showSkip) {
        // The expected output shows the page dropping the brackets and HTML-escaping the rest, so
        // "[Organization <Management>]" appears as "Organization &lt;Management&gt;".
        request.setAttribute("REQUIRED_CREDENTIAL", List.of("[Domain Admins]", "[Organization <Management>]"));
        // This flag governs the AUDIT_USER_NAME and AUDIT_PASSWORD inputs, as the second test
        // shows.
        request.setAttribute("SHOW_UPDATE_CREDNTIAL", showUpdate);
        request.setAttribute("MESSAGE", "needs these rights:");
        // The Java literal holds a single backslash, and the expected text shows it written as is,
        // followed by &nbsp; and the message.
        request.setAttribute("USER_NAME", "CORP\\auditor");
        request.setAttribute("RETRY_FUNCTION", "AuditPrivilege.retry()");
        request.setAttribute("SHOW_SKIP", showSkip);
        // The theme names the stylesheet folder, here styles/blue/.
        request.setAttribute("selectedTheme", "blue");
    }

    @Test
    void rendersThePopUpWithItsTextsThemeAndCredentials() throws Exception {
        final PageHarness.Page page = PageHarness.forward(PAGE, request -> setAttributes(request, true, true));

        assertEquals(200, page.status());
        final String html = page.html();
        for (final String text : List.of("Reporting Console", "<strong>Insufficient Privileges</strong>",
            "The request could not be completed for the user", "CORP\\auditor&nbsp;needs these rights:",
            "Use other credentials", "User Name:", "(domain\\user name)", "Password:", "Retry", "<strong>Skip>></strong>",
            "href=\"styles/blue/tool-tip.css\"", "href=\"styles/blue/style.css\"",
            "<li><strong>Domain Admins</strong></li>", "<li><strong>Organization &lt;Management&gt;</strong></li>",
            "id=\"AUDIT_USER_NAME\"", "id=\"AUDIT_PASSWORD\"", "onclick=\"AuditPrivilege.retry()\"")) {
            // The fragment is passed as the assertion message, so a failure names the text that is
            // missing.
            assertTrue(html.contains(text), text);
        }
    }

    @Test
    void leavesOutTheCredentialFieldsAndSkipLinkWhenTheCallerTurnsThemOff() throws Exception {
        final String html = PageHarness.forward(PAGE, request -> setAttributes(request, false, false)).html();

        assertTrue(html.contains("Retry"));
        assertFalse(html.contains("AUDIT_USER_NAME"));
        assertFalse(html.contains("AUDIT_PASSWORD"));
        // With showSkip false, the skip link and its onSkip handler must be absent.
        assertFalse(html.contains("AuditPrivilege.onSkip()"));
    }

    @Test
    void aMissingMessageEndsInThePagesErrorHandling() throws Exception {
        final PageHarness.Page page = PageHarness.forward(PAGE, request -> {
            setAttributes(request, true, true);
            // The attribute is removed after setAttributes, so every other attribute stays valid
            // and the 500 can only come from the missing MESSAGE.
            request.removeAttribute("MESSAGE");
        });

        assertEquals(500, page.status());
        assertFalse(page.html().contains("POP_DIV"));
    }
}
