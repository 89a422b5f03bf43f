/*
 * Declares a runtime Bean Validation constraint for fields and parameters, checked by
 * RangeEnumConstraintValidator. The value element names the enum, which implements the toolkit
 * Enum interface, whose getValue results form the allowed set.
 */
package cn.jalbeza.starter.validator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

/**
 * 范围枚举校验注解: 值须等于指定枚举某个常量的{@code getValue()}
 *
 */
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = RangeEnumConstraintValidator.class)
public @interface RangeEnum {

    /**
     * 指定的枚举类
     */
    Class<? extends cn.jalbeza.toolkit.domain.Enum<?, ?>> value();

    // Message reported when a value falls outside the enum's values.
    String message() default "不在指定的枚举范围内";

    // Groups and payload are elements Bean Validation requires on every constraint annotation.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
