package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * The run-time configuration that the startup tasks read: application.properties, system properties
 * and the environment, installed behind ConfigProvider.getConfig().
 */
public class Config {

    // Read by ThreadPoolSetup.createExecutor and VertxCoreProcessor.build
    public static volatile ThreadPoolConfig ThreadPoolConfig;

    public static void createRunTimeConfig() {
        Object builder = ConfigUtils.configBuilder(true, LaunchMode.NORMAL);
        // The "quarkus.vertx" mapping that VertxCoreProcessor.eventLoopCount and build look up; a
        // malformed value fails the build of the config here.
        ((SmallRyeConfigBuilder)builder).withMapping(VertxConfiguration.class, "quarkus.vertx");
        Object config = ((SmallRyeConfigBuilder)builder).build();
        QuarkusConfigFactory.setConfig((SmallRyeConfig)config);
        // quarkus.thread-pool.*, with the defaults of its config items
        Object threadPoolConfig = new ThreadPoolConfig();
        ConfigInstantiator.handleObject(threadPoolConfig, (SmallRyeConfig)config);
        ThreadPoolConfig = (ThreadPoolConfig)threadPoolConfig;
    }
}
