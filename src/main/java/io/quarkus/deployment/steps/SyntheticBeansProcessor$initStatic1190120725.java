/*
 * Registers two synthetic beans through ArcRecorder.initStaticSupplierBeans. It follows the same
 * path as the runtime step: read a source from StartupContext, wrap it with createFunction, store
 * it under a new key, then collect the stored functions into a map keyed by bean identifier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ArcRecorder recorder = new ArcRecorder();
        {
            // proxykey68 must hold a RuntimeValue and proxykey75 a Supplier, or the casts throw
            // ClassCastException; the two results end up under the java_lang_Object and
            // JacksonSupport bean keys.
            Object source = context.getValue("proxykey68");
            Object function = recorder.createFunction((RuntimeValue)source);
            context.putValue("proxykey82", function);
        }
        {
            Object source = context.getValue("proxykey75");
            Object function = recorder.createFunction((Supplier)source);
            context.putValue("proxykey83", function);
        }
        Object map = new HashMap();
        {
            Object value = context.getValue("proxykey82");
            ((Map)map).put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", value);
        }
        {
            Object value = context.getValue("proxykey83");
            ((Map)map).put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", value);
        }
        // The map goes to the static registration path, unlike the initRuntimeSupplierBeans call
        // in the runtime step.
        recorder.initStaticSupplierBeans((Map)map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }
}
