/*
 * Configures the Vert.x instance and publishes it under proxykey54, where the runtime
 * synthetic-bean step wraps it into the Vertx bean. configureVertx also takes the executor that
 * ThreadPoolSetup.createExecutor stored under proxykey51, so that step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        {
            Object config = ConfigProvider.getConfig();
            // The cast assumes ConfigProvider returns a SmallRyeConfig, and it throws
            // ClassCastException otherwise; the VertxConfiguration mapping is looked up under the
            // quarkus.vertx prefix.
            Object configMapping = ((SmallRyeConfig)config).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
            Object threadPoolConfig = Config.ThreadPoolConfig;
            // The initializer list starts empty, and nothing is added to it before configureVertx
            // receives it.
            Object initializers = new ArrayList();
            Object mode = LaunchMode.valueOf("NORMAL");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object executor = context.getValue("proxykey51");
            Object vertx = recorder.configureVertx((VertxConfiguration)configMapping, (ThreadPoolConfig)threadPoolConfig, 
                                                    (LaunchMode)mode, (ShutdownContext)shutdownContext, 
                                                    (List)initializers, (ExecutorService)executor);
            context.putValue("proxykey54", vertx);
        }
        {
            // The main and boss suppliers take no arguments; proxykey55 and proxykey56 are wrapped
            // into the two EventLoopGroup beans by the runtime step.
            Object supplier = recorder.mainSupplier();
            context.putValue("proxykey55", supplier);
        }
        {
            Object supplier = recorder.bossSupplier();
            context.putValue("proxykey56", supplier);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }
}
