package app.online.bahrain.radio1;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import config.AppConfig;
import server.ContentServer;

/** Test base: the content stand-in runs on 127.0.0.1 for the whole class, and each test's requests go to it. */
abstract class ContentServerTest {

    static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 takes any free port, and baseUrl() reports the one taken.
        server = ContentServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        // This is set before every test because some tests point baseUrl elsewhere.
        AppConfig.baseUrl = server.baseUrl();
    }
}
