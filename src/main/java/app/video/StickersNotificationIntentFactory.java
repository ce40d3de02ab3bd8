/*
 * Builds the avatar intent for a new-stickers notification without starting it. The intent points
 * at destination stickers_list and carries the template ids from the action link's new-stickers
 * model.
 */
package app.video;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class StickersNotificationIntentFactory implements IntentBuilder {
    private ScopedProvider serviceProvider;

    public final Intent getIntent(Context context, GraphQLStoryActionLink graphQLStoryActionLink) {
        GQLTypeModelWTreeShape1S0000000 newStickersModel;
        // A null link, or a link without a new-stickers model, gives null; so does an unresolved
        // URI inside createIntent.
        if (graphQLStoryActionLink == null || (newStickersModel = graphQLStoryActionLink.getNewStickersModel()) == null) {
            return null;
        }
        AvatarIntentLauncher avatarIntentLauncher = (AvatarIntentLauncher) ServiceLocator.getInstance(0, 33200, this.serviceProvider);
        AvatarNavigationBuilder builder = AvatarNavigationParams.create("NOTIFICATION_NEW_STICKERS", "NOTIFICATION_CLICK");
        builder.destination = "stickers_list";
        ModelUtils.checkNotNull("stickers_list", "destination");
        // Scalar list 29 of the model becomes newStickersTemplatesIds, which createIntent copies
        // into an ArrayList extra.
        builder.newStickersTemplatesIds = newStickersModel.getScalarList(29);
        ModelUtils.checkNotNull(builder.newStickersTemplatesIds, "newStickersTemplatesIds");
        return avatarIntentLauncher.createIntent(context, new AvatarNavigationParams(builder));
    }

    public StickersNotificationIntentFactory(InjectorContext injectorContext) {
        this.serviceProvider = new ScopedProvider(1, injectorContext);
    }
}
