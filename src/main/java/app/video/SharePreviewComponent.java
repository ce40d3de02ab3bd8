package app.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * The share sheet's list: in search mode the search rows, otherwise the prepopulated, recent,
 * group and top-friend rows, in the order the sheet dedupes them; below them a spinner while
 * showing (sections or search results still loading).
 */
public final class SharePreviewComponent extends Component {
    public ComposerDraft composerDraft;
    public boolean showing;
    public ImmutableList recentItems;
    public ImmutableList groupItems;
    public ImmutableList topFriendItems;
    public ImmutableList searchItems;
    public ImmutableList prepopulatedItems;
    public String searchQuery;
    public boolean searchMode;
    public HeaderSectionCallback headerSectionCallback;
    public SearchToggleListener searchToggleListener;
    public ParticipantSectionCallback participantSectionCallback;

    public SharePreviewComponent() {
        super("SharePreviewComponent");
    }

    @Override
    protected View createView(ComponentContext c) {
        LinearLayout layout = new LinearLayout(c.androidContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImmutableList[] sections = searchMode ? new ImmutableList[]{searchItems}
                : new ImmutableList[]{prepopulatedItems, recentItems, groupItems, topFriendItems};
        for (ImmutableList rows : sections) {
            if (rows != null) {
                for (Object row : rows) {
                    layout.addView(((Component) row).mount(c));
                }
            }
        }
        if (showing) {
            layout.addView(new ProgressBar(c.androidContext));
        }
        return layout;
    }
}
