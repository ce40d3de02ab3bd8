/*
 * Base clickable span that styles link text. updateDrawState starts from the paint's link colour
 * with underline on. A configured link style can replace both, and the span's own SpanStyle
 * overrides both last. It also paints highlightColor as the background while highlighted is true
 * and restores the remembered background otherwise; subclasses supply onClick.
 */
package app.video;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.facebook.graphql.enums.GraphQLUnderlineStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import androidx.core.content.ContextCompat;

public abstract class StyledClickableSpan extends ClickableSpan implements ContextInjectable {
    private int savedBgColor;
    public ConfigHolder2 configHolder;
    public ScopedProvider scopedProvider;
    public final Context context;
    public final GSTModelShape1S0000000 model;
    /**
     * The configuration data is read once here, so each span keeps the settings that were present
     * when it was built.
     */
    private final GSTModelShape1S0000000 settings;
    /**
     * Toggled from outside; the next updateDrawState paints the highlight background while it is
     * true.
     */
    public boolean highlighted;
    public final SpanStyle spanStyle = new SpanStyle(null, null);
    private int highlightColor;

    public StyledClickableSpan(GSTModelShape1S0000000 gSTModelShape1S0000000, Context context) {
        this.context = context;
        this.model = gSTModelShape1S0000000;
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scopedProvider = new ScopedProvider(1, serviceLocator);
        this.configHolder = ConfigHolder2.getInstance(serviceLocator);
        this.settings = this.configHolder.data;
        this.highlightColor = ContextCompat.getColor(context, 2131100695);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int i = textPaint.linkColor;
        GSTModelShape1S0000000 style = this.settings;
        boolean z = true;
        if (style != null) {
            GSTModelShape1S0000000 linkStyle = style.getFieldTree(687);
            if (linkStyle != null) {
                // The current colour is passed as the second argument to parseColor along with the
                // configured string, and an empty or null string leaves the colour unchanged.
                String colorString = linkStyle.getFieldString(98);
                if (!StringUtil.isNullOrEmpty(colorString)) {
                    i = ColorMath.parseColor(colorString, i);
                }
                // When a link style exists, underline stays on only for SIMPLE_UNDERLINE; any
                // other value, including unset, turns it off. Without settings or a link style,
                // underline stays on.
                if (((GraphQLUnderlineStyle) ((GraphQLModel) linkStyle).getEnum(-1443103106, GraphQLUnderlineStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) != GraphQLUnderlineStyle.SIMPLE_UNDERLINE) {
                    z = false;
                }
            }
        }
        // Span-level values are applied after the configuration, so a non-null SpanStyle field
        // always wins.
        SpanStyle spanStyle = this.spanStyle;
        Integer num = spanStyle.color;
        if (num != null) {
            i = num.intValue();
        }
        Boolean bool = spanStyle.underline;
        if (bool != null) {
            z = bool.booleanValue();
        }
        textPaint.setColor(i);
        textPaint.setUnderlineText(z);
        int i2 = textPaint.bgColor;
        int i3 = this.highlightColor;
        // The incoming background is remembered unless it already equals the highlight colour, so
        // removing the highlight restores the earlier colour. savedBgColor starts at 0, so a first
        // call that already carries the highlight colour restores 0.
        if (i2 != i3) {
            this.savedBgColor = i2;
        }
        textPaint.bgColor = !this.highlighted ? this.savedBgColor : i3;
    }
}
