/*
 * Holds the current ticket-purchase model for one injection scope and pushes every replacement to
 * the registered listeners. Writers go through setModel, or through updateRegistration, which
 * rebuilds the model with a new registration part and then delegates to setModel. Either way,
 * listeners see a store that already holds the new value. Instances come from getInstance, which
 * caches one store in a static scope holder.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.inject.ContextScoped;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@ContextScoped
public final class BuyTicketsModelStore {
    private static ScopeHolder scopeHolder;
    /**
     * Null until the first setModel call, so readers must run after a model has been stored.
     */
    public EventBuyTicketsModel model;
    public final Set listeners = new HashSet();

    /**
     * Under the class lock, builds a new store only when needsCreate reports one is needed for
     * this context, and otherwise returns the held value. exitScope runs on both the normal and
     * the failing path, and a thrown error is rethrown.
     */
    public static final BuyTicketsModelStore getInstance(InjectorContext injectorContext) {
        synchronized (BuyTicketsModelStore.class) {
            ScopeHolder holder = scopeHolder = ScopeHolder.getOrCreate(scopeHolder);
            ScopeHolder currentHolder;
            BuyTicketsModelStore instance;
            try {
                if (holder.needsCreate(injectorContext)) {
                    scopeHolder.enterScope();
                    scopeHolder.value = new BuyTicketsModelStore();
                }
                currentHolder = scopeHolder;
                instance = (BuyTicketsModelStore) currentHolder.value;
            } catch (Throwable e) {
                scopeHolder.exitScope();
                throw e;
            }
            currentHolder.exitScope();
            return instance;
        }
    }

    public final EventBuyTicketsRegistrationModel getRegistrationModel() {
        EventBuyTicketsRegistrationModel registrationModel = this.model.getRegistrationModel();
        // Guava's checkNotNull throws NullPointerException when the model has no registration
        // part.
        Preconditions.checkNotNull(registrationModel);
        return registrationModel;
    }

    public final void setModel(EventBuyTicketsModel eventBuyTicketsModel) {
        this.model = eventBuyTicketsModel;
        // Listeners are called in HashSet order, which is unspecified. Adding or removing a
        // listener during this loop makes the iterator throw ConcurrentModificationException.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((BuyTicketsModelListener) it.next()).onModelChanged(eventBuyTicketsModel);
        }
    }

    public final void updateRegistration(EventBuyTicketsRegistrationModel eventBuyTicketsRegistrationModel) {
        EventBuyTicketsModel eventBuyTicketsModel = this.model;
        BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(eventBuyTicketsModel);
        buyTicketsModelBuilder.registrationModel = eventBuyTicketsRegistrationModel;
        setModel(new EventBuyTicketsModel(buyTicketsModelBuilder));
    }
}
