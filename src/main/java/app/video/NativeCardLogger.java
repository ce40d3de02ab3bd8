/*
 * Logs native card open and close events and measures how long a card stays open. onCardOpened
 * moves the state from DEFAULT or CLOSED to OPEN and stamps openTimeMs. onCardClosed adds the
 * elapsed time to totalViewDurationMs, logs it with the card's name, tag, card type and open
 * action, then resets. Callers set cardType before each call, and it is sent as is.
 */
package app.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

@ContextScoped
public final class NativeCardLogger {
    public static ScopeHolder instanceCache;
    public String cardType;
    public final Clock2 clock;
    private ScopedProvider injector;
    public long openTimeMs;
    public Integer state = ComponentType.DEFAULT;
    public long totalViewDurationMs;

    public NativeCardLogger(InjectorLike injector) {
        this.injector = new ScopedProvider(2, injector);
        this.clock = CheckoutFragmentRegistry.clockFor(injector);
    }

    public final void onCardClosed(CarouselHost carouselHost) {
        if (this.state == ComponentType.OPEN) {
            // A zero open time means no open was stamped, so nothing is added. For example, a card
            // opened at 1000 and closed at 4000 adds 3000 ms.
            if (this.openTimeMs != 0) {
                this.totalViewDurationMs += this.clock.now() - this.openTimeMs;
            }
            this.state = ComponentType.CLOSED;
        }
        AnalyticsEvent newEvent = ((AnalyticsLogger6) ServiceLocator.get(1, 34199, this.injector)).newEvent("native_card_close");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(newEvent, 607);
        // An unsampled event returns here, before the reset at the end, so the state and the
        // accumulated duration carry over to the next close.
        if (!((SampledEvent) event).isSampled()) {
            return;
        }
        event.putString(carouselHost.getName(), 55);
        event.putString(this.cardType, 56);
        Fragment fragment = carouselHost.getFragment();
        Bundle bundle;
        if (fragment != null) {
            bundle = fragment.getArguments();
        } else {
            bundle = null;
        }
        // A card without fragment arguments reports an empty open action.
        event.putString(bundle != null ? bundle.getString("open_action") : "", 294);
        event.putString(carouselHost.getTag(), 65);
        ((SampledEvent) event).addFloat("view_duration", (float) this.totalViewDurationMs);
        event.putString(((RichDocumentSessionTracker) ServiceLocator.get(0, 32789, this.injector)).sessionId, 221);
        event.putString("native_article_story", 319);
        ((SampledEvent) event).log();
        // Resetting here means the next open starts a fresh duration.
        this.state = ComponentType.DEFAULT;
        this.totalViewDurationMs = 0;
        this.openTimeMs = 0;
    }

    public final void onCardOpened(CarouselHost carouselHost) {
        // Opening a card that is already open keeps the first open time, so repeated opens don't
        // shorten the measured duration.
        if (this.state == ComponentType.DEFAULT || this.state == ComponentType.CLOSED) {
            this.state = ComponentType.OPEN;
            this.openTimeMs = this.clock.now();
        }
        AnalyticsEvent newEvent = ((AnalyticsLogger6) ServiceLocator.get(1, 34199, this.injector)).newEvent("native_card_open");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(newEvent, 608);
        // The open time is stamped even when the event itself is not sampled.
        if (!((SampledEvent) event).isSampled()) {
            return;
        }
        event.putString(carouselHost.getName(), 55);
        event.putString(((RichDocumentSessionTracker) ServiceLocator.get(0, 32789, this.injector)).sessionId, 221);
        event.putString(this.cardType, 56);
        Fragment fragment = carouselHost.getFragment();
        Bundle bundle;
        if (fragment != null) {
            bundle = fragment.getArguments();
        } else {
            bundle = null;
        }
        event.putString(bundle != null ? bundle.getString("open_action") : "", 294);
        event.putString(carouselHost.getTag(), 65);
        event.putString("native_article_story", 319);
        ((SampledEvent) event).log();
    }
}
