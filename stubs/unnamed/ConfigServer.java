// Stand-in for the app's remote config server: a small HTTP server (the JDK's) on this machine
// that answers each GET at its address with config.json, the data file beside this class.
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;

public final class ConfigServer {
    public final HttpServer server;
    public final String path;

    /** Serves at the host, port and path of url (port 0: any free port). */
    public ConfigServer(String url) throws IOException {
        URI uri = URI.create(url);
        path = uri.getPath();
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(path, exchange -> {
            byte[] body;
            try (InputStream in = ConfigServer.class.getResourceAsStream("config.json")) {
                body = in.readAllBytes();
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }
}
