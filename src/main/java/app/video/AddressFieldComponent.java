package app.video;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * One field of the order's address (its key, such as "street1" or "zip", names it), answered as
 * text.
 */
public final class AddressFieldComponent extends AnswerFieldComponent {
    public Object field;

    public AddressFieldComponent(Context context) {
        super("EventGuestInformationAddressField", context);
    }

    @Override
    String answerKey() {
        return this.field == null ? null : ((GSTModelShape1S0000000) this.field).getFieldString(195);
    }

    @Override
    CharSequence hint(Context context) {
        return answerKey();
    }
}
