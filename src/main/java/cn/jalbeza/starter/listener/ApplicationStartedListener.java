/*
 * Runs once the application has started and logs a banner line containing the application name
 * that Application.run stored in system properties.
 */
package cn.jalbeza.starter.listener;

import cn.jalbeza.starter.Application;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;

/**
 * Lowest precedence makes this run after runners that have a higher order.
 */
@Order(Ordered.LOWEST_PRECEDENCE)
public class ApplicationStartedListener implements ApplicationRunner {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public void run(ApplicationArguments args) throws Exception {

        // Null when the context was not started through Application.run, and the banner then shows
        // "null".
        String name = System.getProperty(Application.APP_NAME);
        logger.info(String.format("================ %s Start Success ================", name));
    }
}
