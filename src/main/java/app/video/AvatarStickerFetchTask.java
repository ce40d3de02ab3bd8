/*
 * Runnable that, each time it runs, starts a live GraphQL query under the key
 * "avatar_sticker_supplier" and routes its results to a callback bound to the owning supplier. The
 * query manager is looked up from the owner's service locator on every run. The executor given at
 * construction is passed to the manager's start call together with a freshly built request.
 */
package app.video;

import com.facebook.graphql.query.GraphQLStringQuery;

import java.util.concurrent.ExecutorService;

public final class AvatarStickerFetchTask implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.messaginginblue.threadview.ui.composer.plugin.fbavatar.data.AvatarStickerSupplier$1";
    public final AvatarStickerSupplier owner;
    public final ExecutorService executor;

    public AvatarStickerFetchTask(final AvatarStickerSupplier owner, final ExecutorService executor) {
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public final void run() {
        final GraphQLRequest request = GraphQLRequest.create(new GraphQLStringQuery(336));
        ((LiveQueryManager) ServiceLocator.lookup(1, 33810, this.owner.serviceLocator)).start("avatar_sticker_supplier", request, new AvatarStickerQueryCallback(this.owner), this.executor);
    }
}
