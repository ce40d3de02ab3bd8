package com.facebook.litho;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** A text component; it is shown as a TextView. */
public class TextComponent extends Component {
    public CharSequence text;
    /** The style objects of the callers' design systems; the view shows the text without them. */
    public Object textStyle, style, colorScheme, hyphenationFrequency;
    public int textColor, shadowColor, maxLines, textColorAttr, textAppearance;
    public float textSizePx, shadowRadius, lineSpacing, spanSize;
    public boolean singleLine, selectable;
    public Typeface typeface;
    public TextUtils.TruncateAt ellipsize;
    public Layout.Alignment alignment;
    boolean hasTextColor;

    public TextComponent() {
        super("Text");
    }

    public static ComponentBuilderCBuilderShape2_0S0300000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape2_0S0300000(c, new TextComponent());
    }

    public static TextComponentBuilder createBuilder(ComponentContext c) {
        return new TextComponentBuilder(c, new TextComponent());
    }

    /**
     * Litho's own text component draws its text with a TextDrawable rather than a TextView. This
     * stub mounts a plain TextView and applies only the props read below, so props it never reads,
     * such as hyphenation and span size, have no effect here.
     */
    @Override
    public Object createMountContent(Context context) {
        TextView view = new TextView(context);
        if (textAppearance != 0) {
            view.setTextAppearance(textAppearance);
        }
        view.setText(text);
        if (textColorAttr != 0) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(textColorAttr, value, true)) {
                textColor = value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
                hasTextColor = true;
            }
        }
        if (hasTextColor || textColor != 0) {
            view.setTextColor(textColor);
        }
        if (textSizePx > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        view.setSingleLine(singleLine);
        view.setTextIsSelectable(selectable);
        view.setEllipsize(ellipsize);
        view.setLineSpacing(lineSpacing, 1f);
        if (shadowRadius > 0) {
            view.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        }
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            view.setGravity(Gravity.END);
        }
        return view;
    }
}
