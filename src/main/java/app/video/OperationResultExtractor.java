/*
 * Returns getResultData from an OperationResult; data that is not a Parcelable throws
 * ClassCastException.
 */
package app.video;

import android.os.Parcelable;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.base.Function;

public final class OperationResultExtractor implements Function {
    @Override
    public final Object apply(Object operationResult) {
        return (Parcelable) ((OperationResult) operationResult).getResultData();
    }
}
