package app.video;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the payments server's card store (add and update a credit card). It gives each new
 * card an id and refuses the card numbers put in its declined list.
 */
public final class PaymentCardServer {
    private static final PaymentCardServer SERVER = new PaymentCardServer();
    private final Set<String> declined = new HashSet<>();
    private long nextId = 1;

    public static PaymentCardServer get() {
        return SERVER;
    }

    /** Sets the card numbers the server declines. */
    public synchronized void store(String... declinedNumbers) {
        declined.clear();
        for (String number : declinedNumbers) {
            declined.add(number);
        }
    }

    /** Saves the card as a new one (editedId null) or over the card of that id; returns its id. */
    public synchronized String save(String editedId, String number, int expiryMonth, int expiryYear, String countryCode) {
        if (declined.contains(number)) {
            throw new IllegalStateException("This card was declined.");
        }
        return editedId != null ? editedId : String.valueOf(nextId++);
    }
}
