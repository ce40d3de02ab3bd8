package app.video;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Moves through the avatar editor's screens in the activity that hosts them (FragmentLauncher).
 * The activity's "destination" extra names the step that follows the editor: "profile_picture" or
 * "share_to_feed".
 */
public final class AvatarNavigator {
    public final ScopedProvider serviceScope;

    public AvatarNavigator(InjectorContext context) {
        this.serviceScope = new ScopedProvider(12, context);
    }

    private FragmentActivity activity() {
        return (FragmentActivity) ServiceLocator.getService(0, 41298, ((FragmentLauncher) ServiceLocator.getService(8, 33307, serviceScope)).injector);
    }

    private boolean hasDestination(String destination) {
        return destination.equals(activity().getIntent().getStringExtra("destination"));
    }

    public boolean canShareProfile() {
        return hasDestination("profile_picture");
    }

    public boolean canShareToFeed() {
        return hasDestination("share_to_feed");
    }

    public void finishEditor() {
        activity().finish();
    }

    /** Goes back one screen; from the first screen the editor is left. */
    public void navigateBack() {
        FragmentManager fragmentManager = activity().getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            finishEditor();
        }
    }

    /** Opens the editor anew on its first screen. */
    public static void openHome(AvatarNavigator navigator) {
        FragmentActivity activity = navigator.activity();
        Intent intent = new Intent(activity.getIntent());
        intent.removeExtra("destination");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Leaves for the step after the editor (the profile picture when finishing, else sharing),
     * noting that the editor is to be finished or shared when the user comes back.
     */
    public static void goToNextStep(AvatarNavigator navigator, boolean pendingFinish, boolean pendingShare) {
        AvatarNavigationState state = (AvatarNavigationState) ServiceLocator.getService(11, 33319, navigator.serviceScope);
        state.hasPendingFinish = pendingFinish;
        state.hasPendingShare = pendingShare;
        FragmentActivity activity = navigator.activity();
        Intent intent = ((IntentResolver) ServiceLocator.getService(10, 33175, navigator.serviceScope)).getIntentForUri(activity, "fbinternal://avatar");
        if (intent != null) {
            activity.startActivity(intent.putExtra("destination", pendingFinish ? "profile_picture" : "share_to_feed"));
        }
    }
}
