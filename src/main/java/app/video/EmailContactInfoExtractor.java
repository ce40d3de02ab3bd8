/*
 * Guava Function that unwraps an OperationResult, casts its result data to
 * GetEmailContactInfoResult and returns its emailContactInfo; input of any other shape fails a
 * cast.
 */
package app.video;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.payments.contactinfo.protocol.model.GetEmailContactInfoResult;
import com.google.common.base.Function;

public final class EmailContactInfoExtractor implements Function {
    @Override  // com.google.common.base.Function
    public final Object apply(Object input) {
        return ((GetEmailContactInfoResult)((OperationResult)input).getResultData()).emailContactInfo;
    }
}
