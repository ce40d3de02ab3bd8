/*
 * Shared state for the meter presenters: a context, a service provider, the host, the active
 * presenter and a RecyclerView held by weak reference.
 */
package app.video;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public final class PaywallSessionState {
    public final Context context;
    public MeterPresenter presenter;
    public ScopedProvider serviceProvider;
    public final PaywallUnitHost host;
    public WeakReference viewRef;

    public PaywallSessionState(InjectorContext injector, RecyclerView view, PaywallUnitHost host, Context context) {
        this.serviceProvider = new ScopedProvider(7, injector);
        this.context = context;
        // The view is held weakly, so readers must handle get() returning null once the view has
        // been released.
        this.viewRef = new WeakReference(view);
        this.host = host;
    }
}
