/*
 * Loads the database URL from erp/database.properties on the class path, points an H2 data source
 * at it and runs the schema script once, when the lazily created singleton is first requested.
 * getRecentAlerts then opens a fresh connection per call and runs one grouped query for the
 * organisation's severity 1 to 3 alerts of the last 24 hours. It packs the counts and time ranges
 * into three parallel arrays. getInstance must succeed before any query, because the schema is
 * created only in the constructor.
 */
package com.manageengine.erp.server.audit.alert;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Properties;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Reads the alerts raised for an organisation from the ALERT table of the application's database,
 * whose URL is in erp/database.properties.
 */
public final class AlertProfileManager {

    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms, which getRecentAlerts subtracts from the
     * current time to get the query's lower bound.
     */
    private static final long RECENT_PERIOD_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * BETWEEN keeps every returned SEVERITY in 1..3, so the slot SEVERITY − 1 always fits the
     * three-element arrays. GROUP BY yields at most one row per severity, so no slot is written
     * twice.
     */
    private static final String RECENT_ALERTS_SQL = "SELECT SEVERITY, COUNT(*), MIN(RAISED_TIME), MAX(RAISED_TIME)"
        + " FROM ALERT WHERE ORG_ID = ? AND RAISED_TIME >= ? AND SEVERITY BETWEEN 1 AND 3 GROUP BY SEVERITY";

    private static AlertProfileManager instance;

    private final JdbcDataSource dataSource = new JdbcDataSource();

    private AlertProfileManager() throws IOException, SQLException {
        final Properties settings = new Properties();
        // The properties file must be on the class path under /erp, and its "url" key gives the
        // JDBC URL.
        try (InputStream in = AlertProfileManager.class.getResourceAsStream("/erp/database.properties")) {
            settings.load(in);
        }
        dataSource.setURL(settings.getProperty("url"));
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            // RUNSCRIPT is H2's command for executing a SQL script, here read from the class path.
            // It runs only when an instance is built.
            statement.execute("RUNSCRIPT FROM 'classpath:/erp/schema.sql'");
        }
    }

    /**
     * synchronized so that concurrent first callers build a single instance and run the schema
     * script only once. If the constructor throws, instance stays null and the next call tries
     * again.
     */
    public static synchronized AlertProfileManager getInstance() throws IOException, SQLException {
        if (instance == null) {
            instance = new AlertProfileManager();
        }
        return instance;
    }

    /**
     * Counts the organisation's alerts raised in the last 24 hours, by severity. Index 0 holds a
     * Long[3] of counts, 1 a String[3] of range starts and 2 a String[3] of range ends; slot i is
     * severity i+1 (critical, trouble, attention), and a range runs from the raising time of its
     * oldest counted alert to that of its newest, in epoch milliseconds. A severity with no recent
     * alert has count 0 and no range.
     */
    public ArrayList<Object> getRecentAlerts(final long orgId) throws SQLException {
        // Counts start at 0, so a severity with no row reports zero, while its from and to slots
        // stay null.
        final Long[] count = {0L, 0L, 0L};
        final String[] from = new String[3];
        final String[] to = new String[3];
        try (Connection connection = dataSource.getConnection();
             PreparedStatement statement = connection.prepareStatement(RECENT_ALERTS_SQL)) {
            statement.setLong(1, orgId);
            // Example: at now = 90,000,000 ms, only alerts raised at or after 3,600,000 ms are
            // counted.
            statement.setLong(2, System.currentTimeMillis() - RECENT_PERIOD_MILLIS);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    // Severity 1 (critical) maps to slot 0, 2 to slot 1 and 3 (attention) to slot
                    // 2.
                    final int slot = rs.getInt(1) - 1;
                    count[slot] = rs.getLong(2);
                    // MIN and MAX of RAISED_TIME are read as longs and written as decimal strings
                    // of epoch milliseconds.
                    from[slot] = String.valueOf(rs.getLong(3));
                    to[slot] = String.valueOf(rs.getLong(4));
                }
            }
        }
        // Callers read the list by position, so the order count, from, to must stay as it is.
        final ArrayList<Object> recentAlerts = new ArrayList<>();
        recentAlerts.add(count);
        recentAlerts.add(from);
        recentAlerts.add(to);
        return recentAlerts;
    }
}
