/*
 * Starts the demo service once for the whole class and checks where its name ends up. It then
 * calls DemoController over real HTTP. All tests share the static context opened in start and
 * closed in stop, so no test may close it itself. The get helper reads the port that was actually
 * bound and sends a plain GET.
 */
package cn.jalbeza.starter.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.jalbeza.starter.Application;
import cn.jalbeza.starter.context.ServletContextHolder;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.slf4j.MDC;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.env.Environment;

/**
 * 通过示例服务验证启动、请求持有器和枚举校验
 *
 */
@ExtendWith(OutputCaptureExtension.class)
class DemoApplicationTest {

    private static ConfigurableApplicationContext context;

    @BeforeAll
    static void start() {
        // Port 0 lets the embedded server choose a free port, which get later reads from
        // local.server.port.
        context = new DemoApplication().run(new String[] {"--server.port=0"});
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    @Test
    void startsUnderTheAnnotatedName(CapturedOutput output) {
        Environment environment = context.getEnvironment();
        // The name is expected in the logging MDC, in the system properties under both keys, and
        // in the environment under both keys.
        assertEquals("demo", MDC.get(Application.APP_NAME));
        assertEquals("demo", System.getProperty(Application.APP_NAME));
        assertEquals("demo", System.getProperty(Application.APP_NAME_SPRING));
        assertEquals("demo", environment.getProperty(Application.APP_NAME));
        assertEquals("demo", environment.getProperty(Application.APP_NAME_SPRING));
        assertTrue(output.getOut().contains("================ demo Start Success ================"));
    }

    @Test
    void readsTheCurrentRequestAndAcceptsAnEnumValue() throws Exception {
        HttpResponse<String> response = get("/demo?type=2");
        assertEquals(200, response.statusCode());
        assertEquals("/demo type=2", response.body());
        // The holder is read on the test thread after the response, where it is expected to hold
        // no request.
        assertNull(ServletContextHolder.getRequest());
    }

    @Test
    void rejectsAValueOutsideTheEnumOrNone() throws Exception {
        // A type of 3 matches neither DemoType value, and the request without any type is also
        // expected to be rejected with a 400.
        assertEquals(400, get("/demo?type=3").statusCode());
        assertEquals(400, get("/demo").statusCode());
    }

    private static HttpResponse<String> get(String path) throws Exception {
        // The port is read on every call because it is known only after start has run.
        String port = context.getEnvironment().getProperty("local.server.port");
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }
}
