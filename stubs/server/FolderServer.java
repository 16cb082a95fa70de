// Stand-in for the app's servers (the version file, the weather service, the APK download), which
// can't be reached here: an HTTP server on this machine that serves the files of a folder. A
// request for /HOST/PATH gets <folder>/HOST/PATH (the query is ignored); anything else gets 404.
// The app sends its requests here when the system property http.stub.url names this server (see
// app.network.HttpRequest.resolve). Start it with
//
//     java stubs/server/FolderServer.java <folder> [port]
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class FolderServer {

    private FolderServer() {
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/server/FolderServer.java <folder> [port]");
            System.exit(2);
        }
        HttpServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("-Dhttp.stub.url=http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Serves folder on the given port of this machine's loopback address (0: any free port). */
    public static HttpServer start(final File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            System.out.println(exchange.getRequestURI() + " " + exchange.getResponseCode());
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }
}
