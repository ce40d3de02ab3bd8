/*
 * Handles the result of the carousel fetch. On success it caches the returned model on the data
 * loader. It then reads the model's carousel style, builds the matching page fragment with its
 * arguments and hands it to the controller's dialog fragment to show. On failure the error goes to
 * a soft error reporter and nothing is shown. The card id and page id captured at construction end
 * up in the fragment arguments.
 */
package app.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.GraphQLIACarouselStyle;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.IANTCarouselFragment;

public final class CarouselFetchCallback implements ResultCallback {
    public final CarouselDataLoader dataLoader;
    public final InstantArticlesCarouselController controller;
    public final String graphqlId;
    public final String athensPageId;

    public CarouselFetchCallback(CarouselDataLoader carouselDataLoader, InstantArticlesCarouselController instantArticlesCarouselController, String graphqlCardId, String thisAthensPageId) {
        this.dataLoader = carouselDataLoader;
        this.controller = instantArticlesCarouselController;
        this.graphqlId = graphqlCardId;
        this.athensPageId = thisAthensPageId;
    }

    @Override
    public void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result or null data leaves both the cached model and the dialog untouched.
        if (graphQLResult != null) {
            Object data = graphQLResult.data;
            if (data != null) {
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000) data;
                this.dataLoader.cachedModel = model;
                InstantArticlesCarouselController instantArticlesCarouselController = this.controller;
                String str = this.graphqlId;
                String str2 = this.athensPageId;
                if (model != null) {
                    Bundle bundle;
                    // A missing style falls back to the unrecognized value, which matches neither
                    // branch below, so no fragment is shown.
                    GraphQLIACarouselStyle graphQLIACarouselStyle = (GraphQLIACarouselStyle) ((GraphQLModel) model).getEnumValue(-358786542, GraphQLIACarouselStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    if (graphQLIACarouselStyle != null) {
                        Fragment fragment;
                        // The style picks both the fragment type and which captured id it
                        // receives: the page id for this branch, the card id for the
                        // publisher-home branch.
                        if (graphQLIACarouselStyle == GraphQLIACarouselStyle.ATHENS) {
                            bundle = new Bundle();
                            bundle.putString("extra_athens_page_id", str2);
                            bundle.putString("extra_card_type", CardTypeNames.cardTypeName(ComponentType.DEFAULT));
                            // The source article id comes from the controller, not from this
                            // callback.
                            bundle.putString("athens_source_article_id", instantArticlesCarouselController.publisherId);
                            fragment = new PageableSurfaceFragment();
                            fragment.setArguments(bundle);
                            instantArticlesCarouselController.dialogFragment.showFragment(fragment, -1, false);
                        } else if (graphQLIACarouselStyle == GraphQLIACarouselStyle.PUBLISHER_HOME) {
                            fragment = new IANTCarouselFragment();
                            bundle = new Bundle();
                            bundle.putString("extra_instant_article_carousel_graphql_id", str);
                            bundle.putString("extra_card_type", CardTypeNames.cardTypeName(ComponentType.PUBLISHER_HOME));
                            fragment.setArguments(bundle);
                            instantArticlesCarouselController.dialogFragment.showFragment(fragment, -1, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only reports the error; the cached model keeps whatever value it already had.
     */
    @Override
    public void onFailure(Throwable th) {
        ((ErrorReporter3) ServiceLocator.get(6, 9850, controller.injector)).softReport("fetchNTCarouselfailure", th);
    }
}
