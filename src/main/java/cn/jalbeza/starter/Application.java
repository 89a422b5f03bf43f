/*
 * Starts a Spring Boot application under a resolved name. The name is the launching class's simple
 * name, or the non-blank value of its ApplicationStarter annotation. `run` publishes the name to
 * the logging MDC and to system properties before delegating to `createSpringApplicationBuilder`.
 * That method builds an environment where command-line arguments are searched ahead of system
 * properties and environment variables.
 */
package cn.jalbeza.starter;

import java.util.Properties;

import org.slf4j.MDC;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.MutablePropertySources;
import org.springframework.core.env.SimpleCommandLinePropertySource;
import org.springframework.core.env.StandardEnvironment;
import org.springframework.core.env.SystemEnvironmentPropertySource;
import org.springframework.util.StringUtils;

/**
 * 应用程序入口参考类
 *
 */
public class Application {

    /**
     * Key under which the resolved name is stored in the MDC and in system properties; the started
     * listener reads it back with this key.
     */
    public static final String APP_NAME = "application";
    public static final String APP_NAME_SPRING = "spring.application.name";

    /**
     * 运行指定的{@link Class}从而获得{@link ConfigurableApplicationContext}.
     * <p>对于无{@link ApplicationStarter}注解的类启动时参考类似配置
     * <pre class="code">
     *     ConfigurableApplicationContext context = new Application().run(args);
     * </pre>
     *
     * @param args 启动参数
     * @return 应用上下文
     */
    public ConfigurableApplicationContext run(String[] args) {

        // The runtime class, so a subclass that carries the annotation supplies both the name and
        // the Spring Boot source class.
        Class<?> runner = this.getClass();
        // 获取要启动的应用名
        String name = runner.getSimpleName();
        ApplicationStarter applicationStarter = runner.getAnnotation(ApplicationStarter.class);
        // Example: subclass `OrderApp` annotated with value "order" yields "order"; without the
        // annotation, or with a blank value, it yields "OrderApp".
        if (null != applicationStarter && StringUtils.hasText(applicationStarter.value())) {
            name = applicationStarter.value();
        }

        MDC.put(APP_NAME, name);
        MDC.put(APP_NAME_SPRING, name);
        // Set before the context starts, so configuration and beans created during startup can
        // already see the name.
        System.setProperty(APP_NAME, name);
        System.setProperty(APP_NAME_SPRING, name);

        SpringApplicationBuilder builder = createSpringApplicationBuilder(name, runner, args);

        return builder.run(args);
    }

    protected SpringApplicationBuilder createSpringApplicationBuilder(String name, Class<?> runner, String[] args) {
        SpringApplicationBuilder builder = new SpringApplicationBuilder(runner);

        //下面代码构建包含启动参数、系统属性和环境变量的Environment
        ConfigurableEnvironment environment = new StandardEnvironment();
        MutablePropertySources propertySources = environment.getPropertySources();
        // Placed first so a `--key=value` argument overrides the same key from system properties
        // or environment variables.
        propertySources.addFirst(new SimpleCommandLinePropertySource(args));
        propertySources.addLast(new MapPropertySource("systemProperties", environment.getSystemProperties()));
        propertySources.addLast(new SystemEnvironmentPropertySource("systemEnvironment", environment.getSystemEnvironment()));

        Properties properties = System.getProperties();
        properties.put(APP_NAME, name);
        properties.put(APP_NAME_SPRING, name);
        builder.environment(environment);

        return builder;
    }

}
