/*
 * Mounts a vertical, horizontally centred column that shows the icon drawable above a spinner.
 * createMountContent builds the empty column, and bindMountContent fills it again on each bind.
 */
package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Work in progress: the icon over a spinner.
 */
public final class ProgressIconComponent extends Component {
    public Drawable icon;

    public ProgressIconComponent() {
        super("ProgressIcon");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        return column;
    }

    @Override
    public void bindMountContent(ComponentContext c, Object content) {
        LinearLayout column = (LinearLayout) content;
        // Mounted content can be reused, so the old children are cleared first. Without this,
        // every bind would add another icon and spinner.
        column.removeAllViews();
        ImageView image = new ImageView(column.getContext());
        image.setImageDrawable(this.icon);
        column.addView(image);
        column.addView(new ProgressBar(column.getContext()));
    }
}
