/*
 * Gives static access to the HTTP request bound to the current thread by Spring Web.
 */
package cn.jalbeza.starter.context;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * SpringWeb环境下Servlet上下文持有器
 *
 */
public class ServletContextHolder {

    /**
     * 当前线程请求
     *
     * @return 当前请求
     */
    public static HttpServletRequest getRequest() {
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        // Returns null when no request is bound to this thread, such as on a background thread, or
        // when the bound attributes are not servlet-based.
        if (!(requestAttributes instanceof ServletRequestAttributes servletRequestAttributes)) {
            return null;
        }
        return servletRequestAttributes.getRequest();
    }

}
