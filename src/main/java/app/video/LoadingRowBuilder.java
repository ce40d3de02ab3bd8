package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.litho.Component;

/**
 * A list row telling that content is loading or failed: a spinner (unless showProgress is off),
 * an icon and a text (text or message), with a divider below when asked. A tap runs the click
 * runnable, or the retry action when retrying is enabled.
 */
public class LoadingRowBuilder extends Component {
    public String text, message;
    public Drawable icon;
    public boolean showProgress = true, showDivider, retryEnabled;
    public ColorToken textColor = ColorToken.TEXT_PRIMARY;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public Runnable onClickListener, retryAction;

    @Override
    public Object createMountContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(alignment == Layout.Alignment.ALIGN_CENTER ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START);
        if (showProgress) {
            row.addView(new ProgressBar(context));
        }
        TextView label = new TextView(context);
        label.setText(text != null ? text : message);
        label.setTextColor(ColorTokenResolver.resolve(context, textColor));
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        row.addView(label);
        Runnable action = retryEnabled && retryAction != null ? retryAction : onClickListener;
        if (action != null) {
            row.setOnClickListener(v -> action.run());
        }
        if (!showDivider) {
            return row;
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(row);
        View divider = new View(context);
        divider.setMinimumHeight(1);
        divider.setBackgroundColor(ColorTokenResolver.resolve(context, ColorToken.ITEM_BORDER));
        column.addView(divider);
        return column;
    }
}
