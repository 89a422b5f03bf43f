/*
 * A single GET endpoint that returns the request URI, taken from ServletContextHolder, followed by
 * the type value that has been checked against DemoType.
 */
package cn.jalbeza.starter.example;

import cn.jalbeza.starter.context.ServletContextHolder;
import cn.jalbeza.starter.validator.RangeEnum;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例接口: 从当前请求读出路径, type须为{@link DemoType}的值
 *
 */
@RestController
public class DemoController {

    /**
     * With required set to false, a missing type is bound as null, and rejecting it is left to
     * RangeEnum.
     */
    @GetMapping("/demo")
    public String demo(@RequestParam(value = "type", required = false) @RangeEnum(DemoType.class) Integer type) {
        return ServletContextHolder.getRequest().getRequestURI() + " type=" + type;
    }
}
