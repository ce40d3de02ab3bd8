/*
 * Dialog click listener that ignores every click, whatever the button index.
 */
package app.video;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
