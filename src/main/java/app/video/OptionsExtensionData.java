/*
 * A mutable holder for the fields of an options purchase-info extension. The parsers and the
 * checkout result handler fill it before building a CheckoutOptionsPurchaseInfoExtension from it.
 * The key, titles and pre-selected ids are fixed at construction. Options, customOption and the
 * flags can be set afterwards; flags left unset stay false.
 */
package app.video;

import com.facebook.payments.checkout.configuration.model.CheckoutCustomOption;
import com.google.common.collect.ImmutableList;

public final class OptionsExtensionData {
    public boolean allowsMultipleSelection;
    public CheckoutCustomOption customOption;
    public final String title;

    public final String collectedDataKey;
    public final String actionableTitle;
    public final String optionListTitle;

    public boolean shouldAddToOrderSummary;
    public boolean optional;
    public final ImmutableList preSelectedOptionIds;
    public ImmutableList options;

    public OptionsExtensionData(String collectedDataKey, String title, String actionableTitle, String optionListTitle, ImmutableList preSelectedOptionIds, ImmutableList options) {
        this.collectedDataKey = collectedDataKey;
        this.title = title;
        this.actionableTitle = actionableTitle;
        this.optionListTitle = optionListTitle;
        this.preSelectedOptionIds = preSelectedOptionIds;
        this.options = options;
    }
}
