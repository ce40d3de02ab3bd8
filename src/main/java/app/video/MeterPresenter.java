package app.video;

/**
 * Shows the paywall meter of an article (snackbar, toast, interstitial or list strategy); the
 * session keeps the one in use.
 */
public interface MeterPresenter {
}
