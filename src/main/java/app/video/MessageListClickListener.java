/*
 * Forwards every click, whatever view was tapped, to the static MessageListFragment.A01 with the
 * fragment passed in; MessageListPresenter installs it on the thread list component.
 */
package app.video;

import android.view.View;

import com.facebook.bugreporter.activity.bugreport.MessageListFragment;

public final class MessageListClickListener implements OnClickListener {

    public final MessageListFragment fragment;

    public MessageListClickListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MessageListFragment.A01(fragment);
    }
}
