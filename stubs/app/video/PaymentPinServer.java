package app.video;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.payments.auth.pin.model.PaymentPin;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for the payments PIN server. It keeps the account's PIN (id, digits, status) and the
 * account password that were put in its store, and checks each request against them. A wrong PIN
 * or password fails with API error 10073, whose data holds the attempts left; at none left the PIN
 * is LOCKED.
 */
public final class PaymentPinServer {
    public static final int WRONG_SECRET = 10073;
    private static final int MAX_ATTEMPTS = 5;
    private static final PaymentPinServer SERVER = new PaymentPinServer();

    private long nextId = 1;
    private long pinId;
    private String pin;
    private String status;
    private String password;
    private int attemptsLeft = MAX_ATTEMPTS;
    private boolean reachable = true;

    public static PaymentPinServer get() {
        return SERVER;
    }

    /** Puts the account's password and PIN (null for none) in the store. */
    public synchronized void store(String accountPassword, String digits, String pinStatus) {
        password = accountPassword;
        pinId = digits == null ? 0 : nextId++;
        pin = digits;
        status = digits == null ? null : pinStatus;
        attemptsLeft = MAX_ATTEMPTS;
        reachable = true;
    }

    /** An unreachable server fails every PIN check as a network error (until the next store). */
    public synchronized void setReachable(boolean isReachable) {
        reachable = isReachable;
    }

    public synchronized PaymentPin fetchPin() {
        return pin == null ? PaymentPin.EMPTY : new PaymentPin(pinId, status);
    }

    public synchronized PaymentPin verifyPin(long id, String digits) throws ServiceException {
        if (pin == null || id != pinId) {
            throw error(100, "No such PIN", null);
        }
        checkPin(digits);
        return fetchPin();
    }

    /** Sets a new ACTIVE PIN; an existing one must be given as oldPin. */
    public synchronized PaymentPin setPin(String oldPin, String newPin) throws ServiceException {
        if (pin != null) {
            checkPin(oldPin);
        }
        pinId = nextId++;
        pin = newPin;
        status = "ACTIVE";
        return fetchPin();
    }

    /** Deletes the PIN, proved by the PIN itself (withPin) or by the account password. */
    public synchronized OperationResult deletePin(long id, String secret, boolean withPin) throws ServiceException {
        if (pin == null || id != pinId) {
            throw error(100, "No such PIN", null);
        }
        if (withPin) {
            checkPin(secret);
        } else {
            check(password, secret);
        }
        pin = null;
        status = null;
        pinId = 0;
        return new OperationResult(true, null, null);
    }

    /**
     * Makes a new key with which this device pays by fingerprint; the PIN proves the owner. (No
     * request presents the key back, so it is not kept.)
     */
    public synchronized String createDeviceKey(String digits) throws ServiceException {
        if (pin == null) {
            throw error(100, "No such PIN", null);
        }
        checkPin(digits);
        return UUID.randomUUID().toString();
    }

    /** Removes the device key (none is kept here); a PIN given (not null) must be right. */
    public synchronized void deleteDeviceKey(String digits) throws ServiceException {
        if (digits != null) {
            checkPin(digits);
        }
    }

    /** A LOCKED PIN takes no more tries. */
    private void checkPin(String digits) throws ServiceException {
        reach();
        if ("LOCKED".equals(status)) {
            throw error(WRONG_SECRET, "PIN locked", "{\"remain_attempts_count\":0}");
        }
        check(pin, digits);
    }

    private void reach() throws ServiceException {
        if (!reachable) {
            throw ServiceException.fromThrowable(new IOException("PIN server unreachable"));
        }
    }

    private void check(String expected, String secret) throws ServiceException {
        if (expected != null && expected.equals(secret)) {
            attemptsLeft = MAX_ATTEMPTS;
            return;
        }
        attemptsLeft = Math.max(attemptsLeft - 1, 0);
        if (attemptsLeft == 0) {
            status = "LOCKED";
        }
        throw error(WRONG_SECRET, "Wrong PIN", "{\"remain_attempts_count\":" + attemptsLeft + "}");
    }

    private static ServiceException error(int code, String summary, String data) {
        ApiErrorResult apiError = new ApiErrorResult(code, code, summary, summary, false, false, null, false, null, data, null, null, 0L);
        return new ServiceException(new OperationResult(false, apiError, null));
    }
}
