/*
 * Builds a horizontal LinearLayout on each mount: an optional back button, then the title text,
 * with the scheme's wash colour as the background when a scheme is set.
 */
package app.video;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * The receipt's title bar as a component: a back button that calls navigateBackCallback, then the
 * title, on the scheme's wash colour.
 */
public final class ReceiptTitleBarComponent extends Component {
    public MigColorScheme colorScheme;
    public String title;
    public TitleBarNavIcon navIcon;
    public boolean showDivider;
    public NavigateBackCallback navigateBackCallback;

    @Override
    public Object createMountContent(Context context) {
        LinearLayout bar = new LinearLayout(context);
        // Only the BACK icon adds a button; with any other icon value the bar shows just the
        // title.
        if (this.navIcon == TitleBarNavIcon.BACK) {
            ImageButton back = new ImageButton(context);
            back.setImageResource(android.R.drawable.ic_media_previous);
            // The callback field is read when the button is tapped, not when the view is built.
            back.setOnClickListener(view -> this.navigateBackCallback.onNavigateBack());
            bar.addView(back);
        }
        TextView titleView = new TextView(context);
        titleView.setText(this.title);
        bar.addView(titleView);
        // Without a colour scheme, the bar keeps the layout's default background.
        if (this.colorScheme != null) {
            bar.setBackgroundColor(this.colorScheme.getWashColor());
        }
        return bar;
    }
}
