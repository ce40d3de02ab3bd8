/*
 * AuthResult for a PIN: a null PIN fails the base null check, and any length other than four fails
 * checkArgument.
 */
package app.video;

import com.google.common.base.Preconditions;

public final class PinAuthResult extends AuthResult {
    public PinAuthResult(String userEnteredPin) {
        super(AuthType.PIN, userEnteredPin);
        Preconditions.checkArgument((userEnteredPin.length() == 4));
    }
}
