/*
 * Runs starts apart from the shared one: a start then a stop that must leave the stored executor
 * shut down, and a start with a non-numeric event-loop count that must throw and name the setting.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.ExecutorService;

import org.junit.jupiter.api.Test;

/** Starts of their own: a stop, and a start that a malformed setting fails. */
class LifecycleTest {

    @Test
    void stopShutsDownTheExecutor() {
        ApplicationImpl app = new ApplicationImpl();
        app.start(new String[0]);
        ExecutorService executor = (ExecutorService) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey51");
        app.stop();
        assertTrue(executor.isShutdown());
    }

    @Test
    void malformedSettingFailsTheStartAndNamesIt() {
        // Set before the start because Config.createRunTimeConfig reads system properties and
        // builds the "quarkus.vertx" mapping during the start.
        System.setProperty("quarkus.vertx.event-loops-pool-size", "abc");
        try {
            Exception e = assertThrows(Exception.class, () -> new ApplicationImpl().start(new String[0]));
            assertTrue(e.getMessage().contains("quarkus.vertx.event-loops-pool-size"), e.getMessage());
        } finally {
            // Cleared in finally so the bad value cannot reach later starts in the same JVM, even
            // when an assertion fails.
            System.clearProperty("quarkus.vertx.event-loops-pool-size");
        }
    }
}
