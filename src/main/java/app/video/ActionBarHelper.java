/*
 * Builds the menu from button specs and routes taps back to them by position. setMenuButtons
 * replaces both the stored list and the menu together, giving each item its list index as id and
 * order. The click handler, registered in the constructor, looks the spec up by that id, so a tap
 * maps to the spec the item was built from.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toolbar;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

/**
 * A toolbar used as a screen's action bar: a navigation icon, and menu buttons made from specs,
 * each press reported to the listener with its spec.
 */
public final class ActionBarHelper extends Toolbar {
    /**
     * Kept alongside the menu so that a clicked item's id can index back into it; it stays empty
     * until setMenuButtons runs.
     */
    private ImmutableList<TitleBarButtonSpec> menuButtons = ImmutableList.of();
    private ClientContactItemBase listener;

    public ActionBarHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnMenuItemClickListener(this::onMenuItemClicked);
    }

    public void setNavigationIconRes(int resId) {
        setNavigationIcon(resId);
    }

    public void setMenuIconRes(int resId) {
        setOverflowIcon(getContext().getDrawable(resId));
    }

    public void setNavigationClickListener(View.OnClickListener clickListener) {
        setNavigationOnClickListener(clickListener);
    }

    public void setMenuButtons(ImmutableList<TitleBarButtonSpec> specs) {
        menuButtons = specs;
        Menu menu = getMenu();
        menu.clear();
        for (int i = 0; i < specs.size(); i++) {
            TitleBarButtonSpec spec = specs.get(i);
            // The spec's title wins over its text, and each item keeps the spec's enabled state
            // and shows on the bar rather than in the overflow. Three specs give ids 0, 1 and 2.
            menu.add(Menu.NONE, i, i, spec.title != null ? spec.title : spec.text).setEnabled(spec.enabled).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    public void setListener(ClientContactItemBase listener) {
        this.listener = listener;
    }

    private boolean onMenuItemClicked(MenuItem item) {
        if (listener != null) {
            // The item id is the spec's index, so the second button (id 1) reports specs.get(1).
            listener.onButtonClicked(this, menuButtons.get(item.getItemId()));
        }
        // The tap counts as handled even when no listener is set.
        return true;
    }
}
