/*
 * Holds the views of an authors row: name text, profile image, badge, and like and follow buttons.
 * It restyles the two buttons from state that the presenter and click listeners push in. The
 * constructor looks up and sizes the child views once. updateFollowState and updateLikeState then
 * recolor a button and make it visible, while unbind hides both buttons again, so a recycled
 * holder shows neither until the next update.
 */
package app.video;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import androidx.core.graphics.drawable.DrawableCompat;

public final class AuthorsBlockView extends BaseViewHolder implements BlockView, LifecycleListener, CallerContextable {
    public static final CallerContext callerContext = CallerContext.A07(AuthorsBlockView.class, "unknown");
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.block.impl.AuthorsBlockViewImpl";
    /**
     * Resolved from the context's service locator, and used only in the constructor to size the
     * badge and set margins.
     */
    public HamViewUtils hamViewUtils = HamViewUtils.getInstance(ServiceLocator.get(getContext()));
    public final TextView authorsText;
    private final int defaultColor = ContextCompat.getColor(getContext(), 2131099889);
    public final BadgeIconView badgeView;
    public final ScalingButtonView followButton;
    public final ScalingButtonView likeButton;
    public final ProfileImageView profileImage;

    @Override
    public final int getLayoutId() {
        return this.defaultColor;
    }

    @Override
    public final void unbind(Bundle bundle) {
        // Clears the profile image, hides both buttons with GONE and drops the like click handler,
        // so a reused holder shows neither button until updateLikeState or updateFollowState runs
        // again.
        super.unbind(null);
        this.profileImage.reset();
        this.likeButton.setVisibility(8);
        this.likeButton.setOnClickListener(null);
        this.followButton.setVisibility(8);
    }

    public AuthorsBlockView(View view) {
        super(view);
        this.authorsText = (TextView) view.findViewById(2131368448);
        this.profileImage = (ProfileImageView) view.findViewById(2131368446);
        this.badgeView = (BadgeIconView) view.findViewById(2131368447);
        this.hamViewUtils.setSize(this.badgeView, 2131368569, 2131368569);
        this.likeButton = (ScalingButtonView) view.findViewById(2131368449);
        // scaleFactor must be set before the start and end values, because ScalingButtonView
        // multiplies each value by it. Here 1.0 is stored as 0.7; setting the factor afterwards
        // would leave 1.0.
        this.likeButton.scaleFactor = 0.7f;
        this.likeButton.setScaledStartValue(1.0f);
        this.likeButton.setScaledEndValue(1.0f);
        this.followButton = (ScalingButtonView) view.findViewById(2131368450);
        this.followButton.scaleFactor = 0.7f;
        this.followButton.setScaledStartValue(1.0f);
        this.followButton.setScaledEndValue(1.0f);
        // With scaling disabled, later setScale calls on the follow button do nothing, so its
        // values stay at 0.7. The like button still accepts them.
        this.followButton.scalingEnabled = false;
        this.hamViewUtils.setMargins(view.findViewById(2131365160), 0, 0, 0, 2131368568);
        this.hamViewUtils.setMargins(view.findViewById(2131365845), 2131368568, 0, 2131368568, 0);
    }

    public final void updateFollowState(GraphQLSubscribeStatus graphQLSubscribeStatus) {
        // Chooses by enum ordinal, so the result depends on the declaration order of
        // GraphQLSubscribeStatus. Only ordinals 2 and 3 are styled. Any other status returns
        // before the button is made visible, leaving its visibility unchanged.
        switch (graphQLSubscribeStatus.ordinal()) {
            case 2:
                int color = ContextCompat.getColor(getContext(), 2131099653);
                PressableTextView button = this.followButton;
                button.textView.setText(2131895948);
                button.setIconRes(2131235261);
                DrawableCompat.setTint(button.iconView.getDrawable(), color);
                button.setTextColor(color);
                break;
            // Uses the same label as case 2 but a different icon, and gives the icon and the text
            // separate colors instead of one shared color.
            case 3:
                PressableTextView followingButton = this.followButton;
                int iconColor = ContextCompat.getColor(getContext(), 2131099740);
                int textColor = ContextCompat.getColor(getContext(), 2131099755);
                followingButton.textView.setText(2131895948);
                followingButton.setIconRes(2131235260);
                DrawableCompat.setTint(followingButton.iconView.getDrawable(), iconColor);
                followingButton.setTextColor(textColor);
                break;
            default:
                return;
        }
        this.followButton.setVisibility(0);
    }

    public final void updateLikeState(boolean enabled, boolean liked) {
        // When disabled nothing changes, so after unbind the button stays hidden. Liked uses the
        // active color for both icon and text; not liked uses separate inactive icon and text
        // colors.
        if (enabled) {
            Context context = getContext();
            ScalingButtonView scalingButtonView = this.likeButton;
            int activeColor = ContextCompat.getColor(context, 2131099653);
            ContextCompat.getColor(context, 2131100303);
            int inactiveTextColor = ContextCompat.getColor(context, 2131099755);
            int inactiveIconColor = ContextCompat.getColor(context, 2131099740);
            int iconColor = liked ? activeColor : inactiveIconColor;
            int textColor = !liked ? inactiveTextColor : activeColor;
            DrawableCompat.setTint(((PressableTextView) scalingButtonView).iconView.getDrawable(), iconColor);
            ((PressableTextView) scalingButtonView).setTextColor(textColor);
            this.likeButton.setVisibility(0);
        }
    }
}
