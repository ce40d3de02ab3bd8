package com.facebook.richdocument;

import app.video.DataSourceHolder;
import app.video.InstantArticleActivityHolder;
import app.video.PageHost;
import app.video.PaywallUnitHost;
import app.video.ScopedProvider;
import app.video.ServiceLocator;
import app.video.RichDocumentBackDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A rich document shown as a full-screen dialog fragment. Back presses on the dialog come to
 * onBackPressed; the fragment's lifecycle is passed on to the *Fragment hooks.
 */
public abstract class RichDocumentFragmentV2 extends DialogFragment implements PageHost {
    public DataSourceHolder documentHolder;
    /** The document's blocks, in reading order. */
    public final List blocks = new ArrayList();
    public boolean paywallActive;
    /** The activity that shows only this page: it closes with the page. */
    public InstantArticleActivityHolder activityHolder;

    @Override
    public int getBlockCount() {
        return this.blocks.size();
    }

    @Override
    public List getBlocks() {
        return this.blocks;
    }

    /** Upsell dialogs go on this page's child fragments. */
    @Override
    public FragmentManager getDataStore() {
        return getChildFragmentManager();
    }

    @Override
    public boolean isPaywallActive() {
        return this.paywallActive;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new RichDocumentBackDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page's document, not started yet (state 0), with its own services.
        PaywallUnitHost document = new PaywallUnitHost();
        document.injector = new ScopedProvider(9, ServiceLocator.get(getContext()));
        this.documentHolder = document;
        onFragmentCreated();
    }

    @Override
    public void onStart() {
        super.onStart();
        onStartFragment();
    }

    @Override
    public void onStop() {
        onStopFragment();
        super.onStop();
    }

    @Override
    public void onPause() {
        onPauseFragment();
        super.onPause();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity host = getActivity();
        if (this.activityHolder != null && (host == null || !host.isChangingConfigurations())) {
            this.activityHolder.activity.finish();
        }
    }

    public void onFragmentCreated() {
    }

    public void onStartFragment() {
    }

    public void onStopFragment() {
    }

    public void onPauseFragment() {
    }

    /**
     * Returns true when the document consumed the back press; otherwise the dialog is dismissed.
     */
    public boolean onBackPressed() {
        dismiss();
        return true;
    }

    public Activity getHostActivity() {
        return getActivity();
    }
}
