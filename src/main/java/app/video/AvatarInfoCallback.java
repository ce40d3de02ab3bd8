/*
 * Receives the result of the ending-screen text query that the finish fragment starts. It overlays
 * any returned title, subtitle, button text and image URI on the defaults, stores the merged model
 * in the pair's config, and redraws the fragment's current page. A null result, null data or
 * missing user model changes nothing.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;


public final class AvatarInfoCallback implements ResultCallback {
    public final EndingScreenModel defaults;
    public final ScreenModelPair holder;

    public AvatarInfoCallback(ScreenModelPair screenModelPair, EndingScreenModel endingScreenModel) {
        this.holder = screenModelPair;
        this.defaults = endingScreenModel;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 data;
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult == null || (data = (GSTModelShape1S0000000) graphQLResult.data) == null) {
            return;
        }

        GSTModelShape1S0000000 user = (GSTModelShape1S0000000) data.getModel(1082349707, GSTModelShape1S0000000.class, 936094193);
        if (user != null) {
            ScreenModelPair screenModelPair = holder;
            EndingScreenModel defaults = this.defaults;
            // The builder starts from the defaults, and each field below is replaced only by a
            // non-null response value. For example, a response with only a title keeps the default
            // subtitle, button text and empty image URI.
            EndingScreenBuilder builder = new EndingScreenBuilder(defaults);

            String title = user.getFieldString(538);
            if (title != null) {
                builder.titleText = title;
                ModelUtils.checkNotNull(title, "titleText");
            }

            String subtitle = user.getFieldString(510);
            if (subtitle != null) {
                builder.subtitleText = subtitle;
                ModelUtils.checkNotNull(subtitle, "subtitleText");
            }

            String button = user.getFieldString(65);
            if (button != null) {
                builder.buttonText = button;
                ModelUtils.checkNotNull(button, "buttonText");
            }

            // The image URI sits one level deeper, so both the nested model and its string must be
            // present.
            GSTModelShape1S0000000 image = (GSTModelShape1S0000000) user.getModel(-137694169, GSTModelShape1S0000000.class, 371165527);
            if (image != null) {
                String uri = image.getFieldString(559);
                if (uri != null) {
                    builder.imageUri = uri;
                    ModelUtils.checkNotNull(uri, "imageUri");
                }
            }

            EndingScreenModel updated = new EndingScreenModel(builder);
            screenModelPair.model.config = updated;
            AvatarEditorFinishFragment fragment = screenModelPair.controller.fragment;
            // Redraws the same page without animation; because the page is unchanged, showPage
            // posts no focus runnable.
            AvatarEditorFinishFragment.showPage(fragment, fragment.currentPage, false);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
