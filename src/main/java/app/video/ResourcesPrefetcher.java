/*
 * Resolves a Context from a scoped provider at construction and calls getResources on it,
 * discarding the result, so that lookup happens early.
 */
package app.video;

import android.content.Context;

public final class ResourcesPrefetcher {
    public ScopedProvider resourcesProvider;

    public ResourcesPrefetcher(InjectorContext context) {
        ScopedProvider provider = new ScopedProvider(2, context);
        resourcesProvider = provider;

        Context ctx = (Context) ServiceLocator.getService(1, 41298, provider);
        ctx.getResources();
    }
}
