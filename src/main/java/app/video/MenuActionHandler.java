/*
 * Menu action that passes the ad block's session to a SessionManager taken from ServiceLocator. It
 * returns true to mark the action handled.
 */
package app.video;

public final class MenuActionHandler implements MenuActionCallback {
    public final AdBlockView adBlockView;

    public MenuActionHandler(AdBlockView adBlockView) {
        this.adBlockView = adBlockView;
    }

    @Override
    public final boolean onAction() {
        ((SessionManager) ServiceLocator.get(3, 32880, this.adBlockView.state.injectionContext)).handle(this.adBlockView.state.session);
        return true;
    }
}
