/*
 * Starts service operations for payments network methods and holds the executor that
 * executeRequest uses to transform their results.
 */
package app.video;

import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

public final class PaymentNetworkOperationHelper implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.payments.common.PaymentNetworkOperationHelper";
    /**
     * Shared extractor that executeRequest uses whenever the result type is Parcelable.
     */
    public static final Function RESULT_EXTRACTOR = new OperationResultExtractor();
    public final BlueServiceOperationFactory operationFactory;
    public final BackgroundExecutor serviceExecutor;

    public PaymentNetworkOperationHelper(InjectorLike injector) {
        this.operationFactory = OperationFactoryProvider.getInstance(injector);
        this.serviceExecutor = ExecutorsModule.getDefaultExecutor(injector);
        MainThreadExecutor.getInstance(injector);
    }

    /**
     * The parameter travels in a fresh Bundle under paramsKey. executeRequest passes its class's
     * simple name as that key and getMethodName as methodName. The future returned is the one
     * start produces.
     */
    public final ListenableFuture queueOperation(String paramsKey, Parcelable parameter, String methodName) {
        Bundle params = new Bundle();
        params.putParcelable(paramsKey, parameter);
        return this.operationFactory.newInstance(methodName, params, 0, CallerContext.forClass(getClass())).start();
    }
}
