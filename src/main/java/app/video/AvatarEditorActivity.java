package app.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Hosts the avatar editor's finish screen for the avatar in the "preview_uri" extra; the
 * "destination" extra names the step after it (see AvatarNavigator).
 */
public final class AvatarEditorActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FragmentLauncher) ServiceLocator.getService(33307, ServiceLocator.get(this))).attach(this);
        if (savedInstanceState == null) {
            AvatarEditorFinishFragment fragment = new AvatarEditorFinishFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        // The profile picture flow is a plain fragment over the editor's screens.
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (!(fragment instanceof BaseFragment) || !((BaseFragment) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }
}
