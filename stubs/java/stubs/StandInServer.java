package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * STAND-IN: the small HTTP server on 127.0.0.1 that the outside services' stand-ins (the app's backend, the
 * scraped sites, the subtitle service, ...) are served from. Each stand-in registers its routes by path
 * prefix; a route answers from the data it was given.
 */
public final class StandInServer {

    /** One route: answers a request. */
    public interface Route {
        Reply handle(String method, String path, String query, String body, Map<String, String> headers) throws IOException;
    }

    /** A response: status, content type and body. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;
        /** More response headers (name, value). */
        public final Map<String, String> headers = new ConcurrentHashMap<>();

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public Reply withHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public static Reply json(String json) {
            return new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static StandInServer shared;

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** The requests served ("METHOD path status"), oldest first: the start command's "istekler" step lists them. */
    public final java.util.Queue<String> asked = new java.util.concurrent.ConcurrentLinkedQueue<>();

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        // Several requests at once (a stand-in may call another, as the stream proxy does).
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** The one server of this process, started on first use. */
    public static synchronized StandInServer get() throws IOException {
        if (shared == null) shared = new StandInServer();
        return shared;
    }

    /** http://127.0.0.1:PORT, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public StandInServer route(String pathPrefix, Route route) {
        routes.put(pathPrefix, route);
        return this;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route best = null;
        int bestLength = -1;
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            if (path.startsWith(entry.getKey()) && entry.getKey().length() > bestLength) {
                best = entry.getValue();
                bestLength = entry.getKey().length();
            }
        }
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> headers = new ConcurrentHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            reply = best == null ? Reply.text(404, "no route: " + path)
                    : best.handle(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body, headers);
        } catch (RuntimeException e) {
            reply = Reply.text(500, String.valueOf(e));
        }
        asked.add(exchange.getRequestMethod() + " " + path + " " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
