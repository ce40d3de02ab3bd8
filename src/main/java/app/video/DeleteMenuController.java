/*
 * Holds what the delete menu shares: a route string built once when the class loads, a scoped
 * provider through which the click listener and DeleteToaster look up services, and a menu click
 * listener bound to this controller. Instances come only from create. The dialog listener factory
 * hands this controller to the listener together with the caller's story, card and delegate.
 */
package app.video;

import android.content.DialogInterface;
import android.view.MenuItem;

import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryCard;

public final class DeleteMenuController {
    public static final String deleteAction;
    public ScopedProvider injector;
    public final MenuItem.OnMenuItemClickListener menuItemClickListener;

    static {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ExportedRouteScheme.PREFIX);
        stringBuilder.append(StringConstants3.get(601));
        deleteAction = stringBuilder.toString();
    }

    private DeleteMenuController(InjectorContext injectorContext) {
        this.menuItemClickListener = new DeleteMenuItemClickListener(this);
        this.injector = new ScopedProvider(32, injectorContext);
        ServiceLocator.getProvider(17653, injectorContext);
    }

    public static final DeleteMenuController create(InjectorContext injectorContext) {
        return new DeleteMenuController(injectorContext);
    }

    public DialogInterface.OnClickListener getDeletePositionDialogOnClickListener(boolean z, DeletePosition v, StoryBucket storyBucket, StoryCard storyCard, DeleteDialogDelegate delegate) {
        return new DeletePositionDialogClickListener(this, storyCard, delegate, z, v, storyBucket);
    }
}
