package app.video;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the payments server's card store (add and update a credit card). It keeps the cards
 * saved (by id: last four digits, expiry, billing country) and refuses the card numbers put in its
 * declined list.
 */
public final class PaymentCardServer {
    private static final PaymentCardServer SERVER = new PaymentCardServer();
    private final Map<String, String[]> cards = new LinkedHashMap<>();
    private final Set<String> declined = new HashSet<>();
    private long nextId = 1;

    public static PaymentCardServer get() {
        return SERVER;
    }

    /** Empties the store and sets the card numbers the server declines. */
    public synchronized void store(String... declinedNumbers) {
        cards.clear();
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
        String id = editedId != null ? editedId : String.valueOf(nextId++);
        cards.put(id, new String[] {number.substring(number.length() - 4), expiryMonth + "/" + expiryYear, countryCode});
        return id;
    }

    /** The card stored under the id (last four digits, expiry, country), or null. */
    public synchronized String[] find(String id) {
        return cards.get(id);
    }
}
