package app.video;

import android.text.Layout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SectionContext;
import com.facebook.litho.SingleComponentSectionBuilder;

/**
 * What a message list section shows when its fetch failed: one plain row of text, with no icon and
 * no progress indicator, like the thread list's.
 */
public final class MessageListPlaceholder {
    public static ComponentBuilder create(SectionContext c) {
        ComponentBuilder section = SingleComponentSectionBuilder.create(c);
        LoadingRowBuilder row = new LoadingRowBuilder();
        Component parent = c.parentComponent;
        if (parent != null) {
            row.parentId = parent.id;
        }
        row.text = c.resolver.getString(2131893783);
        row.icon = null;
        row.showProgress = false;
        row.textColor = TextColor.PRIMARY;
        row.alignment = Layout.Alignment.ALIGN_NORMAL;
        section.setComponent(row);
        return section;
    }
}
