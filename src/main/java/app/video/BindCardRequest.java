/*
 * Immutable bundle of the arguments for a card-binding call, which BindCardRunnable and
 * CheckoutStepRunnable pass to CardBinder.bind.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class BindCardRequest {
    public final CardBinder cardBinder;
    public final CoreClientDataListener listener;
    /**
     * Boxed, so null is representable; it is forwarded as-is.
     */
    public final Long cardId;
    public final ImmutableList fotaFeaturesToFetch;

    public BindCardRequest(CardBinder cardBinder, CoreClientDataListener coreClientDataListener, Long cardId, ImmutableList fotaFeaturesToFetch) {
        this.cardBinder = cardBinder;
        this.listener = coreClientDataListener;
        this.cardId = cardId;
        this.fotaFeaturesToFetch = fotaFeaturesToFetch;
    }
}
