/*
 * A pressable result cell that inflates either a video or a non-video content layout, shows or
 * hides a loading stub, and scales on press through a spring animator. It can also start an ad
 * break on its player when the window becomes visible. Every constructor calls init after the
 * superclass constructor, and init reads the mode attribute, picks the layout, looks up the child
 * views and wires the animator, so the child fields are set only by the end of construction.
 */
package app.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.ViewStubCompat;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public class ContentSearchResultItemView extends BaseCtaButton implements CallerContextable {

    /**
     * Installed first in init and used while pressed; releasedSpringConfig replaces it on release.
     */
    private static final SpringConfig pressedSpringConfig = new SpringConfig(1000.0d, 50.0d);
    private static final SpringConfig releasedSpringConfig = new SpringConfig(120.0d, 10.0d);

    private int mode = 0;
    public BadgeIconView thumbnailView;
    public PlayerView videoView;
    private AnimationFrame pressAnimator;
    public AnimatorFactory animatorFactory;
    private LoadingStubController loadingStub;
    public boolean visibilityHandled;

    public static final String __redex_internal_original_name = "com.facebook.ui.media.contentsearch.ContentSearchResultItemView";
    public static final CallerContext callerContext = CallerContext.A05(ContentSearchResultItemView.class);

    private void init(Context context, AttributeSet attrs) {
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        animatorFactory = AnimatorFactory.get(serviceLocator);

        if (attrs != null) {
            TypedArray defStyle = context.obtainStyledAttributes(
                    attrs,
                    StyleableAttrs.ITEM_VIEW_ATTRS
            );
            // Index 1 of the styled attributes selects the mode; with no attributes or no value,
            // the mode stays 0.
            mode = defStyle.getInt(1, 0);
            defStyle.recycle();
        }

        // The layout must be set before the findViewById calls below, because the thumbnail,
        // player and stub are looked up inside it.
        if (mode == ResultItemMode.VIDEO) {
            this.setContentLayout(2132345627);
        } else {
            this.setContentLayout(2132345235);
        }

        thumbnailView = (BadgeIconView)findViewById(2131363354);
        videoView = (PlayerView)findViewById(2131368443);

        loadingStub = LoadingStubController.get((ViewStubCompat) findViewById(2131363356));
        AnimationFrame animator = animatorFactory.create();
        animator.setSpringConfig(pressedSpringConfig);
        animator.setListener(new ScaleAnimationListener(this));
        pressAnimator = animator;
    }

    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            loadingStub.show();
        } else {
            loadingStub.hide();
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // Visibility 0 is View.VISIBLE; an ad break starts only when the player exists, is itself
        // visible and reports that it can start one.
        if (!visibilityHandled && visibility == 0) {
            if (videoView != null && videoView.getVisibility() == 0 && videoView.canStartAdBreak()) {
                videoView.startAdBreak(AdBreakReason.ON_WINDOW_VISIBLE);
            }
        }
    }

    @Override
    public final void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Pressing drives the animator toward 1.0 with the pressed spring and releasing drives it
        // back to 0.0 with the released spring, so the config is swapped before each change of
        // target.
        if (pressed) {
            pressAnimator.setSpringConfig(pressedSpringConfig);
            pressAnimator.setValue(1.0d);
            return;
        }
        pressAnimator.setSpringConfig(releasedSpringConfig);
        pressAnimator.setValue(0.0d);
    }

    public ContentSearchResultItemView(Context context) {
        super(context);
        init(context, null);
    }

    public ContentSearchResultItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ContentSearchResultItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }
}
