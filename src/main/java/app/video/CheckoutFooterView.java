package app.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarNavIconStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;

/**
 * The title bar of a payments screen: a navigation icon (back arrow or cross), a title with a
 * subtitle under it, and an action button at the end.
 */
public class CheckoutFooterView extends LinearLayout {
    public final ImageButton navIcon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TitleBarActionButton footerButton;
    /** Buttons a screen puts in the bar from specs. */
    public final TitleBarContainer titleBar;
    public final TitleBarHelper titleBarHelper = new TitleBarHelper(this);

    public CheckoutFooterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setGravity(Gravity.CENTER_VERTICAL);
        navIcon = new ImageButton(context);
        addView(navIcon);
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        subtitleView.setVisibility(GONE);
        titles.addView(titleView);
        titles.addView(subtitleView);
        addView(titles, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        footerButton = new TitleBarActionButton(context);
        addView(footerButton);
        titleBar = new TitleBarContainer(context, titleView);
        addView(titleBar);
    }

    /** Dresses the bar in the given style; a press of the navigation icon goes to navListener. */
    public void setUp(ViewGroup container, TitleBarBackHandler navListener, PaymentsTitleBarStyle style, PaymentsTitleBarNavIconStyle navIconStyle) {
        if (style == PaymentsTitleBarStyle.PAYMENTS_WHITE) {
            setBackgroundColor(Color.WHITE);
        }
        navIcon.setImageResource(navIconStyle == PaymentsTitleBarNavIconStyle.CROSS
                ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_media_previous);
        navIcon.setOnClickListener(v -> navListener.onBackPressed());
    }

    public void setTitle(String title, PaymentsTitleBarStyle style) {
        titleView.setText(title);
    }

    /** A title with an icon before it. */
    public void setStyledTitle(com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle titleStyle, String title, int iconRes) {
        titleView.setText(title);
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null || subtitle.isEmpty() ? GONE : VISIBLE);
    }
}
