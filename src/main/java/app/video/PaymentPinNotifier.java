package app.video;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user about a payments PIN setting that could not be changed.
 */
public final class PaymentPinNotifier {
    private final Context context;

    public PaymentPinNotifier(InjectorLike injector) {
        this.context = ContextProvider.getContext(injector);
    }

    /** Shows the title and the message, as a toast: the notifier has only the application context. */
    public static void showErrorDialog(PaymentPinNotifier notifier, int titleRes, int messageRes) {
        Context context = notifier.context;
        Toast.makeText(context, context.getString(titleRes) + "\n" + context.getString(messageRes), Toast.LENGTH_LONG).show();
    }
}
