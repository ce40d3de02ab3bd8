/*
 * Shows a meter snackbar over a RecyclerView, with text, colours and an action taken from the
 * model. On dismissal it logs the reason and hides the snackbar. The snackbar field links the two
 * calls, so onDismissed acts only after showSnackbar has run.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class SnackbarController implements MeterPresenter {

    public final SnackbarHost blockContext;

    private Snackbar snackbar;

    public SnackbarController(SnackbarHost snackbarHost) {
        this.blockContext = snackbarHost;
    }

    @Override
    public final void onDismissed(Integer reason) {
        // Before any snackbar has been shown, a dismissal is neither logged nor acted on.
        if (this.snackbar != null) {
            AnalyticsLogger2 analyticsLogger = (AnalyticsLogger2)ServiceLocator.getService(0, 32807, this.blockContext.serviceProvider);

            String reasonText = DismissReasons.reasonToString(reason);
            analyticsLogger.logEvent(reasonText);

            this.snackbar.dismiss();
        }
    }

    @Override
    public final void showSnackbar(RecyclerView recyclerView, GSTModelShape model, String token, String postId) {
        String contentText = model.getString(311);

        Snackbar snackbar = Snackbar.make(recyclerView, contentText, 0);
        snackbar.setTextColor(ColorTokenResolver.resolve(this.blockContext.context, ColorToken.SNACKBAR_TEXT));
        snackbar.setCallback(null);

        snackbar.setActionTextColor(ColorTokenResolver.resolve(this.blockContext.context, ColorToken.SNACKBAR_ACTION));

        String actionText = model.getString(501);
        // The action listener keeps this controller, the model and postId, so a tap can route back
        // here.
        MeterSnackbarClickListener clickListener = new MeterSnackbarClickListener(this, model, postId);

        snackbar.layout.setAction(actionText, clickListener);

        // Stored before show. A later call replaces the reference, and onDismissed then acts only
        // on the newest snackbar.
        this.snackbar = snackbar;
        snackbar.show();
    }
}
