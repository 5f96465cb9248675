/*
 * Starts one embedded Tomcat on a free loopback port when the class is first used, serving
 * src/main/webapp under /erp with an added "controller" servlet. forward stores the test's
 * attribute setter in a shared static field, then requests /erp/controller?page=.... The servlet
 * runs the setter on the real request and forwards to that page, and the status and body come back
 * as a Page. Since the setter lives in one static field, calls must not overlap, or one request
 * would run another test's setter.
 */
package org.apache.jsp.jsp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;

/**
 * Hosts src/main/webapp in embedded Tomcat, with the compiled classes on the class path, and plays
 * the application's controller: a servlet that sets the attributes and forwards to a page.
 */
final class PageHarness {

    record Page(int status, String html) {
    }

    /**
     * volatile, so the request thread in Tomcat sees the setter written by the test thread.
     */
    private static volatile Consumer<HttpServletRequest> caller;

    /**
     * Initialised statically, so the server starts once per JVM on first use of PageHarness and is
     * not stopped here.
     */
    private static final int PORT = start();

    private PageHarness() {
    }

    private static int start() {
        final Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
        // Port 0 lets the operating system choose a free port, which getLocalPort reports after
        // start.
        tomcat.setPort(0);
        // Binds the connector to the loopback address only.
        tomcat.getConnector().setProperty("address", "127.0.0.1");
        final Context context = tomcat.addWebapp("/erp", new File("src/main/webapp").getAbsolutePath());
        Tomcat.addServlet(context, "controller", new HttpServlet() {
            @Override
            protected void doGet(final HttpServletRequest request, final HttpServletResponse response)
                throws ServletException, IOException {
                caller.accept(request);
                // The page path comes from the query parameter, for example
                // page=/jsp/dashboard/Dashboard.jsp. The forward runs the JSP within the same
                // request, so the attributes set just above reach it.
                request.getRequestDispatcher(request.getParameter("page")).forward(request, response);
            }
        });
        context.addServletMappingDecoded("/controller", "controller");
        try {
            tomcat.start();
        } catch (final LifecycleException e) {
            // Rethrowing unchecked makes the static initialiser fail, so the class cannot be
            // initialised and every test using it errors.
            throw new IllegalStateException(e);
        }
        return tomcat.getConnector().getLocalPort();
    }

    /** Sets the attributes as the caller does, forwards to the page and reads what it wrote. */
    static Page forward(final String page, final Consumer<HttpServletRequest> setAttributes) throws IOException {
        caller = setAttributes;
        final HttpURLConnection connection = (HttpURLConnection) new URL(
            "http://127.0.0.1:" + PORT + "/erp/controller?page=" + page).openConnection();
        // getResponseCode sends the request and returns the status without throwing for error
        // codes.
        final int status = connection.getResponseCode();
        // For statuses of 400 and above, getInputStream throws IOException, so the body, such as
        // the 500 error page, is read from getErrorStream instead.
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new Page(status, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
