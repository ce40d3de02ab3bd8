/*
 * Hosts a swipeable carousel page whose content is a LithoView. onCreate must run before
 * onCreateView: it reads the node id from the arguments and sets up the query executor, the
 * callback executor and a 4000L auto-advance timer. onCreateView shows a plain background column
 * and, when a node id is present, runs a fully cached GraphQL query for that node. The result goes
 * to CarouselResultCallback together with the view. showCarousel and hideCarousel start and stop
 * the timer. Swipe progress is passed to the AnimatedClipView picked up in setListener, and
 * rebuildLayout swaps the view's content for a centred 40dip icon.
 */
package com.facebook.instantarticles;

import com.facebook.litho.AlignmentValues;
import app.video.AutoAdvanceTimer;
import app.video.CarouselHost;
import app.video.AnimatedClipView;
import app.video.CarouselPageLocator;
import app.video.CarouselResultCallback;
import com.facebook.litho.ColumnBuilder;
import app.video.ExecutorsModule;
import app.video.FetchPolicy;
import app.video.GraphQLMutationBase;
import app.video.GraphQLRequest;
import app.video.GraphQlExecutor;
import app.video.ServiceLocator;
import app.video.StringUtil;
import app.video.SwipeProgressListener;
import app.video.TouchConsumer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0100000;
import com.facebook.litho.LithoView;
import com.facebook.richdocument.view.carousel.PageableFragment;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.IconComponent;
import com.facebook.litho.ComponentBuilder4;

public class IANTCarouselFragment extends PageableFragment implements CarouselHost, SwipeProgressListener, TouchConsumer {
    /**
     * When true, showCarousel leaves the timer stopped; hideCarousel stops it either way.
     */
    public boolean autoScrollDisabled = false;
    public AutoAdvanceTimer autoAdvanceTimer;
    public Executor backgroundExecutor;
    public GraphQlExecutor graphQlExecutor;
    private LithoView carouselView;
    public String carouselNodeId;
    /**
     * Stays null until setListener runs, and onSwipeProgress ignores swipes while it is null.
     */
    private AnimatedClipView pageChangeListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComponentContext context = new ComponentContext(getContext());
        LithoView lithoView = new LithoView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view spans the parent's width and
        // wraps its content's height.
        ViewGroup.LayoutParams rLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        lithoView.setLayoutParams(rLayoutParams);
        ColumnBuilder containerBuilder = Column.create(context);
        containerBuilder.setBackgroundRes(2131099713);
        containerBuilder.setFlexGrow(1.0f);
        lithoView.A0d(containerBuilder.component);
        // With a null or empty node id no query runs, and the view keeps only the background
        // column built above.
        if (!StringUtil.isEmpty(this.carouselNodeId)) {
            GraphQlExecutor graphQlExecutor = this.graphQlExecutor;
            GraphQLMutationBase query = new GQSQStringShape0S0000000_0(566);
            query.setParam("node_id", this.carouselNodeId);
            GraphQLRequest singleFetchRequest = GraphQLRequest.create(query);
            singleFetchRequest.setPriority(RequestPriority.INTERACTIVE);
            singleFetchRequest.setTimeout(600L);
            singleFetchRequest.setFetchPolicy(FetchPolicy.FULLY_CACHED);
            // The callback gets both this fragment and the view so it can act on them when the
            // query finishes; it runs on the executor taken from getMainScheduler.
            Futures.addCallback(graphQlExecutor.execute(singleFetchRequest), new CarouselResultCallback(this, lithoView), this.backgroundExecutor);
        }
        // Kept so rebuildLayout can replace the content later; until this line runs, rebuildLayout
        // does nothing.
        this.carouselView = lithoView;
        return lithoView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator instance = ServiceLocator.get(getContext());
        this.graphQlExecutor = GraphQlExecutor.get(instance);
        this.backgroundExecutor = ExecutorsModule.getMainScheduler(instance);
        this.carouselNodeId = getArguments().getString("extra_instant_article_carousel_graphql_id");
        // Both showCarousel and hideCarousel use this timer, so they need onCreate to have run
        // first.
        this.autoAdvanceTimer = new AutoAdvanceTimer(this, 4000L);
    }

    // 0 and 1 mark the start and end of a swipe, anything between is in progress
    @Override
    public final void onSwipeProgress(float offsetRatio) {
        if (this.pageChangeListener != null) {
            // Exact float comparisons: only exactly 0.0 resets and only exactly 1.0 starts the
            // animation, while 0.5 goes to setProgress(0.5).
            if (offsetRatio == 0.0f) {
                this.pageChangeListener.reset();
            } else if (offsetRatio == 1.0f) {
                this.pageChangeListener.startAnimation();
            } else {
                this.pageChangeListener.setProgress(offsetRatio);
            }
        }
    }

    @Override
    public final void rebuildLayout() {
        LithoView lithoView = this.carouselView;
        if (lithoView != null) {
            ComponentContext context = lithoView.A0G;
            ColumnBuilder columnBuilder = Column.create(context);
            columnBuilder.setBackgroundRes(2131099713);
            // Both the outer and inner columns are centred and grow to fill the space, so the
            // 40dip icon sits in the middle of the area the view takes up.
            AlignmentValues c = AlignmentValues.CENTER;
            columnBuilder.setAlignment(c);
            columnBuilder.setFlexGrow(1.0f);
            ColumnBuilder containerBuilder = Column.create(context);
            containerBuilder.setAlignment(c);
            containerBuilder.setFlexGrow(1.0f);
            ComponentBuilderCBuilderShape1_0S0100000 iconBuilder = IconComponent.create(context);
            ((ComponentBuilder4) iconBuilder).setSizeDip(40.0f);
            containerBuilder.addChild((IconComponent) iconBuilder.A00);
            columnBuilder.addChild(containerBuilder);
            // Replaces whatever component the view was showing, including anything the query
            // callback set.
            lithoView.A0d(columnBuilder.component);
        }
    }

    @Override
    public final void showCarousel() {
        super.showCarousel();
        if (!this.autoScrollDisabled) {
            this.autoAdvanceTimer.start();
        }
    }

    @Override
    public final void hideCarousel() {
        super.hideCarousel();
        this.autoAdvanceTimer.stop();
    }

    @Override
    public final void setListener(CarouselPageLocator listener) {
        super.setListener(listener);
        if (listener instanceof CarouselPageLocator) {
            // The clip view is reached through the listener's fragment and its carousel host.
            this.pageChangeListener = listener.fragment.carouselHost.animatedClipView;
        }
    }

    @Override
    public final boolean consumesTouch(MotionEvent event) {
        // Never claims a touch, so every event goes on to the normal handling.
        return false;
    }
}
