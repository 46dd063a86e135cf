package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

import sun.misc.Signal;

/**
 * The entry point: Quarkus loads ApplicationImpl by name, starts it with the arguments and keeps it
 * up until SIGTERM or Ctrl+C asks for a clean stop, which exits with 0.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Signal.handle(new Signal("TERM"), signal -> Quarkus.asyncExit(0));
        Signal.handle(new Signal("INT"), signal -> Quarkus.asyncExit(0));
        Quarkus.run(args);
    }
}
