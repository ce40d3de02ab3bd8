package app.video;

/**
 * Restores the promo code button that PromoCodeCopyListener marked copied, using the same context,
 * button and code.
 */
public final class ResetPromoCodeRunnable implements Runnable {
    public final PromoCodeCopyListener listener;

    public ResetPromoCodeRunnable(PromoCodeCopyListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        OfferBrowserUtils.updateCopyState(listener.context, listener.button, null, listener.promoCode);
    }
}
