/*
 * Creates the execution context handler and stores it under proxykey8.
 * ThreadPoolSetup.createExecutor reads it as its ContextHandler, so this step has to run before
 * that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers780169010 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The string "true" parses to Boolean.TRUE and unboxes to true, so the flag passed is
        // always true.
        Object handler = recorder.executionContextHandler((boolean)Boolean.valueOf("true"));
        context.putValue("proxykey8", handler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }
}
