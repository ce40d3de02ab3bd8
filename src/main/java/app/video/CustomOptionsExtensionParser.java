/*
 * Builds a CheckoutOptionsPurchaseInfoExtension from one JSON object whose identifier is OPTIONS.
 * The options array is parsed by an OptionsListParser, and an optional custom_option object by a
 * CustomOptionParser. Both parsers are fetched from the ServiceLocator using the holder's
 * providers. The remaining fields are read straight from the node into an OptionsExtensionData,
 * and the extension is built from it.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.configuration.model.CheckoutCustomOption;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class CustomOptionsExtensionParser implements CheckoutJsonParser {
    private final CheckoutParserHolder serviceProvider;

    public CustomOptionsExtensionParser(CheckoutParserHolder checkoutParserHolder) {
        this.serviceProvider = checkoutParserHolder;
    }

    @Override
    public final Object parse(String str, JsonNode analyticsParams) {
        CheckoutCustomOption checkoutCustomOption;
        // Only the identifier and the keys collected_data_key, title and actionable_title are
        // checked here; any failure throws IllegalArgumentException. The option_list_title,
        // pre_selected_option_ids and flag keys are read without a presence check.
        Preconditions.checkArgument(PurchaseInfoIdentifier.fromValue(JSONUtil.getString(analyticsParams.get("identifier"))) == PurchaseInfoIdentifier.OPTIONS);
        Preconditions.checkArgument(analyticsParams.has("collected_data_key"));
        Preconditions.checkArgument(analyticsParams.has("title"));
        Preconditions.checkArgument(analyticsParams.has("actionable_title"));
        // The version string str is passed unchanged to the nested parsers.
        ImmutableList options = (ImmutableList) ((OptionsListParser) ServiceLocator.get(12, 33401, this.serviceProvider.providers)).parse(str, (ArrayNode) JSONUtil.A07(analyticsParams, "options", ArrayNode.class));
        String collectedDataKey = JSONUtil.getString(analyticsParams.get("collected_data_key"));
        String title = JSONUtil.getString(analyticsParams.get("title"));
        String actionableTitle = JSONUtil.getString(analyticsParams.get("actionable_title"));
        String optionListTitle = JSONUtil.getString(analyticsParams.get("option_list_title"));
        ImmutableList preSelectedOptionIds = JSONUtil.getStringList(analyticsParams, "pre_selected_option_ids");
        OptionsExtensionData optionsExtensionData = new OptionsExtensionData(collectedDataKey, title, actionableTitle, optionListTitle, preSelectedOptionIds, options);
        // Unlike the pre-select parser, this one reads the multiple-selection, order-summary and
        // optional flags from the JSON.
        optionsExtensionData.allowsMultipleSelection = JSONUtil.getBoolean(analyticsParams.get("allows_multiple_selection"));
        optionsExtensionData.shouldAddToOrderSummary = JSONUtil.getBoolean(analyticsParams.get("should_add_to_order_summary"));
        optionsExtensionData.optional = JSONUtil.getBoolean(analyticsParams.get("optional"));
        // When the key is absent, customOption stays unset, which means null.
        if (analyticsParams.has("custom_option")) {
            checkoutCustomOption = (CheckoutCustomOption) ((CustomOptionParser) ServiceLocator.get(19, 33398, this.serviceProvider.providers)).parse(str, analyticsParams.get("custom_option"));
            optionsExtensionData.customOption = checkoutCustomOption;
        }
        return new CheckoutOptionsPurchaseInfoExtension(optionsExtensionData);
    }
}
