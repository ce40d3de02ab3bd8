/*
 * Builds an AlertDialog from the ConfirmActionParams that newInstance stores in the fragment's
 * arguments, and routes its buttons to an optional listener. The caller sets the listener after
 * creation, and it is null-checked at each call.
 */
package com.facebook.payments.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.video.DialogListenerBase;

import com.facebook.messaging.dialog.ConfirmActionParams;

/**
 * A payments confirm dialog made from its params; the confirm button goes to the listener's
 * onClick, a cancel (button or back) to its onCancelled.
 */
public final class PaymentsConfirmDialogFragment extends DialogFragment {
    public DialogListenerBase listener;

    public static PaymentsConfirmDialogFragment newInstance(ConfirmActionParams params) {
        PaymentsConfirmDialogFragment fragment = new PaymentsConfirmDialogFragment();
        Bundle arguments = new Bundle();
        // Keeping the params in the arguments bundle lets onCreateDialog read them again after the
        // fragment is re-created. The key must match the one read there.
        arguments.putParcelable("confirm_action_params", params);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ConfirmActionParams params = requireArguments().getParcelable("confirm_action_params");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(params.title)
                .setMessage(params.body)
                .setPositiveButton(params.confirmButtonText, (dialog, which) -> {
                    if (listener != null) {
                        listener.onClick(dialog);
                    }
                });
        // The negative button appears only when its text is non-null. Its click goes through
        // onCancel, so it reaches the listener the same way as a back-press cancel.
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, (dialog, which) -> onCancel(dialog));
        }
        if (params.neutralButtonText != null) {
            // With a null click listener, the neutral button only dismisses the dialog and makes
            // no callback.
            builder.setNeutralButton(params.neutralButtonText, null);
        }
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancelled(dialog);
        }
    }
}
