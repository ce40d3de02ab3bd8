package app.video;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.ComponentContext;

/**
 * Builds the list of a choices result: each choice is shown as what the render action returns
 * for it (its index and model); the same-item and content-diff actions tell the list which
 * choices it may keep when the result changes.
 */
public final class StickerListBuilder extends ComponentBuilder {
    /** The list's settings. */
    public static final class Config {
        public ComponentAction contentDiffAction;
    }

    public final Config config = new Config();
    ChoiceListResult choices;
    ComponentAction onRender, onSameItem;

    StickerListBuilder(ComponentContext c) {
        super(c, null);
    }

    public void setChoices(ChoiceListResult choices) {
        this.choices = choices;
    }

    public void setOnRender(ComponentAction action) {
        this.onRender = action;
    }

    public void setOnSameItem(ComponentAction action) {
        this.onSameItem = action;
    }

    @Override
    public Component build() {
        final StickerListBuilder list = this;
        return new Component("StickerList") {
            @Override
            protected View createView(ComponentContext c) {
                LinearLayout items = new LinearLayout(c.androidContext);
                items.setOrientation(LinearLayout.VERTICAL);
                for (int i = 0; i < list.choices.items.size(); i++) {
                    DiffData item = new DiffData();
                    item.index = i;
                    item.model = list.choices.items.get(i);
                    View view = ((RecyclerViewRecycler) list.onRender.dispatch(item)).mount(c);
                    if (view != null) {
                        items.addView(view);
                    }
                }
                return items;
            }
        };
    }
}
