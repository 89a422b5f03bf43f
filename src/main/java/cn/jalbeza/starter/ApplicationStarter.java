/*
 * Marks a Spring Boot entry class and also registers the listener that logs a startup line. Its
 * value, when non-blank, becomes the application name used by Application.run.
 */
package cn.jalbeza.starter;

import cn.jalbeza.starter.listener.ApplicationStartedListener;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@SpringBootApplication
@Import({ApplicationStartedListener.class})
public @interface ApplicationStarter {

    // Empty by default, which makes Application.run fall back to the class's simple name.
    String value() default "";
}
