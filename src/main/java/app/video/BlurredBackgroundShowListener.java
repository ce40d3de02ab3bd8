/*
 * When a bottom sheet dialog is shown, captures the host activity's content view as a bitmap,
 * blurs it and sets it as the background of the dialog's content view. The context is unwrapped to
 * an Activity first, and without one the dialog is left as it is.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.facebook.imagepipeline.nativecode.NativeBlurFilter;

public final class BlurredBackgroundShowListener implements DialogInterface.OnShowListener {

   public final ReactionsInjectorHolder injectorHolder;
   public final Context context;
   public final BottomSheetDialog dialog;


   public BlurredBackgroundShowListener(ReactionsInjectorHolder injectorHolder, Context context, BottomSheetDialog dialog) {
      this.injectorHolder = injectorHolder;
      this.context = context;
      this.dialog = dialog;
   }

   // Uses a blurred snapshot of the activity content as the dialog background.
   @Override
   public final void onShow(DialogInterface dialogInterface) {
      ReactionsInjectorHolder injectorHolder = this.injectorHolder;
      // When no Activity is found, background stays null and the dialog keeps its own background.
      Activity activity = ContextUnwrapper.findContextOfType(this.context, Activity.class);
      Bitmap background;
      if(activity == null) {
         background = null;
      } else {
         View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
         // The drawing cache is enabled only for this capture and disabled again after the copy,
         // so the view does not keep a cached bitmap.
         content.setDrawingCacheEnabled(true);
         content.buildDrawingCache();
         CloseableReference reference = ((BitmapPool)ServiceLocator.get(0, 41228, injectorHolder.providers)).createReference(content.getDrawingCache());
         try {
            // The pooled bitmap is copied into a separate ARGB_8888 bitmap before blurring,
            // because the reference is closed in the finally block and the cache is destroyed
            // right after.
            background = ((Bitmap)reference.get()).copy(Bitmap.Config.ARGB_8888, false);
            // Blurs the copy in place with 2 iterations and radius 16.
            NativeBlurFilter.iterativeBoxBlur(background, 2, 16);
         } finally {
            CloseableReference.closeQuietly(reference);
         }

         content.destroyDrawingCache();
         content.setDrawingCacheEnabled(false);
      }

      if(background != null) {
         View dialogContent = this.dialog.getWindow().getDecorView().findViewById(android.R.id.content);
         dialogContent.setBackground(new BitmapDrawable(this.context.getResources(), background));
      }

   }
}
