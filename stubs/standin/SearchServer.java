// Stand-in for the OTN and iLibrary search services: an HTTP server on loopback over a folder of
// pages, one subfolder a service or library. GET /search/<subfolder>?q=<words> answers <items> of
// <item> with <title>, <link> and <summary>, best match first; GET /pages/<subfolder>/<page> answers
// the page. Started as: java -cp target/classes standin.SearchServer [folder] [port]
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class SearchServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Path.of(args.length > 0 ? args[0] : "stubs/pages"),
                                  args.length > 1 ? Integer.parseInt(args[1]) : 8088);
        System.out.println("Search server on http://localhost:" + server.getAddress().getPort() + "/search/");
    }

    public static HttpServer start(Path folder, int port) throws IOException {
        Path root = folder.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/search/", exchange -> {
            String library = exchange.getRequestURI().getPath().substring("/search/".length());
            String query = "";
            String params = exchange.getRequestURI().getRawQuery();
            for (String param : params == null ? new String[0] : params.split("&")) {
                if (param.startsWith("q=")) {
                    query = URLDecoder.decode(param.substring(2), StandardCharsets.UTF_8);
                }
            }
            String pages = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/pages/";
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<items>\n");
            for (PageSearch.Hit hit : PageSearch.search(root, library, query, false)) {
                xml.append("<item><title>").append(escape(hit.title()))
                   .append("</title><link>").append(pages).append(root.relativize(hit.page()))
                   .append("</link><summary>").append(escape(hit.summary())).append("</summary></item>\n");
            }
            reply(exchange, "text/xml", xml.append("</items>\n").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/pages/", exchange -> {
            Path page = root.resolve(exchange.getRequestURI().getPath().substring("/pages/".length())).normalize();
            if (page.startsWith(root) && Files.isRegularFile(page)) {
                reply(exchange, "text/html", Files.readAllBytes(page));
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
