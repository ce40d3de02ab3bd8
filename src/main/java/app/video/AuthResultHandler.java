/*
 * Routes an AuthResult to the authenticator held by a PaymentAuthHost's flow controller, then
 * tells the controller authentication completed; it also forwards cancel and finish signals.
 * cancel and handleAuthResult require this to be a PaymentAuthHost, while finish does nothing
 * otherwise.
 */
package app.video;

public abstract class AuthResultHandler {
    public final void cancel() {
        ((PaymentAuthHost)this).flowController.onAuthCancelled();
    }

    public final void finish() {
        if(!(this instanceof PaymentAuthHost)) {
            return;
        }

        ((PaymentAuthHost)this).flowController.onAuthCompleted();
    }

    public final void handleAuthResult(AuthResult authResult) {
        PaymentAuthHost host = (PaymentAuthHost)this;
        // NOT_REQUIRED returns right after proceedWithoutAuth, skipping the onAuthCompleted call
        // below; token-bearing types pass their token with authParams to the matching
        // authenticator method.
        switch(authResult.authType) {
            case NOT_REQUIRED: {
                AuthFlowController.proceedWithoutAuth(host.flowController);
                return;
            }
            case PIN: {
                host.flowController.authenticator.authenticateWithPin(host.flowController.authParams, authResult.getToken());
                break;
            }
            case FINGERPRINT: {
                host.flowController.authenticator.authenticateWithFingerprint(host.flowController.authParams, authResult.getToken());
                break;
            }
            case CLIENT_AUTH_TOKEN: {
                host.flowController.authenticator.authenticateWithClientToken(host.flowController.authParams, authResult.getToken());
                break;
            }
            // Reached by PASSWORD, which has no case above, and by any other unlisted type.
            default: {
                throw new IllegalArgumentException("Unexpected authResult " + authResult);
            }
        }

        host.flowController.onAuthCompleted();
    }
}
