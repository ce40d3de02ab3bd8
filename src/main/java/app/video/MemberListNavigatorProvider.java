package app.video;

import android.content.Context;

/**
 * The app's MemberListNavigator: opens the profile route of the id through the app's routes
 * (ActivityNavigator); nothing opens when no screen of the app handles it.
 */
public final class MemberListNavigatorProvider implements MemberListNavigator {
    private final InjectorLike injector;

    private MemberListNavigatorProvider(InjectorLike injector) {
        this.injector = injector;
    }

    public static MemberListNavigatorProvider getInstance(InjectorLike injector) {
        return new MemberListNavigatorProvider(injector);
    }

    @Override
    public void navigate(Context context, long id) {
        ((ActivityNavigator) ServiceLocator.get(11155, this.injector)).navigate(context, ExportedRouteScheme.PREFIX + "profile/" + id);
    }
}
