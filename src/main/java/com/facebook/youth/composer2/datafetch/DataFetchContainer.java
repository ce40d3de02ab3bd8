/*
 * Keeps the required data source and optional logging settings from a fetch config and, as a
 * lifecycle observer, tears down the session controller when its owner is destroyed. The
 * controller and subscription are public fields; this class never assigns them except to clear
 * them, and pause does nothing.
 */
package com.facebook.youth.composer2.datafetch;

import app.video.DataFetchConfig;
import app.video.DataLoader;
import app.video.DataSource;
import app.video.ProfileSessionController;
import app.video.Subscription;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.google.common.base.Preconditions;

public class DataFetchContainer implements LifecycleObserver {

    public ProfileSessionController controller;
    public DataLoader dataLoader;
    public final DataSource dataSource;
    public Subscription subscription;
    public final LoggingConfiguration loggingConfiguration;

    public DataFetchContainer(DataFetchConfig dataFetchConfig) {
        this.loggingConfiguration = dataFetchConfig.loggingConfiguration;
        DataSource dataSource = dataFetchConfig.dataSource;
        // Fails fast with a NullPointerException when the config carries no data source, while the
        // logging configuration may be null.
        Preconditions.checkNotNull(dataSource);
        this.dataSource = dataSource;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Teardown needs both fields set; if either is null, nothing is stopped or cleared.
        if (this.controller != null && this.subscription != null) {
            this.controller.stop();
            LoggingConfiguration configuration = this.loggingConfiguration;
            // The controller is stopped before it is destroyed, and nulling both fields afterwards
            // makes a repeated ON_DESTROY a no-op.
            this.controller.destroy();
            this.controller = null;
            this.subscription = null;
        }
    }
}
