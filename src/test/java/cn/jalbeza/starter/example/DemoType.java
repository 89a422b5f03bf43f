/*
 * Two constants whose getValue results, 1 and 2, are the type values the demo endpoint is expected
 * to accept.
 */
package cn.jalbeza.starter.example;

import cn.jalbeza.toolkit.domain.Enum;

/**
 * 示例枚举, 供{@code @RangeEnum}校验
 *
 */
public enum DemoType implements Enum<DemoType, Integer> {

    ONE(1), TWO(2);

    private final Integer value;

    DemoType(Integer value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
