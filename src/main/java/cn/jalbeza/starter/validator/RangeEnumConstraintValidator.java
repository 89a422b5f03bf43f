/*
 * Checks that a field's value matches the value of one constant of the enum class named in the
 * RangeEnum annotation. Null values are rejected.
 */
package cn.jalbeza.starter.validator;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

/**
 * 范围枚举类检测器
 *
 */
public class RangeEnumConstraintValidator implements ConstraintValidator<RangeEnum, Object> {

    /**
     * 注解指定的枚举类
     */
    private Class<? extends cn.jalbeza.toolkit.domain.Enum<?, ?>> clazz;

    //类初始枚举值
    @Override
    public void initialize(RangeEnum constraintAnnotation) {
        this.clazz = constraintAnnotation.value();
    }

    /**
     * 验证数据是否在指定的枚举中
     *
     * @param value 传输到接口的参数
     * @param ctx   上下文
     * @return 是否有效
     */
    @Override
    public boolean isValid(Object value, ConstraintValidatorContext ctx) {

        // Null counts as invalid here, so an annotated field cannot be left empty.
        if (null == value) {
            return false;
        }

        for (cn.jalbeza.toolkit.domain.Enum<?, ?> constant : this.clazz.getEnumConstants()) {
            // Comparison uses equals, so types must match: a constant value of Integer 1 does not
            // match an incoming Long 1.
            if (constant.getValue().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
