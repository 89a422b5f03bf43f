package cn.jalbeza.starter.example;

import cn.jalbeza.starter.Application;
import cn.jalbeza.starter.ApplicationStarter;

/**
 * 示例服务: 以"demo"为名启动
 *
 */
@ApplicationStarter("demo")
public class DemoApplication extends Application {

    /**
     * Passes the command-line arguments straight to the inherited run.
     */
    public static void main(String[] args) {
        new DemoApplication().run(args);
    }
}
