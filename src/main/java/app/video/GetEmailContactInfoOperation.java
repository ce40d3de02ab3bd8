/*
 * Email fetch operation: it pairs the email branch of NoParamPaymentsNetworkOperation with
 * GetEmailContactInfoResult as its result type. Its method name is get_email_contact_info.
 */
package app.video;

import com.facebook.payments.contactinfo.protocol.model.GetEmailContactInfoResult;

public final class GetEmailContactInfoOperation extends NoParamPaymentsNetworkOperation {
    public static final String __redex_internal_original_name = "com.facebook.payments.contactinfo.protocol.method.GetEmailContactInfoMethod";

    public GetEmailContactInfoOperation(PaymentNetworkOperationHelper networkHelper) {
        super(networkHelper, GetEmailContactInfoResult.class);
    }
}
