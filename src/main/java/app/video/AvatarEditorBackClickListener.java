/*
 * The finish screen's back action: both steps use the fragment held by the shared ScreenContext,
 * and the navigator is looked up from that fragment's injector.
 */
package app.video;

public final class AvatarEditorBackClickListener implements ClickAction {
    public final ScreenContext screenContext;

    public AvatarEditorBackClickListener(ScreenContext screenContext) {
        this.screenContext = screenContext;
    }

    @Override // X.ClickAction
    public final void onClick() {
        ScreenContext screenContext = this.screenContext;
        // The fragment's back handling runs before the navigator goes back.
        AvatarEditorFinishFragment.handleBackPressed(screenContext.fragment);
        ((AvatarNavigator) ServiceLocator.getInstance(1, 33312, screenContext.fragment.injector)).navigateBack();
    }
}
