package com.facebook.base.activity;

import android.view.KeyEvent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.video.ActivityHost;
import app.video.ActivityListener;

import com.google.common.base.Optional;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's activity base: a hook before the fragments are restored (where subclasses take their
 * services) and one after, and listeners that may take the activity's key presses.
 */
public class FbFragmentActivity extends FragmentActivity implements ActivityHost {
    private final CopyOnWriteArrayList<ActivityListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onBeforeActivityCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        onActivityCreate(savedInstanceState);
    }

    /** Runs before super.onCreate restores the fragments. */
    public void onBeforeActivityCreate(Bundle savedInstanceState) {
    }

    /** Runs once the activity is created. */
    public void onActivityCreate(Bundle savedInstanceState) {
    }

    public void addActivityListener(ActivityListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeActivityListener(ActivityListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Lifecycle.State getHostState() {
        return getLifecycle().getCurrentState();
    }

    @Override
    public FragmentManager getFragmentManagerCompat() {
        return getSupportFragmentManager();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        for (ActivityListener listener : listeners) {
            Optional<Boolean> handled = listener.onKeyEvent(this, keyCode, event);
            if (handled.isPresent()) {
                return handled.get();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
