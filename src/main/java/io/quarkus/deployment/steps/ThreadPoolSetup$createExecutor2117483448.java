/*
 * Builds the application executor with ExecutorRecorder.setupRunTime and stores it under
 * proxykey51. VertxCoreProcessor.build and the runtime synthetic-bean step both read it from
 * there. It needs proxykey8 from VertxCoreProcessor.createVertxContextHandlers and proxykey44 to
 * be in the context already.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // The recorder uses Config.ThreadPoolConfig, the same object VertxCoreProcessor.build
        // passes to configureVertx.
        ExecutorRecorder recorder = new ExecutorRecorder(Config.ThreadPoolConfig);
        {
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            // The launch mode is fixed to NORMAL by name rather than read from the context.
            Object mode = LaunchMode.valueOf("NORMAL");
            Object threadFactory = context.getValue("proxykey44");
            Object contextHandler = context.getValue("proxykey8");
            Object executor = recorder.setupRunTime((ShutdownContext)shutdownContext, (LaunchMode)mode, 
                                                  (ThreadFactory)threadFactory, (ContextHandler)contextHandler);
            context.putValue("proxykey51", executor);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }
}
