/*
 * Stand-in for the servers the app talks to, which can't be had here: the vendor's HTTP API and the Aliyun IoT
 * cloud (with the robot it relays to). One process, bound to 127.0.0.1, state in memory. Each part registers
 * its paths: VendorApi (the app's ApiService) and IotCloud (the IoT SDK's API paths).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {

    /** Answers one request: the body the app sent, and the headers; returns the JSON to send back. */
    public interface Route {
        String handle(String body, HttpExchange exchange) throws IOException;
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Answers the paths no route names (the OSS stand-in's objects); it may set its request's status as the attribute "status". */
    private volatile Route fallback;
    /** The IoT cloud registered here, which the vendor server asks about the robots (their consumables' used time). */
    volatile IotCloud cloud;
    private HttpServer server;

    public void fallback(Route route) {
        fallback = route;
    }

    public void route(String path, Route route) {
        routes.put(path.startsWith("/") ? path : "/" + path, route);
    }

    /** Starts on 127.0.0.1 at the given port (0 = a free one); returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        exchange.setAttribute("body", bytes); // the raw bytes, for multipart uploads
        String body = new String(bytes, StandardCharsets.UTF_8);
        Route route = routes.getOrDefault(exchange.getRequestURI().getPath(), fallback);
        // the exchange's attributes are its context's, shared by every request: a status set for an earlier one goes
        exchange.getHttpContext().getAttributes().remove("status");
        byte[] out;
        int status = 200;
        try {
            out = route == null ? "{\"code\":404,\"message\":\"no such path\"}".getBytes(StandardCharsets.UTF_8)
                    : route.handle(body, exchange).getBytes(StandardCharsets.UTF_8);
            if (route == null) status = 404;
            else if (exchange.getAttribute("status") != null) status = (Integer) exchange.getAttribute("status");
        } catch (RuntimeException e) {
            status = 500;
            out = ("{\"code\":500,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer();
        VendorApi.register(s);
        IotCloud.register(s).startClock();
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stand-in servers on http://127.0.0.1:" + port);
    }
}
