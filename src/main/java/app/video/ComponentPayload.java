package app.video;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The suggested replies of a story: one button per text of the holder; a tap sends that text
 * through config. A null holder shows nothing.
 */
public final class ComponentPayload extends Component {
    public ListHolder holder;
    public FeedConfig config;

    @Override
    protected View createView(ComponentContext c) {
        if (holder == null) {
            return null;
        }
        LinearLayout replies = new LinearLayout(c.androidContext);
        replies.setOrientation(LinearLayout.VERTICAL);
        for (Object text : holder.items) {
            Button reply = new Button(c.androidContext);
            reply.setText((String) text);
            reply.setOnClickListener(v -> config.onSend(c, (String) text, null, null));
            replies.addView(reply);
        }
        return replies;
    }
}
