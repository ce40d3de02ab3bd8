package app.video;

/**
 * Action that carries the controller and adds no behaviour.
 */
public final class AccountLinkingAction extends PaywallAction {
    public final StonehengeController handler;

    public AccountLinkingAction(StonehengeController handler) {
        this.handler = handler;
    }
}
