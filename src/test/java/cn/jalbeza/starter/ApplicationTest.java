/*
 * Checks that an Application subclass marked with ApplicationStarter but given no name starts up
 * under its simple class name. The test checks both the environment property and the success line
 * printed to standard output.
 */
package cn.jalbeza.starter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 注解未指定名称时以类名启动
 *
 */
@ExtendWith(OutputCaptureExtension.class)
class ApplicationTest {

    /**
     * A nested class, so its simple name is exactly "Unnamed", which both assertions expect.
     */
    @ApplicationStarter
    static class Unnamed extends Application {
    }

    @Test
    void startsUnderTheSimpleClassNameWithoutValue(CapturedOutput output) {
        // No embedded web server is started, so no port is bound.
        String[] args = {"--spring.main.web-application-type=none"};
        // Try-with-resources closes the context once the checks finish.
        try (ConfigurableApplicationContext context = new Unnamed().run(args)) {
            assertEquals("Unnamed", context.getEnvironment().getProperty(Application.APP_NAME));
            assertTrue(output.getOut().contains("================ Unnamed Start Success ================"));
        }
    }
}
