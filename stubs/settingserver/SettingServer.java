// Stand-in for the remote setting server behind R.string.json_link: serves, on this machine's port
// 8765, the JSON file named by the system property "setting.file" (stubs/NetworkAds.json unless set),
// read afresh for every request. The tests and the start runner start it.
package settingserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class SettingServer {
    public static void start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(Paths.get(System.getProperty("setting.file", "stubs/NetworkAds.json")));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
