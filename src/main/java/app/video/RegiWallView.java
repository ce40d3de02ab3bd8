/*
 * View holder for the registration wall. It looks up its image, text and button views by resource
 * id and wires the action and sign-up listeners. It recolors the container and sign-up button
 * backgrounds. RegiWallPresenter fills the mutable id fields, and the sign-up listener reads them
 * on click.
 */
package app.video;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.google.common.collect.ImmutableList;

public final class RegiWallView extends BaseViewHolder implements BlockView, CallerContextable {
    /**
     * Caller context that RegiWallPresenter passes when loading the header image.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(RegiWallView.class);
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.view.block.impl.RegiWallBlockViewImpl";
    public final BadgeIconView headerImage;
    /**
     * Built from the context's ServiceLocator; RegiWallSignUpListener resolves SubscriptionManager
     * through it.
     */
    public ScopedProvider injectorProvider;
    public final TextView bodyView;
    public final TextView legalView;
    /**
     * Set by RegiWallPresenter.bindModel and read by RegiWallSignUpListener on click.
     */
    public String contextId;
    public String firstUserId;
    public final TextView titleView;
    public final TextView signUpButton;
    public final TextView subtitleView;
    /**
     * The full list from the model; only its first entry is also kept in firstUserId.
     */
    public ImmutableList userNames;
    public final TextView userNameView;
    public String viewerId;

    public RegiWallView(View view) {
        super(view);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injectorProvider = new ScopedProvider(5, serviceLocator);
        View containerView = findViewById(2131365319);
        this.headerImage = (BadgeIconView) findViewById(2131365302);
        this.titleView = (TextView) findViewById(2131365301);
        this.subtitleView = (TextView) findViewById(2131365299);
        this.bodyView = (TextView) findViewById(2131365297);
        this.signUpButton = (TextView) findViewById(2131365300);
        this.legalView = (TextView) findViewById(2131365298);
        this.userNameView = (TextView) findViewById(2131365296);
        ((ActionButton) findViewById(2131365295)).setOnClickListener(new RegiWallActionListener(this));
        // Both backgrounds are then recolored, which requires them to be GradientDrawables or the
        // casts throw ClassCastException.
        this.signUpButton.setOnClickListener(new RegiWallSignUpListener(this));
        ((GradientDrawable) containerView.getBackground()).setColor(getContext().getResources().getColor(2131100190));
        ((GradientDrawable) this.signUpButton.getBackground()).setColor(getContext().getResources().getColor(2131100177));
    }
}
