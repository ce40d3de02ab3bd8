/*
 * Sends the four subscription-action mutations (viewed, clicked, accepted, rejected) for an
 * instant-article call to action through a shared GraphQL executor. Each log method packs its
 * string arguments into a call input under fixed field slots, attaches it as the mutation's input
 * parameter and submits it with the default offline fallback. Viewed and accepted return a future
 * of the result's data model via the matching extractor; clicked and rejected return nothing.
 * Rejected also supplies an optimistic model, and buildEmailInputs builds a list that
 * logActionAccepted can attach.
 */
package app.video;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLInstantArticleCTAUserStatus;
import com.facebook.graphservice.modelutil.ModelTreeBuilder;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;
import com.google.common.util.concurrent.Futures;
import com.facebook.graphservice.factory.GraphQLServiceFactory;

@Singleton
public final class SubscriptionManager {
    /**
     * Lazily created single instance; volatile so the unsynchronized first check sees a fully
     * built object.
     */
    private static volatile SubscriptionManager $ul__INSTANCE;
    public final GraphQlExecutor graphQlService;

    private SubscriptionManager(InjectorContext injectorContext) {
        this.graphQlService = GraphQlExecutor.getInstance(injectorContext);
    }

    /**
     * Double-checked creation: the lock is taken only while the instance is null, and the instance
     * is built from the application injector rather than the caller's context.
     */
    public static final SubscriptionManager getInstance(InjectorContext injectorContext) {
        if ($ul__INSTANCE == null) {
            synchronized (SubscriptionManager.class) {
                InjectionGuard guard = InjectionGuard.enter($ul__INSTANCE, injectorContext);
                // A null guard skips creation, and the current value, possibly still null, is
                // returned.
                if (guard != null) {
                    try {
                        $ul__INSTANCE = new SubscriptionManager(injectorContext.getApplicationInjector());
                    } finally {
                        // exit sits in finally so the guard is released even if the constructor
                        // throws.
                        guard.exit();
                    }
                }
            }
        }
        return $ul__INSTANCE;
    }

    /**
     * Wraps one string into a one-element list holding a single call input keyed "email"; the
     * result suits the list argument of logActionAccepted.
     */
    public static final List buildEmailInputs(String str) {
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape0S0000000 = new GQLCallInputCInputShape1S0000000(356);
        gQLCallInputCInputShape0S0000000.A0G("email", 50);
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(str);
        gQLCallInputCInputShape0S0000000.A0H(arrayList, 32);
        ArrayList arrayList2 = new ArrayList(1);
        arrayList2.add(gQLCallInputCInputShape0S0000000);
        return arrayList2;
    }

    /**
     * Argument order is not slot order, and it differs between methods: here the fifth argument
     * fills slot 233, while in logActionClicked and logActionRejected the fourth does.
     */
    public final ListenableFuture logActionAccepted(String str, String str2, String str3, String str4, String str5, List list) {
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(292);
        gQLCallInputCInputShape1S0000000.A0G(str, 3);
        gQLCallInputCInputShape1S0000000.A0G(str2, 17);
        gQLCallInputCInputShape1S0000000.A0G(str5, 233);
        gQLCallInputCInputShape1S0000000.A0G(str4, 216);
        gQLCallInputCInputShape1S0000000.A0G(str3, 229);
        // A null or empty list omits slot 8 entirely instead of sending an empty list.
        if (!CollectionUtil.isNullOrEmpty(list)) {
            gQLCallInputCInputShape1S0000000.A0H(list, 8);
        }
        AcceptedSubscriptionMutation acceptedMutation = new AcceptedSubscriptionMutation();
        acceptedMutation.setParam("input", gQLCallInputCInputShape1S0000000);
        // The returned future yields the response data, or null when the result is null,
        // transformed on the shared background executor.
        return Futures.transform(this.graphQlService.mutate(new MutationRequest(acceptedMutation), OfflineFallback.DEFAULT), new AcceptedResultExtractor(), BackgroundExecutors.SHARED);
    }

    public final void logActionClicked(String str, String str2, String str3, String str4) {
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(293);
        gQLCallInputCInputShape1S0000000.A0G(str, 3);
        gQLCallInputCInputShape1S0000000.A0G(str3, 229);
        gQLCallInputCInputShape1S0000000.A0G(str2, 17);
        gQLCallInputCInputShape1S0000000.A0G(str4, 233);
        ClickedSubscriptionMutation clickedMutation = new ClickedSubscriptionMutation();
        clickedMutation.setParam("input", gQLCallInputCInputShape1S0000000);
        // The transformed future is not kept, so callers cannot observe success or failure.
        Futures.transform(this.graphQlService.mutate(new MutationRequest(clickedMutation), OfflineFallback.DEFAULT), new ClickedResultExtractor(), BackgroundExecutors.SHARED);
    }

    public final void logActionRejected(String str, String str2, String str3, String str4, String str5) {
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(294);
        gQLCallInputCInputShape1S0000000.A0G(str, 3);
        gQLCallInputCInputShape1S0000000.A0G(str3, 229);
        gQLCallInputCInputShape1S0000000.A0G(str2, 17);
        gQLCallInputCInputShape1S0000000.A0G(str4, 233);
        RejectedSubscriptionMutation rejectedMutation = new RejectedSubscriptionMutation();
        rejectedMutation.setParam("input", gQLCallInputCInputShape1S0000000);
        MutationRequest mutationRequest = new MutationRequest(rejectedMutation);
        GraphQLInstantArticleCTAUserStatus graphQLInstantArticleCTAUserStatus = GraphQLInstantArticleCTAUserStatus.A02;
        // str5 serves both as the builder key and a string field, with str3 in a second field; the
        // builder and getResult use the same type tag.
        ModelTreeBuilder modelTreeBuilder = (ModelTreeBuilder) GraphQLServiceFactory.get().newTreeBuilder(str5, ModelTreeBuilder.class, 1405674595);
        modelTreeBuilder.setStringField(str5, 42);
        modelTreeBuilder.setStringField(str3, 18);
        ((TreeBuilderJNI) modelTreeBuilder).setEnum("cta_user_status", graphQLInstantArticleCTAUserStatus);
        // Optimistic model marks the CTA as rejected before the server answers.
        mutationRequest.setOptimisticModel((GSTModelShape1S0000000) ((TreeBuilderJNI) modelTreeBuilder).getResult(GSTModelShape1S0000000.class, 1405674595));
        // The method returns as soon as the request is submitted; the mutation's future is
        // dropped.
        this.graphQlService.mutate(mutationRequest, OfflineFallback.DEFAULT);
    }

    public final ListenableFuture logActionViewed(String str, String str2, String str3, String str4, String str5) {
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(295);
        gQLCallInputCInputShape1S0000000.A0G(str, 3);
        gQLCallInputCInputShape1S0000000.A0G(str2, 17);
        gQLCallInputCInputShape1S0000000.A0G(str5, 233);
        gQLCallInputCInputShape1S0000000.A0G(str3, 229);
        gQLCallInputCInputShape1S0000000.A0G(str4, 216);
        ViewedSubscriptionMutation viewedMutation = new ViewedSubscriptionMutation();
        viewedMutation.setParam("input", gQLCallInputCInputShape1S0000000);
        // Same flow as logActionAccepted, minus the optional list slot.
        return Futures.transform(this.graphQlService.mutate(new MutationRequest(viewedMutation), OfflineFallback.DEFAULT), new ViewedResultExtractor(), BackgroundExecutors.SHARED);
    }
}
