package app.video;

import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingAddressFormInput;
import com.facebook.payments.shipping.model.SimpleMailingAddress;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the server that keeps the account's mailing addresses. It stores each address saved
 * (as the server's JSON), gives a new one the next id, and answers with the address as stored.
 */
public final class MailingAddressServer {
    private static final MailingAddressServer SERVER = new MailingAddressServer();
    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, ObjectNode> addresses = new LinkedHashMap<>();
    private long nextId = 1;

    public static MailingAddressServer get() {
        return SERVER;
    }

    /** Saves the input as a new address (editedId null) or over the address of that id. */
    public synchronized MailingAddress save(ShippingAddressFormInput input, String editedId) {
        String id = editedId != null ? editedId : String.valueOf(nextId++);
        ObjectNode json = mapper.createObjectNode()
                .put("id", id)
                .put("recipient_name", input.name)
                .put("street", input.address1)
                .put("street2", input.address2)
                .put("city", input.city)
                .put("state", input.state)
                .put("postal_code", input.billingZip)
                .put("country_code", input.country.getIsoCode())
                .put("is_default", input.isDefault);
        if (input.isDefault) {
            for (ObjectNode other : addresses.values()) {
                other.put("is_default", false);
            }
        }
        addresses.put(id, json);
        return mapper.convertValue(json, SimpleMailingAddress.class);
    }

    /** The address stored under the id, or null. */
    public synchronized MailingAddress find(String id) {
        ObjectNode json = addresses.get(id);
        return json == null ? null : mapper.convertValue(json, SimpleMailingAddress.class);
    }
}
