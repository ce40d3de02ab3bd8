/*
 * Title-bar back handler that forwards the press to the state's navigator activity, and ignores it
 * while no navigator is set.
 */
package app.video;

public final class BackPressListener implements TitleBarBackHandler {
    public final CardFormState state;

    public BackPressListener(CardFormState state) {
        this.state = state;
    }

    @Override
    public final void onBackPressed() {
        if (this.state.navigator != null) {
            this.state.navigator.activity.onBackPressed();
        }
    }
}
