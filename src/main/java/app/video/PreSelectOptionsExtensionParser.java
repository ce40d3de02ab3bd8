/*
 * Builds an options purchase-info extension using the same identifier and required-key checks and
 * the same located OptionsListParser as the custom options parser. Instead of reading
 * pre_selected_option_ids, it derives the pre-selection from the should_pre_select flag. The
 * extension is always marked to be added to the order summary. The multiple-selection, optional
 * and custom-option fields are not read, so they keep their defaults of false and null.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class PreSelectOptionsExtensionParser implements CheckoutJsonParser {
    private final CheckoutParserHolder serviceProvider;

    public PreSelectOptionsExtensionParser(CheckoutParserHolder checkoutParserHolder) {
        this.serviceProvider = checkoutParserHolder;
    }

    @Override
    public final Object parse(String str, JsonNode analyticsParams) {
        boolean preSelectFirst;
        Preconditions.checkArgument(PurchaseInfoIdentifier.fromValue(JSONUtil.getString(analyticsParams.get("identifier"))) == PurchaseInfoIdentifier.OPTIONS);
        Preconditions.checkArgument(analyticsParams.has("collected_data_key"));
        Preconditions.checkArgument(analyticsParams.has("title"));
        Preconditions.checkArgument(analyticsParams.has("actionable_title"));
        ImmutableList immutableList = (ImmutableList) ((OptionsListParser) ServiceLocator.get(12, 33401, this.serviceProvider.providers)).parse(str, (ArrayNode) JSONUtil.A07(analyticsParams, "options", ArrayNode.class));
        // Pre-selects only when the flag is true and at least one option was parsed. The emptiness
        // check keeps get(0) from running on an empty list.
        if (JSONUtil.getBoolean(analyticsParams.get("should_pre_select")) && !immutableList.isEmpty()) {
            preSelectFirst = true;
        } else {
            preSelectFirst = false;
        }
        String collectedDataKey = JSONUtil.getString(analyticsParams.get("collected_data_key"));
        String title = JSONUtil.getString(analyticsParams.get("title"));
        String actionableTitle = JSONUtil.getString(analyticsParams.get("actionable_title"));
        String optionListTitle = JSONUtil.getString(analyticsParams.get("option_list_title"));
        // For example, should_pre_select true with options [a, b] gives pre-selected ids [a]. With
        // no options, or with the flag false, the list is empty.
        ImmutableList preSelectedOptionIds = preSelectFirst ? ImmutableList.of(((CheckoutOption) immutableList.get(0)).id) : ImmutableList.of();
        OptionsExtensionData optionsExtensionData = new OptionsExtensionData(collectedDataKey, title, actionableTitle, optionListTitle, preSelectedOptionIds, immutableList);
        optionsExtensionData.shouldAddToOrderSummary = true;
        return new CheckoutOptionsPurchaseInfoExtension(optionsExtensionData);
    }
}
