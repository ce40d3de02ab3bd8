/*
 * Builds the send-message mutation request and does the shared failure bookkeeping for the result
 * callbacks. buildFetchCall wraps a finished input with image-size variables and the viewer
 * context. markFailed re-posts the optimistic message with the failed marker and logs a failure
 * event.
 */
package app.video;

import android.content.res.Resources;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

public final class MessageSendGraphQl {
    public ScopedProvider mInjector;


    public MessageSendGraphQl(InjectorContext gp) {
        this.mInjector = new ScopedProvider(12, gp);
    }

    public static MutationRequest buildFetchCall(MessageSendGraphQl graphQl, GQLCallInputCInputShape1S0000000 input, FreddieMessengerParams params) {
        Resources resources = (Resources) ServiceLocator.get(2, 33890, graphQl.mInjector);
        // The profile picture size is 36dp converted to pixels for the device's resources, for
        // example 108 on a display with density 3.
        float dp = 36.0F;
        int profilePictureSize = DimensionUtil.dpToPx(resources, dp);
        SendMessageMutation builder = new SendMessageMutation();
        String object = "input";
        ((GraphQLMutationBase) builder).putObject(object, input);
        String integer = "profile_pic_size";
        ((GraphQLMutationBase) builder).putInteger(integer, profilePictureSize);
        // Width, height and square size come from the media size config; the square size is sent
        // under two keys.
        Integer primary = ((MediaSizeConfig) ServiceLocator.get(3, 33125, graphQl.mInjector)).getWidth();
        String primaryKey = StringConstants4.getString(636);
        ((GraphQLMutationBase) builder).putInteger(primaryKey, primary);
        Integer secondary = ((MediaSizeConfig) ServiceLocator.get(3, 33125, graphQl.mInjector)).getHeight();
        String secondaryKey = StringConstants4.getString(637);
        ((GraphQLMutationBase) builder).putInteger(secondaryKey, secondary);
        Integer tertiary = ((MediaSizeConfig) ServiceLocator.get(3, 33125, graphQl.mInjector)).getSquareSize();
        String tertiaryKey = StringConstants4.getString(684);
        ((GraphQLMutationBase) builder).putInteger(tertiaryKey, tertiary);
        Integer tertiary2 = ((MediaSizeConfig) ServiceLocator.get(3, 33125, graphQl.mInjector)).getSquareSize();
        String tertiaryKey2 = StringConstants4.getString(685);
        ((GraphQLMutationBase) builder).putInteger(tertiaryKey2, tertiary2);
        MutationRequest request = GraphQLRequestBuilder.build(builder);
        ViewerContext optional = params.viewerContext;
        // Copies params.viewerContext as it is, null included.
        request.viewerContext = optional != null ? optional : null;
        return request;
    }

    /**
     * Works through handler.mutator, so the failed copy goes to the same store as the optimistic
     * one. offlineMessage is the copy that carried the send marker, rebuilt here with the failed
     * marker.
     */
    public static void markFailed(MessageSendGraphQl graphQl, MessageSendResultHandler handler,
                                  FreddieMessengerParams params, ThreadViewMessage offlineMessage) {
        FreddieSendMessageMutator mutator = handler.mutator;
        FreddieSendMessageMutator.postMessage(mutator, params,
                FreddieSendMessageMutator.attachMarker(mutator, offlineMessage, ComponentType.MARKER_FAILED));
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.get(9, 25359, graphQl.mInjector);
        FreddieLoggerParams loggerParams = params.loggerParams;
        SendEventLogger eventLogger = new SendEventLogger(provider, loggerParams);
        eventLogger.logFailure();
    }
}
