/*
 * Immutable bundle of the four arguments for one card-creation call. CreateCardRunnable unpacks it
 * into CardCreator.create.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class AddCardRequest {
    public final CardCreator cardCreator;
    public final CoreClientDataListener listener;
    /**
     * Boxed Long, so null can be held; it is forwarded unchanged as the id argument.
     */
    public final Long addCardHashId;
    public final ImmutableList fotaFeaturesToFetch;

    public AddCardRequest(CardCreator cardCreator, CoreClientDataListener coreClientDataListener, Long m2MAddCardHashId, ImmutableList fotaFeaturesToFetch) {
        this.cardCreator = cardCreator;
        this.listener = coreClientDataListener;
        this.addCardHashId = m2MAddCardHashId;
        this.fotaFeaturesToFetch = fotaFeaturesToFetch;
    }
}
