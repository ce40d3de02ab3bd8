/*
 * Lays out the variant call to action as one row: the app icon sized from imageInfo, a growing
 * column of title over subtitle, and then the button text.
 */
package app.video;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.instantarticles.model.data.ImageInfo;
import com.facebook.litho.Column;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.AdLabelComponent;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;

/**
 * The variant of the inline call to action: the linked app's icon, the title and subtitle beside
 * it, and the button text.
 */
public final class VariantCtaComponent extends Component {
    public String title;
    public String subtitle;
    public ImageInfo imageInfo;
    public String buttonText;

    public VariantCtaComponent(Context context) {
        super("VariantCtaComponent");
    }

    /**
     * Builds a new layout from the four fields on each call; imageInfo must be set, because its
     * url, width and height are read directly.
     */
    public final Component buildLayout(ComponentContext c) {
        RowBuilder row = Row.create(c);
        ComponentBuilderCBuilderShape0_0S0300000 icon = ImageBuilderFactory.create(c);
        // A null url gives the image request a null uri instead of failing in Uri.parse.
        icon.A2I(new ImageRequestBuilder2().setImageUri(this.imageInfo.url != null ? Uri.parse(this.imageInfo.url) : null).build());
        ((ComponentBuilder) icon).setWidth((float) this.imageInfo.width);
        ((ComponentBuilder) icon).setHeight((float) this.imageInfo.height);
        row.addChild(icon);
        ColumnBuilder texts = Column.create(c);
        ((ComponentBuilder) texts).setFlexGrow(1.0f);
        texts.addChild(label(c, this.title));
        texts.addChild(label(c, this.subtitle));
        row.addChild(texts);
        row.addChild(label(c, this.buttonText));
        return ((ComponentBuilder) row).build();
    }

    /**
     * Null text shows as an empty label, and long text is cut off at its end.
     */
    private static ComponentBuilderCBuilderShape2_0S0300000 label(ComponentContext c, String text) {
        ComponentBuilderCBuilderShape2_0S0300000 label = AdLabelComponent.create(c);
        label.A1u(text != null ? text : "");
        label.A1m(TextUtils.TruncateAt.END);
        return label;
    }
}
