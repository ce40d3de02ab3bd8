package com.facebook.stonehenge;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.video.PaywallPopoverListener;
import app.video.R;

/**
 * Hosts a paywall offer sheet's content fragment, as a dialog or embedded in its container. A
 * modal sheet is not closed by a touch outside it. Every dismissal of the dialog is passed to
 * dismissListener, when one is set.
 */
public final class StonehengeOfferSheetFragmentPopoverHost extends DialogFragment {
    public Context context;
    public boolean modal;
    public PaywallPopoverListener dismissListener;
    private Fragment contentFragment;

    public final void setContentFragment(Fragment fragment) {
        this.contentFragment = fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(R.id.offer_sheet_content);
        return content;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.contentFragment != null && getChildFragmentManager().findFragmentById(R.id.offer_sheet_content) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.offer_sheet_content, this.contentFragment).commitNow();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(!this.modal);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(0);
        }
    }
}
