package app.video;

import android.content.res.Resources;

/**
 * What the ticket screens write their prices and dates with: the app's resources and the price
 * and date formatters.
 */
public final class TicketResources {
    public final Resources resources;
    public final PriceFormatter priceFormatter;
    public final PriceFormatter amountFormatter;
    public final EventDateFormatter dateFormatter;

    public TicketResources(InjectorLike injector) {
        ServiceLocator locator = (ServiceLocator) injector.getApplicationInjector();
        this.resources = locator.getContext().getResources();
        this.priceFormatter = this.amountFormatter = new PriceFormatter(locator);
        this.dateFormatter = new EventDateFormatter(locator.getContext());
    }

    /** Service 33338; holds no state, so each call makes one. */
    public static TicketResources getInstance(InjectorLike injector) {
        return new TicketResources(injector);
    }

    public static TicketResources create(InjectorLike injector) {
        return getInstance(injector);
    }
}
