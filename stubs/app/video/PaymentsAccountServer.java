package app.video;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.apache.http.NameValuePair;

/**
 * Stand-in for the payments account server (the graph API's viewer.pay_account). It keeps the
 * account's emails and phone numbers that were put in its store (a delete takes one off) and
 * answers a GET of "graphql" whose query asks for them with the JSON the server gives; any other
 * request fails with an API error.
 */
public final class PaymentsAccountServer {
    private static final PaymentsAccountServer SERVER = new PaymentsAccountServer();
    private final ObjectMapper mapper = new ObjectMapper();
    private final ArrayNode emails = mapper.createArrayNode();
    private final ArrayNode phones = mapper.createArrayNode();

    public static PaymentsAccountServer get() {
        return SERVER;
    }

    public synchronized void addEmail(String id, String address, boolean isDefault) {
        emails.addObject().put("id", id).put("is_default", isDefault).put("normalized_email_address", address);
    }

    public synchronized void addPhone(String id, String numberWithPlus, String formatted, boolean isDefault) {
        phones.addObject().put("id", id).put("is_default", isDefault).put("intl_number_with_plus", numberWithPlus)
                .put("formatted_intl_number_with_plus", formatted);
    }

    /** Takes the email or phone number of the id off the account. */
    public synchronized void remove(String id) {
        for (ArrayNode contacts : new ArrayNode[] {emails, phones}) {
            for (int i = contacts.size() - 1; i >= 0; i--) {
                if (id.equals(contacts.get(i).path("id").asText())) {
                    contacts.remove(i);
                }
            }
        }
    }

    public synchronized void clear() {
        emails.removeAll();
        phones.removeAll();
    }

    /** The body answering the request, which the operation of the given type sent. */
    public synchronized String answer(String type, RequestDescriptor request) throws ServiceException {
        String query = null;
        if (request != null && "GET".equals(request.method) && "graphql".equals(request.relativeUrl)) {
            for (Object param : request.params) {
                if ("q".equals(((NameValuePair) param).getName())) {
                    query = ((NameValuePair) param).getValue();
                }
            }
        }
        if (query == null || !query.startsWith("viewer() {pay_account {")) {
            ApiErrorResult apiError = new ApiErrorResult(100, 100, "Unknown request", type, false, false, null, false, null, null, null, null, 0L);
            throw new ServiceException(new OperationResult(false, apiError, null));
        }
        ObjectNode body = mapper.createObjectNode();
        ObjectNode account = body.putObject("viewer").putObject("pay_account");
        if (query.contains("emails {")) {
            account.set("emails", emails.deepCopy());
        }
        if (query.contains("phones {")) {
            account.set("phones", phones.deepCopy());
        }
        return body.toString();
    }
}
