package app.video;

import android.content.Context;
import android.widget.TextView;

import com.facebook.litho.Component;

/** The title line over a story's messages: the page's name; the ad and story it is about. */
public final class FeedMessagingHeaderComponent extends Component {
    public String title;
    public String pageId;
    public String responsivenessText;

    public FeedMessagingHeaderComponent(Context context) {
        super("FeedMessagingHeaderComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        TextView header = new TextView(context);
        header.setText(title);
        return header;
    }
}
