package app.video;

import android.content.Context;

/**
 * The payments data source PaymentDataSourceHolder makes from its injector and context. No
 * compiling file shows a member of it.
 */
public final class PaymentDataSource {
    public PaymentDataSource(InjectorContext injector, Context context) {
    }
}
