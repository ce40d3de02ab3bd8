package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A tap on a byline image opens the profile of the one it shows (its id, field 242) through the
 * presenter's navigator.
 */
public final class BylineImageClickListener implements View.OnClickListener {
    private final BylineBlockPresenter presenter;
    private final GSTModelShape1S0000000 image;

    public BylineImageClickListener(BylineBlockPresenter presenter, GSTModelShape1S0000000 image) {
        this.presenter = presenter;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        String id = this.image.getFieldString(242);
        if (id != null) {
            this.presenter.memberListNavigator.navigate(view.getContext(), Long.parseLong(id));
        }
    }
}
