package cn.jalbeza.toolkit.domain;

/**
 * 带值的枚举接口, 供{@code @RangeEnum}校验
 *
 * @param <E> 枚举类型
 * @param <V> 枚举值类型
 */
public interface Enum<E, V> {

    /**
     * 枚举值
     *
     * @return 值
     */
    V getValue();
}
