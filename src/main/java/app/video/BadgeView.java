package app.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A badge over an inline call to action: its image, then its label text. */
public class BadgeView extends LinearLayout {
    public final BadgeIconView imageView;
    public final TextView textView;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.imageView = new BadgeIconView(context);
        addView(this.imageView);
        this.textView = new TextView(context);
        addView(this.textView);
    }

    /**
     * Shows the image whose uri is the image model's field 559 (as the article's other image
     * readers take it); none for no image.
     */
    public void setImage(GSTModelShape1S0000000 image) {
        String uri = image == null ? null : image.getFieldString(559);
        this.imageView.setVisibility(uri == null ? GONE : VISIBLE);
        if (uri != null) {
            this.imageView.setImageUri(Uri.parse(uri), null);
        }
    }
}
