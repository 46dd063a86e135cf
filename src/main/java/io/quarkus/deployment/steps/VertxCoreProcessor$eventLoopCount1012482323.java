/*
 * Computes the event-loop thread count from the quarkus.vertx configuration and stores it in the
 * StartupContext under proxykey28, for any later step that reads that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        {
            Object config = ConfigProvider.getConfig();
            // Uses the same prefix as VertxCoreProcessor.build, so the thread count and the
            // configured Vert.x instance draw on the same quarkus.vertx settings.
            Object configMapping = ((SmallRyeConfig)config).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
            // calculateEventLoopThreads receives only the mapping, and its result is stored as
            // returned, with no cast.
            Object eventLoopThreads = recorder.calculateEventLoopThreads((VertxConfiguration)configMapping);
            context.putValue("proxykey28", eventLoopThreads);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }
}
