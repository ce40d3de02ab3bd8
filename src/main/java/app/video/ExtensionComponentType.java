/*
 * The kinds of extension component, each carrying a flag that says whether it can be selected.
 */
package app.video;

public enum ExtensionComponentType {
    ADDITIONAL_INSTRUCTION,
    IMAGE_VIEW_EXTENSION,
    IMAGE_WITH_TEXT_VIEW_EXTENSION,
    FBPAY_IMAGE_WITH_TEXT_VIEW_EXTENSION,
    NO_EXTENSION_COMPONENT,
    PRICE_LIST_EXTENSION,
    PROGRESS_EXTENSION,
    ORDER_SUMMARY_EXTENSION,
    OTHER_PARTICIPANT(false),
    SINGLE_DIVIDER(false),
    SPACED_DOUBLE_DIVIDER(false),
    AMOUNT_EXTENSION,
    FOOTER_EXTENSION,
    REDEEMABLE_VOUCHER_EXTENSION,
    BUTTON_VIEW_EXTENSION,
    FACEPILE_EXTENSION;
    
    /**
     * True for every constant except OTHER_PARTICIPANT, SINGLE_DIVIDER and SPACED_DOUBLE_DIVIDER,
     * which pass false.
     */
    public final boolean mSelectable;

    /**
     * Constants declared without an argument use this constructor and are selectable.
     */
    private ExtensionComponentType() {
        this.mSelectable = true;
    }

    private ExtensionComponentType(boolean selectable) {
        this.mSelectable = selectable;
    }
}
