/*
 * Frozen form of DecoratorRegistryBuilder: a required default decorator list plus an immutable
 * per-renderer-class map copied from the builder.
 */
package app.video;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

public final class DecoratorRegistry {

    public final Iterable defaultDecorators;
    public final ImmutableMap decoratorsByClass;

    public DecoratorRegistry(DecoratorRegistryBuilder registryBuilder) {
        this.defaultDecorators = registryBuilder.defaultDecorators;
        // A builder whose defaultDecorators was never set fails here with NullPointerException.
        Preconditions.checkNotNull(this.defaultDecorators);

        ImmutableMap.Builder builder = ImmutableMap.builder();

        builder.putAll(
                registryBuilder.decoratorLists
        );
        this.decoratorsByClass = builder.build();
    }
}
