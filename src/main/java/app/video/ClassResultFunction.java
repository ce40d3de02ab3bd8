/*
 * A Guava Function that unwraps an OperationResult's result data and casts it to the class given
 * at construction.
 */
package app.video;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.base.Function;

/**
 * Takes an operation's result data as the given class.
 */
public final class ClassResultFunction implements Function {
    private final Class resultType;

    public ClassResultFunction(Class resultType) {
        this.resultType = resultType;
    }

    @Override
    public final Object apply(Object operationResult) {
        // Input that is not an OperationResult, or data of another class, throws
        // ClassCastException; null data passes the cast.
        return resultType.cast(((OperationResult) operationResult).getResultData());
    }
}
