package app.video;

/**
 * The add-a-new-card option, with the lists it shows (accepted categories, verify fields, card
 * types).
 */
public final class NewCardOption {
    public final CheckoutListsState listsState;

    public NewCardOption(CheckoutListsState listsState) {
        this.listsState = listsState;
    }
}
