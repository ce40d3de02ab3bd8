/*
 * One payment item: a fixed item type plus mutable text, description, country and extra JSON. The
 * amount is held as a string that starts as "0".
 */
package app.video;

import com.facebook.common.locale.Country;
import com.facebook.payments.model.PaymentItemType;

import org.json.JSONObject;

public final class PaymentItemSpec {
    public String text;
    public String description;
    public Country country;
    public JSONObject extraData;
    public String value = "0";
    public final PaymentItemType paymentItemType;

    public PaymentItemSpec(PaymentItemType itemType) {
        this.paymentItemType = itemType;
    }
}
