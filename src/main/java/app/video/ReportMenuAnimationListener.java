/*
 * Listener for the report menu's fade-out in which only the end callback acts. When the animation
 * ends, it collapses the web view block's container.
 */
package app.video;

import android.animation.Animator;

public final class ReportMenuAnimationListener implements Animator.AnimatorListener {
    public final ReportMenuItemListener menuItemListener;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public ReportMenuAnimationListener(ReportMenuItemListener reportMenuItemListener) {
        this.menuItemListener = reportMenuItemListener;
    }

    /**
     * 8 is View.GONE. Setting the layout height to zero and calling requestLayout make the parent
     * measure again without the block.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        ((BaseViewHolder) this.menuItemListener.webViewBlock).getContainerView().setVisibility(8);
        ((BaseViewHolder) this.menuItemListener.webViewBlock).getContainerView().getLayoutParams().height = 0;
        ((BaseViewHolder) this.menuItemListener.webViewBlock).getContainerView().requestLayout();
    }
}
