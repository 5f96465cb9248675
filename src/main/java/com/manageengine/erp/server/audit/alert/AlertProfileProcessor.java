/*
 * Exposes the fixed id of the Alerts report, 101, as a boxed Long through a static getter. The
 * class cannot be instantiated.
 */
package com.manageengine.erp.server.audit.alert;

/**
 * Facts about the Alerts report.
 */
public final class AlertProfileProcessor {

    /** Id of the Alerts report that the recent-alerts menu links to. */
    private static final Long ALERT_REPORT_ID = 101L;

    private AlertProfileProcessor() {
    }

    public static Long getAlertReportId() {
        return ALERT_REPORT_ID;
    }
}
