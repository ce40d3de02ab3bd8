package app.video;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Shows the paywall meter of an article (snackbar, toast, interstitial or list strategy); the
 * session keeps the one in use.
 */
public interface MeterPresenter {
    /** Shows the meter of the model over the article's list. */
    default void showSnackbar(RecyclerView view, GSTModelShape1S0000000 model, String token, String postId) {
    }

    /** Takes the meter down; the reason is a ComponentType (DISMISSED...). */
    default void onDismissed(Integer reason) {
    }
}
