// Stand-in for the licence server that the launcher's licence check posts to (ApiAsyncTask mode 0: a
// multipart POST with the part "data"). It always refuses, in the shape that check reads:
// {"API_NAME":[{"success":"0","MSG":"..."}]}. It reads nothing from the request beyond the part's presence.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LicenceServer {
    private final HttpServer http;

    private LicenceServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public static LicenceServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            String msg = "Licence not valid";
            if ("POST".equals(exchange.getRequestMethod())) {
                if (FormRequest.read(exchange).text("data") == null) {
                    msg = "Missing licence request";
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("success", "0");
            entry.addProperty("MSG", msg);
            JsonArray list = new JsonArray();
            list.add(entry);
            JsonObject root = new JsonObject();
            root.add("API_NAME", list);
            FormRequest.send(exchange, 200, "application/json; charset=utf-8",
                    root.toString().getBytes(StandardCharsets.UTF_8));
        });
        http.start();
        return new LicenceServer(http);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL to set as the app's licence URL setting. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/android/v1/api.php";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LicenceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("licence server: " + server.url());
    }
}
