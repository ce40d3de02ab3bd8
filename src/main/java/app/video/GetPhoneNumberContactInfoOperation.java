package app.video;

import com.facebook.payments.contactinfo.protocol.model.GetPhoneNumberContactInfoResult;

/**
 * Phone number contact info fetch. Its request and parsing live in NoParamPaymentsNetworkOperation.
 */
public final class GetPhoneNumberContactInfoOperation extends NoParamPaymentsNetworkOperation {
    public GetPhoneNumberContactInfoOperation(PaymentNetworkOperationHelper networkHelper) {
        super(networkHelper, GetPhoneNumberContactInfoResult.class);
    }
}
