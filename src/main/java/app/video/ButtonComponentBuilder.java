/*
 * Builds a horizontal row view from props set one by one. setProp files each numbered prop into a
 * private field, and createView reads those fields to lay out an optional icon, a weighted text
 * column and an optional end view.
 */
package app.video;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;

/**
 * A row button: an icon (iconDrawable, or a drawable resource in prop 12), a title (or a string
 * resource in prop 14) over a subtitle, and a component at its end. Prop 13 is kept only.
 */
public class ButtonComponentBuilder extends Component {
    public int iconPosition, iconGravity, variant;
    public Drawable iconDrawable;
    private int iconRes, titleRes, style;
    private CharSequence title, subtitle;
    private Component accessory;

    /**
     * Each call pairs the builder with a new instance, so props never carry over between buttons.
     */
    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape0_0S0100000(c, new ButtonComponentBuilder());
    }

    /**
     * Negative ids carry the text and the end component, and positive ones carry resource ids; any
     * other id is ignored. Resource values must be Integers, since a null fails unboxing.
     */
    @Override
    public void setProp(int prop, Object value) {
        if (prop == -1) {
            subtitle = (CharSequence) value;
        } else if (prop == -2) {
            title = (CharSequence) value;
        } else if (prop == -3) {
            accessory = (Component) value;
        } else if (prop == 12) {
            iconRes = (Integer) value;
        } else if (prop == 13) {
            style = (Integer) value;
        } else if (prop == 14) {
            titleRes = (Integer) value;
        }
    }

    @Override
    protected View createView(ComponentContext c) {
        LinearLayout row = new LinearLayout(c.androidContext);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // A set drawable wins over the resource; with neither, no icon view is added.
        if (iconDrawable != null || iconRes != 0) {
            ImageView icon = new ImageView(c.androidContext);
            if (iconDrawable != null) {
                icon.setImageDrawable(iconDrawable);
            } else {
                icon.setImageResource(iconRes);
            }
            row.addView(icon);
        }
        LinearLayout texts = new LinearLayout(c.androidContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(c.androidContext);
        // A nonzero titleRes wins over title; with both unset, the title view stays empty.
        titleView.setText(titleRes != 0 ? c.androidContext.getText(titleRes) : title);
        texts.addView(titleView);
        if (subtitle != null) {
            TextView subtitleView = new TextView(c.androidContext);
            subtitleView.setText(subtitle);
            texts.addView(subtitleView);
        }
        // Zero width with weight 1 lets the text column take the leftover width, which pushes the
        // end view to the row's end.
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (accessory != null) {
            View end = accessory.mount(c);
            if (end != null) {
                row.addView(end);
            }
        }
        return row;
    }
}
