/*
 * Describes the request that unregisters a push token. getRequest builds a POST to
 * me/unregister_push_tokens with format=json and the given token, and parseResponse turns the
 * reply into a Boolean.
 */
package app.video;

import com.facebook.push.fbpushtoken.UnregisterPushTokenParams;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public final class UnregisterPushTokensMethod implements RequestSpec {
    public static final String __redex_internal_original_name = "com.facebook.push.fbpushtoken.GraphUserUnregisterPushTokensMethod";

    @Override // X.RequestSpec
    public final RequestDescriptor getRequest(Object obj) {
        UnregisterPushTokenParams unregisterPushTokenParams = (UnregisterPushTokenParams) obj;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new BasicNameValuePair("format", "json"));
        arrayList.add(new BasicNameValuePair("token", unregisterPushTokenParams.token));
        RequestDescriptorBuilder builder = RequestDescriptor.newBuilder();
        builder.operationName = "unregisterPush";
        builder.method = "POST";
        builder.relativeUrl = "me/unregister_push_tokens";
        builder.params = arrayList;
        builder.componentType = ComponentType.DEFAULT;
        return builder.build();
    }

    @Override // X.RequestSpec
    public final Object parseResponse(Object response, ResponseParser responseParser) {
        // Only a body of exactly "true" counts as success; any other text, including "TRUE" or
        // null, gives false.
        return "true".equals(responseParser.getText());
    }
}
