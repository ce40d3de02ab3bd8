/*
 * Renders an embedded post preview whose URL comes from a GraphQL query started when the
 * component's state is first created. onCreateInitialState sets loading to FETCHING_DATA and
 * submits a network-only request. PostReviewFetchCallback then posts state updates that
 * BizAppEmbeddedPostPreviewState applies, which move loading to LOADING_WEBVIEW along with a URL,
 * or to ERROR. buildLayout takes its inputs from that state, so each update leads to a layout with
 * the matching children. copyInto and makeShallowCopy give each component copy its own state
 * container.
 */
package app.video;

import android.content.Context;
import android.graphics.Color;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0100000;

import java.util.concurrent.ExecutorService;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;
import com.facebook.litho.Column;
import com.facebook.litho.IconComponent;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ComponentJustification;
import com.facebook.litho.AlignmentValues;

public final class BizAppEmbeddedPostPreviewComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String apiFormat;
    /**
     * Provider scoped to the Android context; onCreateInitialState resolves
     * BizAppPreviewDependencies from it.
     */
    public ScopedProvider dependencies;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private BizAppEmbeddedPostPreviewState state;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String postId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String reviewId;

    public BizAppEmbeddedPostPreviewComponent(Context context) {
        super("BizAppEmbeddedPostPreviewComponent");
        dependencies = new ScopedProvider(1, ServiceLocator.get(context));
        state = new BizAppEmbeddedPostPreviewState();
    }

    /**
     * Sets loadingState through update type 1, which case 1 of
     * BizAppEmbeddedPostPreviewState.applyStateUpdate handles. If the context has no parent
     * component, the update is dropped and nothing changes. Otherwise it goes through
     * updateStateSync, while the URL update from PostReviewFetchCallback uses the async variant.
     */
    public static void updateLoadingState(ComponentContext c, LoadingState state) {
        if (c.parentComponent == null) {
            return;
        }
        c.updateStateSync(new StateUpdate(1, new Object[]{state}), "updateState:BizAppEmbeddedPostPreviewComponent.onUpdateLoadingState");
    }

    public final Component buildLayout(ComponentContext c) {
        BizAppEmbeddedPostPreviewState state = this.state;
        String previewUrl = state.previewUrl;
        LoadingState currentState = state.loadingState;
        int componentHeight = state.componentHeight;
        RetryListener listener = new RetryListener(c);
        RowBuilder rowBuilder = Row.create(c);
        Component component;
        // The preview is built in LOADING_WEBVIEW, in LOADED and also when the state is null. In
        // FETCHING_DATA and in ERROR a progress spinner takes its place.
        if (currentState != LoadingState.FETCHING_DATA && currentState != LoadingState.ERROR) {
            BizAppPreviewComponent preview = new BizAppPreviewComponent(c.androidContext);
            component = preview;
            DimensionResolver dimensionResolver = c.dimensionResolver;
            Component parentComponent = c.parentComponent;
            if (parentComponent != null) {
                component.scopedKey = parentComponent.globalKey;
            }
            preview.previewUrl = previewUrl;
            // componentHeight is set only by update type 2 and is 0 until one arrives. The
            // dimension resolver converts it before it becomes the preview's pixel height.
            component.getSpecs().setHeightPx(dimensionResolver.resolve(componentHeight));
            preview.retryListener = listener;
        } else {
            component = (CircularProgressComponent) CircularProgressComponent.create(c).component;
        }
        rowBuilder.addComponent(component);
        Component statusComponent;
        // Second child of the row: LOADED adds a spinner, and every other state adds a centered
        // column 300dp high holding a 30dp black icon.
        if (currentState == LoadingState.LOADED) {
            statusComponent = (CircularProgressComponent) CircularProgressComponent.create(c).component;
        } else {
            ColumnBuilder column = Column.create(c);
            column.setAlignItems(AlignmentValues.CENTER);
            column.setJustifyContent(ComponentJustification.CENTER);
            ComponentBuilderCBuilderShape1_0S0100000 emptyIcon = IconComponent.create(c);
            ((ComponentBuilder) emptyIcon).setHeightDp(30.0f);
            // Opaque black.
            ((IconComponent) emptyIcon.A00).color = Color.BLACK;
            column.addChild(emptyIcon);
            ((ComponentBuilder) column).setHeightDp(300.0f);
            statusComponent = column.component;
        }
        rowBuilder.addComponent(statusComponent);
        return rowBuilder.component;
    }

    public final void onCreateInitialState(ComponentContext c) {
        StateHolder loadingStateHolder = new StateHolder();
        String postId = this.postId;
        String reviewId = this.reviewId;
        String apiFormat = this.apiFormat;
        BizAppPreviewDependencies previewDependencies = (BizAppPreviewDependencies) ServiceLocator.getService(0, 33124, dependencies);
        // The loading state starts as FETCHING_DATA in a holder, and the holder is copied into
        // state only after the request has been submitted.
        loadingStateHolder.set(LoadingState.FETCHING_DATA);
        // Captures this context so that PostReviewFetchCallback can later post loading and URL
        // updates back to this component.
        PostReviewFetchContext postReviewFetchContext = new PostReviewFetchContext(c);
        GQSQStringShape0S0000000_0 webviewQueryString = new GQSQStringShape0S0000000_0(674);
        webviewQueryString.A0I(reviewId, 79);
        ((GraphQLMutationBase) webviewQueryString).addParam("api_format", apiFormat);
        webviewQueryString.A0I(postId, 29);
        ScopedProvider provider = previewDependencies.dependencies;
        AsyncCoordinator coordinator = (AsyncCoordinator) ServiceLocator.getService(0, 33028, provider);
        ExecutorService executor = (ExecutorService) ServiceLocator.getService(2, 34310, provider);
        GraphQlExecutor graphQLExecutor = (GraphQlExecutor) ServiceLocator.getService(1, 33775, provider);
        GraphQLRequest graphQLRequestPostReview = GraphQLRequest.create(webviewQueryString);
        graphQLRequestPostReview.setFetchPolicy(FetchPolicy.NETWORK_ONLY);
        // The executed request is turned into a future and handed to the coordinator with the
        // executor. The callback then moves the state to LOADING_WEBVIEW or ERROR, but a null
        // result leaves it at FETCHING_DATA.
        coordinator.submitTask("fetch_post_review_task", executor, GraphQlExecutor.toFuture(graphQLExecutor.execute(graphQLRequestPostReview)), new PostReviewFetchCallback(postReviewFetchContext));
        // loadingState is written only from a non-null holder value, which here is the
        // FETCHING_DATA set above.
        if (loadingStateHolder.value != null) {
            this.state.loadingState = (LoadingState) loadingStateHolder.value;
        }
    }

    /**
     * Copies all three state fields from source to target, so any new state field must be added
     * here as well or the target keeps its default.
     */
    public final void copyInto(StateContainer source, StateContainer target) {
        BizAppEmbeddedPostPreviewState sourceState = (BizAppEmbeddedPostPreviewState) source;
        BizAppEmbeddedPostPreviewState targetState = (BizAppEmbeddedPostPreviewState) target;
        targetState.componentHeight = sourceState.componentHeight;
        targetState.loadingState = sourceState.loadingState;
        targetState.previewUrl = sourceState.previewUrl;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets a fresh state container, so it does not share a state object with this
        // instance.
        BizAppEmbeddedPostPreviewComponent component = (BizAppEmbeddedPostPreviewComponent) super.makeShallowCopy();
        component.state = new BizAppEmbeddedPostPreviewState();
        return component;
    }

    public final StateContainer getStateContainer() {
        return state;
    }

    public final boolean isCachable() {
        return true;
    }
}
