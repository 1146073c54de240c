// Stand-in: the firmware update server of the OTA cloud, run on this machine (app.ota.OtaService reaches it through the
// otalib.server setting). /check answers a model's newest offered firmware when it is newer than the version asked about, and
// /package/<model>/<version code> serves that firmware's package: a zip of the image and its description.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class UpdateServer {
    private final HttpServer server;
    /** Offered firmware by model: its version and its package. */
    private final Map<String, String> versions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> packages = new ConcurrentHashMap<>();

    /** Serves on the port (0: any free one) of this machine's loopback address. */
    public UpdateServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/check", this::check);
        server.createContext("/package/", this::sendPackage);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** Offers version ("2.2.0") of model's firmware, whose image is a plain text that names it. */
    public void offer(String model, String version) throws IOException {
        byte[] image = ("Firmware image of " + model + ", version " + version + "\n").repeat(20).getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("tag_V" + version + ".bin"));
            out.write(image);
            out.putNextEntry(new ZipEntry("tag.json"));
            out.write(("{\"version\":\"" + version + "\",\"size\":" + image.length / 1048576.0 + ",\"details\":\"Firmware " + version + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        versions.put(model, version);
        packages.put(model + "/" + versionCode(version), zip.toByteArray());
    }

    public void stop() {
        server.stop(0);
    }

    /** "2.2.0" gives 2002000: each part in three digits. */
    static int versionCode(String version) {
        StringBuilder digits = new StringBuilder();
        for (String part : version.split("\\.")) {
            digits.append(String.format("%03d", Integer.parseInt(part)));
        }
        return Integer.parseInt(digits.toString());
    }

    private void check(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? java.net.URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        String model = query.get("model");
        String version = versions.get(model);
        String answer = "{}";
        if (version != null && versionCode(version) > Integer.parseInt(query.get("version"))) {
            int code = versionCode(version);
            answer = "{\"version\":\"" + version + "\",\"targetVersion\":" + code + ",\"url\":\"" + url() + "/package/"
                    + model.replace(" ", "%20") + "/" + code + "\"}";
        }
        send(exchange, 200, answer.getBytes(StandardCharsets.UTF_8));
    }

    private void sendPackage(HttpExchange exchange) throws IOException {
        byte[] body = packages.get(exchange.getRequestURI().getPath().substring("/package/".length()));
        send(exchange, body == null ? 404 : 200, body == null ? new byte[0] : body);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
