/*
 * Stores the selected message id and its paired value on the fragment. When both are non-null, it
 * rebuilds the thread list component with a click listener and a selection flag, hands the
 * component to fragment.A09 and sets the enabled state of menu item 0. MessageListSection calls
 * updateTitle on each selection change, with two empty strings when nothing is selected.
 */
package app.video;

import android.text.TextUtils;
import android.view.MenuItem;

import com.facebook.bugreporter.activity.bugreport.MessageListFragment;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;

import java.util.BitSet;
import com.facebook.litho.ComponentBuilder4;

// This class is a relay from MessageListSection to MessageListFragment that
// communicates row selection events
public final class MessageListPresenter {

    public final MessageListFragment fragment;

    public MessageListPresenter(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    public final void updateTitle(String title, String richUrl) {
        this.fragment.A0A = title;
        this.fragment.A0B = richUrl;

        // The fields are assigned even when this check fails; a null argument only skips the
        // rebuild. Empty strings pass it: updateTitle("", "") gives hasSelection false and enables
        // item 0, while a real id gives hasSelection true and disables it.
        if (this.fragment.A0A != null && this.fragment.A0B != null) {
            ComponentBuilderCBuilderShape3_0S0300000 threadListComponentBuilder = MessageListFragment.A00(this.fragment.A08);
            ((ThreadListComponent) threadListComponentBuilder.A02).clickListener = new MessageListClickListener(this.fragment);
            ((ThreadListComponent) threadListComponentBuilder.A02).hasSelection = !TextUtils.isEmpty(this.fragment.A0A);
            // The component is read from A02 only after ComponentBuilder4.checkArgs has been run
            // with a count of 1 on the builder's A00 and A01.
            ComponentBuilder4.checkArgs(1, (BitSet) threadListComponentBuilder.A00, (String[]) threadListComponentBuilder.A01);
            ThreadListComponent component = (ThreadListComponent) threadListComponentBuilder.A02;
            this.fragment.A09.A0d(component);

            MenuItem sendMessageMenuItem = this.fragment.A00.A0H().getItem(0);
            sendMessageMenuItem.setEnabled(
                    TextUtils.isEmpty(this.fragment.A0A));
        }
    }

}
