/*
 * Ignores the picker run-time data and always returns a one-element list holding the subscriptions
 * history section type.
 */
package app.video;

import com.facebook.payments.picker.model.SimplePickerRunTimeData;
import com.google.common.collect.ImmutableList;

public final class SubscriptionsHistoryItemsProvider implements ItemsProvider {
    @Override
    public final ImmutableList getItems(SimplePickerRunTimeData simplePickerRunTimeData) {
        return ImmutableList.of(SubscriptionsHistorySectionType.FB_PAY_SUBSCRIPTIONS_HISTORY_SECTION_TYPE);
    }
}
