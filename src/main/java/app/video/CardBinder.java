package app.video;

import com.google.common.collect.ImmutableList;

/**
 * Binds a saved card (by its id) to the payment flow, fetching the listed FOTA features, and hands
 * the listener the client data it answers with. BindCardRunnable runs it through the static form.
 */
public interface CardBinder {
    void bind(Long cardId, CoreClientDataListener listener, ImmutableList fotaFeaturesToFetch);

    static void bind(CardBinder binder, Long cardId, CoreClientDataListener listener, ImmutableList fotaFeaturesToFetch) {
        binder.bind(cardId, listener, fotaFeaturesToFetch);
    }
}
