package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1754895780;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers780169010;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

/**
 * The application that Quarkus loads by name (Application.APP_CLASS_NAME): it builds the config, starts
 * the ArC container and runs the startup tasks on one StartupContext.
 */
public class ApplicationImpl extends Application {

    // The context that all tasks of a start share; closing it runs the shutdown tasks they registered
    public static volatile StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted(false);
        Config.createRunTimeConfig();
        // Console logging from quarkus.log.*
        LoggingSetupRecorder.handleFailedStart();
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        context.setCommandLineArguments(args);
        try {
            // createVertxContextHandlers reads the container's current-context factory
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object currentContextFactory = new VertxEventBusConsumerRecorder().currentContextFactory();
            new ArcRecorder().initContainer((ShutdownContext)shutdownContext, (RuntimeValue)currentContextFactory, false);
            // In this order: each task reads the keys that the ones before it stored
            StartupTask[] tasks = { new VertxCoreProcessor$createVertxContextHandlers780169010(),
                    new VertxCoreProcessor$eventLoopCount1012482323(), new ThreadPoolSetup$createExecutor2117483448(),
                    new VertxCoreProcessor$build1754895780(), new SyntheticBeansProcessor$initStatic1190120725(),
                    new SyntheticBeansProcessor$initRuntime975230615() };
            for (StartupTask task : tasks) {
                task.deploy(context);
            }
        } catch (Exception e) {
            context.close();
            throw new RuntimeException("Failed to start: " + context.getCurrentBuildStepName(), e);
        }
        Timing.printStartupTime(getName(), "1.0.0", "3.15.1", "cdi, vertx", ConfigUtils.getProfiles(), false, false);
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "quarkus-startup";
    }
}
