/*
 * Reacts to a dialog being dismissed by handing the controller's autofillController, the held
 * dialog and a fixed pair of resource ids to DialogUtils.handleDismiss. A null dialog makes the
 * dismissal a no-op. This id pair is the same one AutofillDismissPrimaryListener passes.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.browser.lite.extensions.autofill.facebook.AutofillController$1;

public final class AutofillDismissSecondaryListener implements DialogInterface.OnDismissListener {
  public final AutofillController$1 controller;
  
  public final AutofillDialogHolder dialog;
  
  public AutofillDismissSecondaryListener(AutofillController$1 controller, AutofillDialogHolder dialog) {
    this.controller = controller;
    this.dialog = dialog;
  }
  
  public final void onDismiss(DialogInterface dialogInterface) {
    if (this.dialog != null)
      DialogUtils.handleDismiss(this.controller.autofillController, this.dialog, 2131886093, 2131886092); 
  }
}
