package app.video;

import com.google.common.collect.ImmutableList;

/**
 * Creates a card from an add-card hash id, fetching the listed FOTA features, and hands the
 * listener the client data it answers with. CreateCardRunnable runs it through the static form.
 */
public interface CardCreator {
    void create(Long addCardHashId, CoreClientDataListener listener, ImmutableList fotaFeaturesToFetch);

    static void create(CardCreator creator, Long addCardHashId, CoreClientDataListener listener, ImmutableList fotaFeaturesToFetch) {
        creator.create(addCardHashId, listener, fotaFeaturesToFetch);
    }
}
