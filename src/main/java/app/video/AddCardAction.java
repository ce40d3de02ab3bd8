/*
 * Immutable list row for an "add card" entry. It carries the Intent and request code to launch,
 * the card selection options and an analytics tag, and getType always reports ADD_CARD.
 */
package app.video;

import android.content.Intent;

import com.google.common.collect.ImmutableList;

public final class AddCardAction implements ListItem {
    public final ImmutableList cardSelectOptions;
    public final String pickerScreenAnalyticsTag;
    public final Intent intent;
    public final int requestCode;

    public AddCardAction(Intent intent, int requestCode, ImmutableList cardSelectOptions, String pickerScreenAnalyticsTag) {
        this.intent = intent;
        this.cardSelectOptions = cardSelectOptions;
        this.requestCode = requestCode;
        this.pickerScreenAnalyticsTag = pickerScreenAnalyticsTag;
    }

    @Override
    public final PaymentsRowType getType() {
        return PaymentsRowType.ADD_CARD;
    }
}
