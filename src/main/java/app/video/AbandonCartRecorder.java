/*
 * Holds the collaborators that an abandoned-cart report needs, each taken from the injector when
 * constructed. AbandonCartRunnable reads these fields to build and submit the mutation, while the
 * seating fragment uses executor to schedule that runnable.
 */
package app.video;

import android.content.Context;

import com.facebook.analytics.AnalyticsClientModule;

public final class AbandonCartRecorder {
    public final TicketCheckoutPriceBuilder abandonRequestBuilder;
    public final AnalyticsLogger6 analyticsLogger;
    public final Context context;
    public final GraphQlExecutor graphQlExecutor;
    public ScopedProvider executor;
    /**
     * Shared checkout progress: its highestAction is sent as the cart status, and its
     * highestActionIndex decides whether a report is queued at all.
     */
    public final CheckoutActionTracker ticketStateStore;

    public AbandonCartRecorder(InjectorContext injectorContext) {
        this.executor = new ScopedProvider(1, injectorContext);
        this.graphQlExecutor = GraphQlExecutor.getInstance(injectorContext);
        this.context = ContextProvider.getContext(injectorContext);
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
        this.abandonRequestBuilder = new TicketCheckoutPriceBuilder(injectorContext);
        this.ticketStateStore = CheckoutActionTracker.getInstance(injectorContext);
    }
}
