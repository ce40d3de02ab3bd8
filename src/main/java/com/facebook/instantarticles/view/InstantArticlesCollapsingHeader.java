package com.facebook.instantarticles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.video.CarouselItemView;

/**
 * The collapsing header of the article carousel, as the views beside it see it.
 */
public final class InstantArticlesCollapsingHeader {
    private InstantArticlesCollapsingHeader() {
    }

    /**
     * Keeps a sibling (the pager) right below the header, following it as it collapses.
     */
    public static class ScrollingSiblingBehavior extends CoordinatorLayout.Behavior<View> {
        public ScrollingSiblingBehavior() {
        }

        public ScrollingSiblingBehavior(Context context) {
            this(context, null);
        }

        public ScrollingSiblingBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return dependency instanceof CarouselItemView;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            float top = dependency.getY() + dependency.getHeight();
            if (child.getY() == top) {
                return false;
            }
            child.setY(top);
            return true;
        }
    }
}
