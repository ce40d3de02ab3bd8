package com.facebook.quicksilver;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.video.BottomSheetDialog;
import app.video.ClearFavoriteCallback;
import app.video.GameSessionState;
import app.video.MenuListener;
import app.video.OverlayPermissionRequest;
import app.video.QuicksilverDialog;
import app.video.ScopedProvider;
import app.video.ServiceLocator;
import app.video.SetFavoriteCallback;
import app.video.SheetEventListener;

/**
 * The game screen: holds the session of the game being played (service 49160) and the listeners
 * its in-game menus report to.
 */
public class QuicksilverActivity extends FragmentActivity {
    public ScopedProvider serviceContext;
    public GameSessionState gameState;
    public MenuListener menuListener;
    public SheetEventListener eventListener;
    /** Told how a pin (favourite) or unpin asked from the menu went. */
    public final SetFavoriteCallback pinListener = new SetFavoriteCallback(this);
    public final ClearFavoriteCallback unpinListener = new ClearFavoriteCallback(this);
    public final OverlayPermissionRequest overlayPermissionRequest = new OverlayPermissionRequest(this);
    /** The menu sheet while it is shown. */
    public BottomSheetDialog bottomSheet;
    public final QuicksilverDialog dialogHolder = new QuicksilverDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator injector = ServiceLocator.get(this);
        this.serviceContext = new ScopedProvider(24, injector);
        this.gameState = (GameSessionState) ServiceLocator.get(49160, injector);
    }

    /** Redraws the screen's menu after the game's flags or settings changed. */
    public static void refresh(QuicksilverActivity activity) {
        activity.invalidateOptionsMenu();
    }

    /** Opens the feedback screen for the game being played. */
    public static void showFeedback(QuicksilverActivity activity) {
        Bundle game = new Bundle();
        game.putString("gameName", activity.gameState.A04.A0O);
        activity.startActivity(new Intent().setClassName(activity, "com.facebook.quicksilver.views.common.QuicksilverMenuFeedbackActivity").putExtra("submit_problem", game));
    }
}
