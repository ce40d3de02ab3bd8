/*
 * Context-scoped controller for a notification banner that follows the rich document's lifecycle,
 * registering itself with the document host when it is created. onShow fades the banner in when it
 * is marked visible and has both a container and an anchor, and schedules an automatic hide.
 * onHide and hide both fade the banner out, but only hide clears the visible flag. A banner hidden
 * by onHide therefore appears again on the next onShow.
 */
package app.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class NotificationBannerController implements RichDocumentLifecycle {
    public static ScopeHolder scopedHolder;
    public View anchorView;
    public NotificationBannerView banner;
    public ViewGroup container;
    public View.OnClickListener clickListener;
    public final Runnable hideRunnable = new NotificationBannerHideTask(this);
    private final SingletonRichDocumentHost stateManager;
    public boolean visible = false;

    @Override
    public final void onShow() {
        if (this.visible && this.container != null) {
            if (this.anchorView != null) {
                NotificationBannerView view = this.banner;
                // 0 is View.VISIBLE; the hide paths use 8, which is View.GONE.
                view.setVisibility(0);
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130772072));
                // The delay is in milliseconds, so the banner hides itself after 10 seconds unless
                // a tap or onHide removes the task first.
                this.banner.postDelayed(this.hideRunnable, 10000);
            }
        }
    }

    @Override
    public final void onHide() {
        if (this.visible) {
            NotificationBannerView view = this.banner;
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130772073));
            view.setVisibility(8);
            this.banner.removeCallbacks(this.hideRunnable);
        }
    }

    @Override
    public final void onDismiss() {
    }

    private NotificationBannerController(InjectorContext injector, Context activity) {
        this.stateManager = SingletonRichDocumentHost.getInstance(injector);
        this.banner = new NotificationBannerView(activity, null, 0);
        this.stateManager.listeners.add(this);
    }

    public final void hide() {
        // Without a container and an anchor nothing is hidden, and visible stays true.
        if (this.container != null && this.anchorView != null) {
            NotificationBannerView view = this.banner;
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130772073));
            view.setVisibility(8);
            this.visible = false;
        }
    }

    public static final NotificationBannerController getInstance(InjectorContext injector) {
        // Lookup and creation run under a class lock. The scope is entered before construction and
        // exited on both the normal and the exceptional path.
        synchronized (NotificationBannerController.class) {
            ScopeHolder holder = scopedHolder = ScopeHolder.getOrCreate(scopedHolder);
            ScopeHolder scopeHolder;
            NotificationBannerController notificationBannerController;
            try {
                if (holder.needsCreate(injector)) {
                    InjectorContext scopedContext = (InjectorContext) scopedHolder.enterScope();
                    scopedHolder.value = new NotificationBannerController(scopedContext, ContextProvider.getContext(scopedContext));
                }
                scopeHolder = scopedHolder;
                notificationBannerController = (NotificationBannerController) scopeHolder.value;
            } catch (Throwable th) {
                scopedHolder.exitScope();
                throw th;
            }
            scopeHolder.exitScope();
            return notificationBannerController;
        }
    }
}
