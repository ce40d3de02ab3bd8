/*
 * Handles the result of a GraphQL query for a carousel. When the result holds an article set, it
 * builds a CarouselComponent bound to that set, puts it into the LithoView and updates the
 * fragment's auto-advance state. A null result, null data or a missing article set leaves the view
 * and the fragment untouched.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.IANTCarouselFragment;
import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class CarouselResultCallback implements ResultCallback {
    public final IANTCarouselFragment fragment;
    public final LithoView lithoView;

    public CarouselResultCallback(final IANTCarouselFragment fragment, final LithoView lithoView) {
        this.fragment = fragment;
        this.lithoView = lithoView;
    }

    @Override
    public final void onResult(final Object o) {
        final GraphQLResult graphQLResult = (GraphQLResult)o;
        if (graphQLResult != null) {
            final GSTModelShape1S0000000 model = (GSTModelShape1S0000000)graphQLResult.data;
            if (model != null) {
                final ArticleSetModel articleSetModel = model.getModel(13);
                if (articleSetModel != null) {
                    final LithoView lithoView = this.lithoView;
                    final ComponentContext renderContext = lithoView.A0G;
                    final CarouselComponent carouselComponent = new CarouselComponent(renderContext.context);
                    final Component componentScope = renderContext.component;
                    // The new component takes the key of the context's current component only when
                    // one exists; otherwise componentListenerHandle keeps its default.
                    if (componentScope != null) {
                        ((Component)carouselComponent).componentListenerHandle = componentScope.key;
                    }
                    carouselComponent.controller = articleSetModel;
                    lithoView.A0d(carouselComponent);
                    // The fragment is updated only after the component has been set, so these
                    // steps never run for an empty or incomplete result.
                    this.fragment.autoAdvanceTimer.advance();
                    this.fragment.autoScrollDisabled = true;
                }
            }
        }
    }

    @Override
    public final void onFailure(final Throwable t) {
    }
}
