/*
 * Wraps ten values from the shared StartupContext in functions through ArcRecorder and registers
 * them as runtime-initialized synthetic beans. deploy_0 reads each source from the context, passes
 * it to createFunction and stores the result under a new key. It then reads those results back
 * into a HashMap keyed by bean identifier and hands the map to initRuntimeSupplierBeans. Every
 * source must already be in the context, so ThreadPoolSetup.createExecutor (proxykey51) and
 * VertxCoreProcessor.build (proxykey54, 55, 56) have to run before this step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The step name is recorded before deploy_0 runs, so it is in place for every value the
        // step reads or writes; deploy_0 receives the empty array from $quarkus$createArray.
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ArcRecorder recorder = new ArcRecorder();
        {
            // The raw command-line arguments are cast to Supplier, and any other type makes the
            // cast throw ClassCastException; the resulting function becomes the java_lang_Object
            // bean through proxykey85.
            Object source = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
            Object function = recorder.createFunction((Supplier)source);
            context.putValue("proxykey85", function);
        }
        {
            Object source = context.getValue("proxykey32");
            Object function = recorder.createFunction((Supplier)source);
            context.putValue("proxykey86", function);
        }
        {
            Object source = context.getValue("proxykey51");
            // There is no cast here, so the createFunction overload that takes Object is chosen;
            // proxykey51 holds the executor that ThreadPoolSetup.createExecutor got from
            // setupRunTime, and it ends up under the ScheduledExecutorService bean key.
            Object function = recorder.createFunction(source);
            context.putValue("proxykey87", function);
        }
        {
            // proxykey54 is the Vert.x instance returned by configureVertx in
            // VertxCoreProcessor.build; through proxykey88 it becomes the Vertx bean.
            Object source = context.getValue("proxykey54");
            Object function = recorder.createFunction((Supplier)source);
            context.putValue("proxykey88", function);
        }
        {
            // The bossSupplier result (proxykey56) and the mainSupplier result (proxykey55) both
            // feed EventLoopGroup beans, told apart only by the hash suffix of their map keys.
            Object source = context.getValue("proxykey56");
            Object function = recorder.createFunction((Supplier)source);
            context.putValue("proxykey89", function);
        }
        {
            Object source = context.getValue("proxykey55");
            Object function = recorder.createFunction((Supplier)source);
            context.putValue("proxykey90", function);
        }
        {
            Object source = context.getValue("proxykey59");
            Object function = recorder.createFunction((Supplier)source);
            context.putValue("proxykey91", function);
        }
        {
            // proxykey63 and proxykey65 are cast to RuntimeValue rather than Supplier, which
            // selects the RuntimeValue overload of createFunction; they become the two Router
            // beans.
            Object source = context.getValue("proxykey63");
            Object function = recorder.createFunction((RuntimeValue)source);
            context.putValue("proxykey92", function);
        }
        {
            Object source = context.getValue("proxykey65");
            Object function = recorder.createFunction((RuntimeValue)source);
            context.putValue("proxykey93", function);
        }
        {
            Object source = context.getValue("proxykey80");
            Object function = recorder.createFunction((Supplier)source);
            context.putValue("proxykey94", function);
        }
        // The map is filled only after all ten functions are stored, because each entry reads its
        // function back from the context by its new key. The puts follow a different order than
        // the creations, which has no effect on a HashMap.
        Object map = new HashMap();
        {
            Object value = context.getValue("proxykey89");
            ((Map)map).put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", value);
        }
        {
            Object value = context.getValue("proxykey91");
            ((Map)map).put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", value);
        }
        {
            Object value = context.getValue("proxykey90");
            ((Map)map).put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", value);
        }
        {
            Object value = context.getValue("proxykey94");
            ((Map)map).put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", value);
        }
        {
            Object value = context.getValue("proxykey85");
            ((Map)map).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", value);
        }
        {
            Object value = context.getValue("proxykey87");
            ((Map)map).put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", value);
        }
        {
            Object value = context.getValue("proxykey92");
            ((Map)map).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", value);
        }
        {
            Object value = context.getValue("proxykey86");
            ((Map)map).put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", value);
        }
        {
            Object value = context.getValue("proxykey93");
            ((Map)map).put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", value);
        }
        {
            Object value = context.getValue("proxykey88");
            ((Map)map).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", value);
        }
        // A single call hands over all ten entries, so a bean whose key is missing from the map is
        // not registered by this step.
        recorder.initRuntimeSupplierBeans((Map)map);
    }

    /**
     * Builds a new empty array on each call; deploy passes it straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }
}
