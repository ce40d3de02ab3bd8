/*
 * Builds the avatar intent for a share-options notification without starting it: mechanism
 * NOTIFICATION_SHARE_OPTIONS, surface NOTIFICATION_CLICK and destination home_with_share_options.
 */
package app.video;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStoryActionLink;

public final class StickerShareIntentFactory implements IntentBuilder {
    private ScopedProvider serviceProvider;

    @Override
    public final Intent getIntent(Context context, GraphQLStoryActionLink graphQLStoryActionLink) {
        // The action link is ignored, so every call yields an equivalent request. The result is
        // null when createIntent cannot resolve its URI.
        AvatarIntentLauncher avatarIntentLauncher = (AvatarIntentLauncher) ServiceLocator.getInstance(0, 33200, this.serviceProvider);
        AvatarNavigationBuilder builder = AvatarNavigationParams.create("NOTIFICATION_SHARE_OPTIONS", "NOTIFICATION_CLICK");
        builder.destination = "home_with_share_options";
        ModelUtils.checkNotNull("home_with_share_options", "destination");
        return avatarIntentLauncher.createIntent(context, new AvatarNavigationParams(builder));
    }

    public StickerShareIntentFactory(InjectorContext injectorContext) {
        this.serviceProvider = new ScopedProvider(1, injectorContext);
    }
}
