package app.video;

/**
 * What a checkout child fragment tells its host: that it was created, its form state, its
 * loading state, its step.
 */
public interface CheckoutRowCallback {
    void onFragmentCreated();

    void setFormState(FormState state);

    void onLoadingChanged(boolean loading);

    void onStepChanged(int step);
}
