package app.video;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * The activity that hosts the avatar editor's screens: its scope gives that activity as the
 * context (slot 0, service 41298).
 */
public final class FragmentLauncher {
    public final ScopedProvider injector;

    public FragmentLauncher(InjectorContext context) {
        this.injector = new ScopedProvider(1, context);
    }

    /** Called by the hosting activity when it is created. */
    public void attach(FragmentActivity activity) {
        injector.slots[0] = activity;
    }

    /**
     * Shows the fragment over the current screen under the tag; with addToBackStack, back returns
     * to the screen before it. The transition kind is not used: this host has no animations.
     */
    public void pushFragment(Fragment fragment, int transition, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = ((FragmentActivity) ServiceLocator.getService(0, 41298, injector)).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
