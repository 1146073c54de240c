// Stand-in: the metrics cloud, which can't be had. A small HTTP server on this machine that takes the metrics SDK's
// calls (metrics/network/RetrofitServiceFactory): device authentication (v2/auth, answers a session token), the user's
// consent (v2/consent), one event (v2/events) and gzip-compressed uploads of stored events (v2/metrics/upload), and
// keeps what it receives. The SDK finds it through the "server_host" setting of settings_preference, else the app's
// metrics_server_host (http://localhost:8086/).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

public final class MetricsServer implements AutoCloseable {
    /** Every event received, posted alone or in an upload, in arrival order. */
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    /** The session token given to each device id. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The last consent each device id sent. */
    public final Map<String, Boolean> consents = new ConcurrentHashMap<>();
    private final HttpServer server;
    private volatile boolean down;

    private MetricsServer(HttpServer server) {
        this.server = server;
        server.createContext("/v2/auth", exchange -> handle(exchange, false, request -> {
            String token = UUID.randomUUID().toString();
            tokens.put(request.getAsJsonObject().get("deviceId").getAsString(), token);
            JsonObject answer = ok();
            answer.addProperty("token", token);
            return answer;
        }));
        server.createContext("/v2/consent", exchange -> handle(exchange, false, request -> {
            JsonObject body = request.getAsJsonObject();
            consents.put(body.get("deviceId").getAsString(), body.get("consent").getAsBoolean());
            return ok();
        }));
        server.createContext("/v2/events", exchange -> handle(exchange, false, request -> {
            events.add(request.getAsJsonObject());
            return ok();
        }));
        server.createContext("/v2/metrics/upload", exchange -> handle(exchange, true, request -> {
            for (JsonElement event : (JsonArray) request) {
                events.add(event.getAsJsonObject());
            }
            return ok();
        }));
    }

    /** Starts the server on this machine's loopback address; port 0 takes a free port. */
    public static MetricsServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        MetricsServer metricsServer = new MetricsServer(server);
        server.start();
        return metricsServer;
    }

    /** The base address the SDK's "server_host" setting takes. */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** While down, every call is answered 503 with an unsuccessful response. */
    public void setDown(boolean down) {
        this.down = down;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private interface Handler {
        JsonObject answer(JsonElement request);
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }

    private void handle(HttpExchange exchange, boolean gzipped, Handler handler) throws IOException {
        int status = 200;
        JsonObject answer;
        try (InputStream in = gzipped ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (down) {
                status = 503;
                answer = new JsonObject();
                answer.addProperty("success", false);
                answer.addProperty("message", "service unavailable");
            } else {
                answer = handler.answer(JsonParser.parseString(body));
            }
        } catch (RuntimeException | IOException e) {
            status = 400;
            answer = new JsonObject();
            answer.addProperty("success", false);
            answer.addProperty("message", String.valueOf(e));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
