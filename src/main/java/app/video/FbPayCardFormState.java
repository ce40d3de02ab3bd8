/*
 * Mutable card form state. title and subtitle start null, while label, description, hint and note
 * start as empty strings.
 */
package app.video;

import com.facebook.fbpay.paymentmethods.api.FbPayPaymentDefaultInfo;

public final class FbPayCardFormState {
    public FbPayPaymentDefaultInfo defaultInfo;
    public String title;
    public String subtitle;
    public boolean selected;
    public String label = "";
    public String description = "";
    public String hint = "";
    public String note = "";
}
