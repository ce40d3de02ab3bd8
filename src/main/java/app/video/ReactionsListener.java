/*
 * Reactors sheet listener bound to one controller and reactor list: acknowledge tells the
 * controller's listener the sheet was dismissed, cancel reopens the sheet.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class ReactionsListener implements ReactorsDialogListener {

   public final FreddieMessengerController controller;
   public final ImmutableList reactors;

   public ReactionsListener(FreddieMessengerController freddieController, ImmutableList reactors) {
      this.controller = freddieController;
      this.reactors = reactors;
   }

   @Override
   public final void onAcknowledge() {
      ContextMenuParams listener = this.controller.listener;
      // The controller's listener may be null, in which case acknowledge does nothing.
      if(listener != null) {
         listener.onDismissed();
      }

   }

   @Override
   public final void onCancel() {
      FreddieMessengerController.showReactorsSheet(this.controller, this.reactors);
   }
}
