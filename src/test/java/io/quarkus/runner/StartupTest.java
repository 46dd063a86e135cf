/*
 * Starts the application once for the whole class with three event loops, at most five executor
 * threads and two arguments, then checks what the startup tasks stored in the StartupContext: the
 * executor keeps the caller's Vert.x context, the event-loop count and group follow the setting,
 * executor threads carry the executor-thread- prefix, Vert.x runs blocking code there, and the
 * synthetic bean providers return the stored objects.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.vertx.core.Context;
import io.vertx.core.Vertx;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** One start of the program, as GeneratedMain starts it, shared by one test a job. */
class StartupTest {

    static ApplicationImpl app;
    static StartupContext context;

    @BeforeAll
    static void start() {
        // Set before start so the run-time config built during the start sees them; the tests
        // below expect exactly 3 and 5.
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        System.setProperty("quarkus.thread-pool.max-threads", "5");
        app = new ApplicationImpl();
        app.start(new String[] { "one", "two" });
        // Read after start returns, because each doStart replaces the static field with a fresh
        // context.
        context = ApplicationImpl.STARTUP_CONTEXT;
    }

    @AfterAll
    static void stop() {
        app.stop();
        System.clearProperty("quarkus.vertx.event-loops-pool-size");
        System.clearProperty("quarkus.thread-pool.max-threads");
    }

    static Object get(String key) {
        return context.getValue(key);
    }

    static Vertx vertx() {
        // The key holds a Supplier rather than the Vertx itself, so every call goes through get().
        return ((Supplier<Vertx>) get("proxykey54")).get();
    }

    @Test
    void taskHandedToTheExecutorRunsInTheVertxContextItCameFrom() throws Exception {
        Context vertxContext = vertx().getOrCreateContext();
        CompletableFuture<Context> seen = new CompletableFuture<>();
        // The executor is called from inside runOnContext, so vertxContext is current at the
        // hand-off; the task records Vertx.currentContext() as seen on the executor thread.
        vertxContext.runOnContext(v -> ((ExecutorService) get("proxykey51")).execute(() -> seen.complete(Vertx.currentContext())));
        assertSame(vertxContext, seen.get());
    }

    @Test
    void eventLoopCountComesFromTheSetting() {
        assertEquals(3, ((Supplier<Integer>) get("proxykey28")).get());
        int loops = 0;
        // EventLoopGroup is iterable over its loops, so counting iterations gives the group's
        // size; with the setting 3 this ends at 3.
        for (Object loop : ((Supplier<EventLoopGroup>) get("proxykey55")).get()) {
            loops++;
        }
        assertEquals(3, loops);
    }

    @Test
    void executorRunsOnExecutorThreadsSizedByTheSettings() throws Exception {
        EnhancedQueueExecutor executor = (EnhancedQueueExecutor) get("proxykey51");
        assertTrue(executor.submit(() -> Thread.currentThread().getName()).get().startsWith("executor-thread-"));
        assertEquals(5, executor.getMaximumPoolSize());
    }

    @Test
    void vertxRunsBlockingCodeOnTheExecutor() throws Exception {
        String thread = vertx().executeBlocking(() -> Thread.currentThread().getName()).toCompletionStage()
                .toCompletableFuture().get();
        assertTrue(thread.startsWith("executor-thread-"), thread);
    }

    @Test
    void syntheticBeansGiveWhatTheTasksStored() {
        var beans = ArcRecorder.syntheticBeanProviders;
        assertTrue(beans.containsKey("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da"));
        // apply(null) invokes the provider with no creational context; assertSame shows it hands
        // back the very instance the tasks stored.
        assertSame(vertx(), beans.get("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185").apply(null));
        assertSame(get("proxykey51"), beans
                .get("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51").apply(null));
        assertArrayEquals(new String[] { "one", "two" },
                (String[]) beans.get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a").apply(null));
    }
}
