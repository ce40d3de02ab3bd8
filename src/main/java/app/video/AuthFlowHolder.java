/*
 * Holds one AuthFlowController reference in a final public field.
 */
package app.video;

public final class AuthFlowHolder {
    public final AuthFlowController authFlowController;

    public AuthFlowHolder(AuthFlowController authFlowController) {
        this.authFlowController = authFlowController;
    }
}
