/*
 * Tests the OTN and Tahiti providers against a local HTTP search server that serves stubs/pages,
 * and points both address settings at it before each test. It covers the items and weights of an
 * OTN reply, the items of both Tahiti libraries, and the handler's error text when the service
 * cannot be reached or its reply is not XML.
 */
package oracle.jdevimpl.help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.List;

import oracle.help.common.search.StringExpression;
import oracle.ide.searchbar.Result;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.SearchServer;

class RemoteSearchProviderTest {
    private static HttpServer _server;
    private static String _address;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the port actually bound is read back to build
        // the addresses.
        _server = SearchServer.start(Path.of("stubs/pages"), 0);
        _address = "http://localhost:" + _server.getAddress().getPort();
    }

    @AfterAll
    static void stopServer() {
        _server.stop(0);
    }

    @BeforeEach
    void pointTheSettingsAtTheServer() {
        // Set again before each test because the last test changes otn.search.url, and system
        // properties outlive a test.
        System.setProperty("otn.search.url", _address + "/search/otn");
        System.setProperty("tahiti.search.url", _address + "/search");
    }

    @Test
    void otnGivesTheServedItemsInOrderWithFallingWeights() throws Exception {
        List<Result<?>> results = SearchResults.search(new OTNSearchProvider(), "database", false);
        assertEquals(List.of("Using JDBC", "Deploying Applications"), results.stream().map(Result::displayText).toList());
        assertEquals(List.of(2, 1), results.stream().map(Result::weight).toList());
        // The item's summary is passed to createSearchResult as the HelpSearchResult location,
        // which is what shows as the display location.
        assertEquals("Connect to a database with a JDBC driver, then query the database.", results.get(0).displayLocation());
        assertEquals(_address + "/pages/otn/jdbc.html",
                     ((HelpSearchResult)results.get(0).data()).getResultTopic().getURL().toString());
    }

    @Test
    void tahitiGivesTheItemsOfBothLibraries() throws Exception {
        // One URL is built per library, tahiti.search.url plus "/" plus the library name. Items
        // from both the fmw and db libraries come back.
        List<Result<?>> results = SearchResults.search(new TahitiSearchProvider(), "database", false);
        assertEquals(List.of("Configuring a Data Source", "Database Concepts"),
                     results.stream().map(Result::displayText).toList());
    }

    @Test
    void anUnreachableServiceOrAReplyThatIsNotXmlAddsNothing() throws Exception {
        int closedPort;
        // A server socket bound to port 0 and closed at once leaves a port number that, most
        // likely, nothing listens on, so the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("otn.search.url", "http://localhost:" + closedPort + "/search/otn");
        OTNProviderQueryHandler unreachable = new OTNProviderQueryHandler();
        SearchResults context = new SearchResults(false);
        unreachable.executeQuery(new StringExpression("database", false), new OTNSearchProvider(), context);
        // buildErrorText names the failing URL as createSearchURL built it: the address, then ?q=
        // and the URL-encoded query.
        assertTrue(unreachable._errorText.contains("http://localhost:" + closedPort + "/search/otn?q=database"));

        // The OTN address now points at an HTML page, so the server answers but the reply does not
        // parse as an XML search reply.
        System.setProperty("otn.search.url", _address + "/pages/otn/jdbc.html");
        OTNProviderQueryHandler notXml = new OTNProviderQueryHandler();
        notXml.executeQuery(new StringExpression("database", false), new OTNSearchProvider(), context);
        assertNotNull(notXml._errorText);
        // Both failures used the same context, and it stays empty.
        assertEquals(List.of(), context._results);
    }
}
