package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An inline call-to-action card of an article: title, price line, up to three bullets, subtitle, the
 * call-to-action button and an optional secondary button.
 */
public class InlineCtaItemView extends LinearLayout {
    public final TextView titleView;
    public final TextView primaryText;
    public final LinearLayout bulletContainer;
    public final TextView subtitleView;
    public final TextView ctaButton;
    public final View secondaryButton;
    public final TextView secondaryText;

    public InlineCtaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.inline_cta_item_content, this, true);
        titleView = findViewById(R.id.inline_cta_title);
        primaryText = findViewById(R.id.inline_cta_primary_text);
        bulletContainer = findViewById(R.id.inline_cta_bullets);
        subtitleView = findViewById(R.id.inline_cta_subtitle);
        ctaButton = findViewById(R.id.inline_cta_button);
        secondaryButton = findViewById(R.id.inline_cta_secondary_button);
        secondaryText = findViewById(R.id.inline_cta_secondary_text);
    }

    /** Drops the bullets of the item the card showed before, as binding keeps them when it has none. */
    public void reset() {
        bulletContainer.removeAllViews();
    }
}
