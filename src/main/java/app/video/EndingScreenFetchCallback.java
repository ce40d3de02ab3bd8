package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Callback for the ending-screen GraphQL query. It reads the title, subtitle, button text and
 * image URI from the response and stores an EndingScreenModel on the PrefetchFetcher that created
 * it.
 */
public final class EndingScreenFetchCallback implements ResultCallback {
    public final PrefetchFetcher prefetchFetcher;

    public EndingScreenFetchCallback(PrefetchFetcher prefetchFetcher) {
        this.prefetchFetcher = prefetchFetcher;
    }

    @Override // X.ResultCallback
    public final void onFailure(Throwable throwable) {
    }

    /**
     * A model is stored only if the result, its data, the ending-screen node, the three text
     * fields, the nested image node and its URI are all non-null. If any of them is null,
     * prefetchFetcher.endingScreenModel keeps its old value. A failure reported through onFailure
     * also leaves it unchanged.
     */
    @Override // X.ResultCallback
    public final void onSuccess(Object result) {
        // The result must be a GraphQLResult or null, because any other type makes this cast throw
        // ClassCastException.
        GraphQLResult graphQLResult = (GraphQLResult) result;
        GraphQLModel rootModel;
        String titleText;
        String subtitleText;
        String buttonText;
        GSTModelShape1S0000000 imageModel;
        if (graphQLResult != null && (rootModel = (GSTModelShape1S0000000) graphQLResult.data) != null) {
            Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
            // The ending screen is a nested model read from the root data. The image URI sits one
            // level deeper, in its own child model (next line).
            GSTModelShape1S0000000 endingScreen = (GSTModelShape1S0000000) rootModel.getModelField(1675346359, cls, -479665379);
            if (endingScreen != null && (titleText = endingScreen.getFieldString(538)) != null && (subtitleText = endingScreen.getFieldString(510)) != null && (buttonText = endingScreen.getFieldString(65)) != null && (imageModel = (GSTModelShape1S0000000) ((GraphQLModel) endingScreen).getModelField(-137694169, cls, 396897763)) != null) {
                String imageUri = imageModel.getFieldString(559);
                if (imageUri != null) {
                    PrefetchFetcher prefetchFetcher = this.prefetchFetcher;
                    EndingScreenBuilder endingScreenBuilder = new EndingScreenBuilder();
                    endingScreenBuilder.titleText = titleText;
                    ModelUtils.checkNotNull(titleText, "titleText");
                    endingScreenBuilder.subtitleText = subtitleText;
                    ModelUtils.checkNotNull(subtitleText, "subtitleText");
                    endingScreenBuilder.buttonText = buttonText;
                    ModelUtils.checkNotNull(buttonText, "buttonText");
                    endingScreenBuilder.imageUri = imageUri;
                    ModelUtils.checkNotNull(imageUri, "imageUri");
                    // The model is assigned in one step after all four fields are set, so the
                    // fetcher never holds a partly built model.
                    prefetchFetcher.endingScreenModel = new EndingScreenModel(endingScreenBuilder);
                }
            }
        }
    }
}
