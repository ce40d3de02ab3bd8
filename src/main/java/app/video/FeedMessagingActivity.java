package app.video;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts the on-feed messaging of a story: a FeedMessagingFragment with the intent's extras
 * ("onFeedMessagesStoryInfo", "onFeedMessagesWrapper") as its arguments. The fragment's header
 * goes on top of its message list and its suggested replies under it, once it hands them over.
 */
public final class FeedMessagingActivity extends FragmentActivity implements ViewReadyListener {
    private LinearLayout screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Also reaches the fragment the manager restores after a configuration change.
        getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> ((FeedMessagingFragment) fragment).readyListener = this);
        super.onCreate(savedInstanceState);
        screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        FrameLayout list = new FrameLayout(this);
        list.setId(R.id.feed_messaging_list);
        screen.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(screen);
        if (savedInstanceState == null) {
            FeedMessagingFragment fragment = new FeedMessagingFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.feed_messaging_list, fragment).commitNow();
        }
    }

    @Override
    public void onPlaceholderReady(View placeholderView) {
        screen.addView(placeholderView, 0);
    }

    @Override
    public void onMainViewReady(View view) {
        screen.addView(view);
    }

    /** The fragment has already scrolled its list to the newest message. */
    @Override
    public void onLayoutReady() {
    }
}
