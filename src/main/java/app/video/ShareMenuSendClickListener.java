package app.video;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.facebook.quicksilver.views.common.QuicksilverShareMenuDialogFragment;

/**
 * The share menu's share buttons: send the game's link with another app (the system's chooser),
 * then close the menu.
 */
public final class ShareMenuSendClickListener implements View.OnClickListener {
    public final QuicksilverShareMenuDialogFragment fragment;

    public ShareMenuSendClickListener(QuicksilverShareMenuDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GameSessionState session = (GameSessionState) ServiceLocator.get(0, 49160, this.fragment.injector);
        String link = session.A0B != null ? session.A0B : session.A0J;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Without a link the game's name is sent (the secondary button shows even with no game).
        send.putExtra(Intent.EXTRA_TEXT, !TextUtils.isEmpty(link) ? link : session.A04 != null ? session.A04.A0O : null);
        view.getContext().startActivity(Intent.createChooser(send, null));
        this.fragment.dismiss();
    }
}
