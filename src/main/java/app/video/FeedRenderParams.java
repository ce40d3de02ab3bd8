/*
 * Builds the list's components in one pass, so items and config must be set before rows is called.
 * The composer is always the last component and is there even when items is empty. A row's label
 * is only worked out when the row mounts.
 */
package app.video;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The on-feed message list: one row per MessageItem (its text, and under it "Sending…" or
 * "Not sent" until the server took it), then a box to write a message that goes to config.
 */
public final class FeedRenderParams {
    public ImmutableList items;
    public FeedConfig config;

    public List<Component> rows(ComponentContext c) {
        List<Component> rows = new ArrayList<>();
        // Each element is cast to MessageItem, so an element of any other type throws
        // ClassCastException here.
        for (Object o : items) {
            MessageItem item = (MessageItem) o;
            rows.add(new Component("FeedMessageRow") {
                @Override
                public Object createMountContent(Context context) {
                    TextView row = new TextView(context);
                    // A status of ComponentType.DEFAULT reads as still sending and FAILED as not
                    // sent. Any other status adds no second line.
                    String status = ComponentType.DEFAULT.equals(item.status) ? context.getString(R.string.feed_message_sending)
                            : ComponentType.FAILED.equals(item.status) ? context.getString(R.string.feed_message_failed) : null;
                    row.setText(status == null ? item.text : item.text + "\n" + status);
                    return row;
                }
            });
        }
        rows.add(new Component("FeedMessageComposer") {
            @Override
            public Object createMountContent(Context context) {
                LinearLayout box = new LinearLayout(context);
                EditText input = new EditText(context);
                input.setHint(R.string.feed_message_hint);
                // Width 0 with weight 1 lets the input take all the space the send button leaves.
                box.addView(input, new LinearLayout.LayoutParams(0, -2, 1));
                Button send = new Button(context);
                send.setText(R.string.feed_message_send);
                send.setOnClickListener(v -> {
                    // The text is trimmed first, so text that is only whitespace is never sent.
                    // The ad location and thread id always go out as null.
                    String text = input.getText().toString().trim();
                    if (!text.isEmpty()) {
                        config.onSend(c, text, null, null);
                    }
                });
                box.addView(send);
                return box;
            }
        });
        return rows;
    }
}
