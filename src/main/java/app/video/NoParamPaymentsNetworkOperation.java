/*
 * Builds and parses the parameterless fetches of the pay account's phones or emails. getRequest
 * and parseResponse ignore their first argument and branch on whether this is a
 * GetPhoneNumberContactInfoOperation; every other subclass gets the email request and parser. The
 * request is a GET to the relative url graphql with one parameter holding the field selection. The
 * parser walks viewer, then pay_account, then the phones or emails array, and turns each element
 * into a contact info model.
 */
package app.video;

import com.facebook.common.util.JSONUtil;
import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.payments.contactinfo.model.EmailContactInfo;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfo;
import com.facebook.payments.contactinfo.protocol.model.GetEmailContactInfoResult;
import com.facebook.payments.contactinfo.protocol.model.GetPhoneNumberContactInfoResult;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public abstract class NoParamPaymentsNetworkOperation extends PaymentsNetworkOperationBase {
    public static final String __redex_internal_original_name = "com.facebook.payments.common.NoParamPaymentsNetworkOperation";

    @Override
    public final Object parseResponse(Object obj, ResponseParser responseHandler) {
        return parseResult(responseHandler);
    }

    @Override
    public final RequestDescriptor getRequest(Object obj) {
        return buildRequest();
    }

    private RequestDescriptor buildRequest() {
        ArrayList params;
        RequestDescriptorBuilder builder;
        String operationName;
        if (this instanceof GetPhoneNumberContactInfoOperation) {
            params = new ArrayList();
            params.add(new BasicNameValuePair("q", "viewer() {pay_account {phones {id, is_default, intl_number_with_plus, formatted_intl_number_with_plus}}}"));
            builder = RequestDescriptor.newBuilder();
            // These operation names match what getMethodName in PaymentsNetworkOperationBase
            // returns for the same subtype.
            operationName = "get_phone_number_contact_info";
        } else {
            params = Lists.newArrayList();
            params.add(new BasicNameValuePair("q", "viewer() {pay_account {emails {id, is_default, normalized_email_address}}}"));
            builder = RequestDescriptor.newBuilder();
            operationName = "get_email_contact_info";
        }
        builder.operationName = operationName;
        builder.method = "GET";
        builder.relativeUrl = "graphql";
        builder.params = params;
        builder.componentType = ComponentType.DEFAULT;
        return builder.build();
    }

    private Object parseResult(ResponseParser jsonHandler) {
        if (this instanceof GetPhoneNumberContactInfoOperation) {
            // Only the phone branch calls skip before reading the tree; the email branch reads the
            // node directly.
            jsonHandler.skip();
            JsonNode viewer = jsonHandler.getJsonNode().get("viewer");
            // A missing viewer or pay_account throws NullPointerException from checkNotNull rather
            // than giving an empty list.
            Preconditions.checkNotNull(viewer);
            JsonNode payAccount = viewer.get("pay_account");
            Preconditions.checkNotNull(payAccount);
            ImmutableList.Builder newBuilder = ImmutableList.builder();
            // Each phone element becomes one PhoneNumberContactInfo, in response order. first
            // holds id, flag holds is_default, third the international number and second its
            // formatted form. Example: a response with two phones gives a two-element list.
            for (JsonNode value : (Iterable<JsonNode>) JSONUtil.getChildren(payAccount, "phones")) {
                PhoneNumberFields fields = new PhoneNumberFields();
                fields.first = JSONUtil.getString(value.get("id"));
                fields.flag = JSONUtil.getBoolean(value.get("is_default"));
                fields.third = JSONUtil.getString(value.get("intl_number_with_plus"));
                fields.second = JSONUtil.getString(value.get("formatted_intl_number_with_plus"));
                newBuilder.add(new PhoneNumberContactInfo(fields));
            }
            return new GetPhoneNumberContactInfoResult(newBuilder.build());
        }
        JsonNode viewer2 = jsonHandler.getJsonNode().get("viewer");
        Preconditions.checkNotNull(viewer2);
        JsonNode payAccount2 = viewer2.get("pay_account");
        Preconditions.checkNotNull(payAccount2);
        ImmutableList.Builder newBuilder2 = ImmutableList.builder();
        for (JsonNode value2 : (Iterable<JsonNode>) JSONUtil.getChildren(payAccount2, "emails")) {
            // ErrorInfo carries the email fields: message holds the id, retryable the is_default
            // flag and code the normalized address. This is the same mapping onFormSaved uses for
            // a saved email.
            ErrorInfo info = new ErrorInfo();
            info.message = JSONUtil.getString(value2.get("id"));
            info.retryable = JSONUtil.getBoolean(value2.get("is_default"));
            info.code = JSONUtil.getString(value2.get("normalized_email_address"));
            newBuilder2.add(new EmailContactInfo(info));
        }
        return new GetEmailContactInfoResult(newBuilder2.build());
    }

    public NoParamPaymentsNetworkOperation(PaymentNetworkOperationHelper networkHelper, Class resultType) {
        super(networkHelper, resultType);
    }
}
