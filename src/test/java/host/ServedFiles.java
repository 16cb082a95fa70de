package host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import server.FolderServer;

/**
 * The stand-in server (stubs/server/FolderServer) on a new folder, with the app's requests pointed
 * at it through http.stub.url until close.
 */
public final class ServedFiles implements AutoCloseable {

    private final File folder = Files.createTempDirectory("served").toFile();
    private final HttpServer server = FolderServer.start(folder, 0);

    public ServedFiles() throws IOException {
        System.setProperty("http.stub.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Serves body as https://HOST/PATH, given as "HOST/PATH". */
    public void put(String hostAndPath, byte[] body) throws IOException {
        File file = new File(folder, hostAndPath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
    }

    @Override
    public void close() {
        System.clearProperty("http.stub.url");
        server.stop(0);
    }
}
