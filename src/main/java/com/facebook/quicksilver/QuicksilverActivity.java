package com.facebook.quicksilver;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.video.GameSessionState;
import app.video.MenuListener;
import app.video.ScopedProvider;
import app.video.ServiceLocator;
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
}
