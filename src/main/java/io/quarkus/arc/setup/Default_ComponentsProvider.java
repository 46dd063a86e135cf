package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The components of the ArC container, loaded by Arc.initialize through ServiceLoader: no beans,
 * just the built-in qualifiers that the container refuses to start without.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        Object qualifiers = Set.of("jakarta.enterprise.inject.Any", "jakarta.enterprise.inject.Default",
                "jakarta.inject.Named", "jakarta.enterprise.context.Initialized",
                "jakarta.enterprise.context.BeforeDestroyed", "jakarta.enterprise.context.Destroyed");
        return new Components(List.of(), List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(),
                (Set)qualifiers, Map.of());
    }
}
