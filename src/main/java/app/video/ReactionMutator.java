/*
 * Bundles the services a reaction change needs. ReactionBarComponent's touch handler reads the
 * network manager, the reaction store, the message update service, the config holder, the GraphQL
 * executor and the callback executor from here. Each is fetched once in the constructor from the
 * injector context, and only injector is non-final.
 */
package app.video;

import com.facebook.common.network.FbNetworkManager;

import java.util.concurrent.ExecutorService;

public final class ReactionMutator {

    public final GraphQlExecutor graphQlExecutor;
    public ScopedProvider injector;
    public final MessageUpdatesService messageUpdatesService;
    public final ExecutorService executor;
    public final UserReactionsStore userReactionsStore;
    public final FbNetworkManager networkManager;
    public final ConfigProviderHolder configProviderHolder;

    public ReactionMutator(InjectorContext context) {
        this.injector = new ScopedProvider(3, context);
        this.messageUpdatesService = MessageUpdatesService.getInstance(context);
        this.configProviderHolder = ConfigProviderHolder.getInstance(context);
        this.graphQlExecutor = GraphQlExecutor.getInstance(context);
        this.executor = ExecutorsModule.getMainHandlerScheduler(context);
        this.userReactionsStore = UserReactionsStore.getInstance(context);
        this.networkManager = FbNetworkManager.getInstance(context);
    }
}
