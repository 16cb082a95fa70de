package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvevel.project.data.network.WeatherBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import host.FreshApp;

/**
 * The GET-and-parse that the weather, version and ads requests use, against a server on this
 * machine: the answer parsed into the caller's class, and each kind of failure with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private HttpServer server;
    private String base;
    private volatile String query;

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            query = exchange.getRequestURI().getQuery();
            String path = exchange.getRequestURI().getPath();
            byte[] body = (path.equals("/weather") ? "{\"weather\":[{\"description\":\"broken clouds\"}],"
                    + "\"main\":{\"temp\":283.146,\"humidity\":81},\"clouds\":{\"all\":75}}" : "<html>busy</html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://localhost:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void answerIsParsedIntoTheCallersClass() throws Exception {
        Object[] result = get(base + "/weather?lang=en", Collections.singletonMap("lang", "zh_cn"));
        assertEquals(200, result[0]);
        WeatherBean bean = (WeatherBean) result[1];
        assertEquals(283.146, bean.main.temp, 1e-9);
        assertEquals("broken clouds", bean.weather.get(0).description);
        assertEquals(75, bean.clouds.all);
        // A parameter replaces the one of the same name in the URL.
        assertEquals("lang=zh_cn", query);
    }

    @Test
    public void failuresAreReportedWithTheirCode() throws Exception {
        assertEquals(404, get(base + "/missing", null)[0]);
        Object[] broken = get(base + "/broken", null);
        assertEquals(200, broken[0]);
        assertTrue(broken[1] instanceof String);
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(-1, get("http://localhost:" + closedPort + "/weather", null)[0]);
    }

    /** {code, the parsed object on success or the message on failure}. */
    private static Object[] get(String url, Map<String, String> params) throws InterruptedException {
        final Object[] result = new Object[2];
        final CountDownLatch done = new CountDownLatch(1);
        HttpRequest.getJson(url, params, WeatherBean.class, new HttpRequest.ResponseCallback() {
            @Override
            public void onSuccess(Object data, int code, String message) {
                result[0] = code;
                result[1] = data;
                done.countDown();
            }

            @Override
            public void onFailure(int code, String message) {
                result[0] = code;
                result[1] = message;
                done.countDown();
            }
        });
        assertTrue("no answer", done.await(20, TimeUnit.SECONDS));
        return result;
    }
}
