/*
 * Shows block and notice dialogs for a page and starts the matching block requests.
 * showBlockDialog either calls setBlocked at once, or asks for confirmation first and leaves the
 * request to UnblockClickListener. showNoticeDialog either opens block settings or shows a notice
 * dialog with a custom view. Every service lookup goes through the scoped injector built in the
 * constructor.
 */
package app.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.util.StringLocaleUtil;
import android.app.AlertDialog;

public final class BlockDialogs {
    public ScopedProvider injector;

    public BlockDialogs(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(4, injectorContext);
    }

    /**
     * Loads the resource text and substitutes str as its only format argument, so the page name
     * fills the template's single placeholder.
     */
    private static String formatString(Context context, int resId, String str) {
        return StringLocaleUtil.format(context.getResources().getString(resId), new Object[]{str});
    }

    public final void showBlockDialog(boolean blocked, long threadId, Context context, long pageId, String pageName) {
        // With blocked true no dialog appears: the request goes out with should-be-blocked false,
        // the no-op callback ignores its outcome, and the thread admin update with false is posted
        // without waiting for the server.
        if (blocked) {
            NoOpBlockCallback noOpBlockCallback = new NoOpBlockCallback();
            ((BlockPageMutator) ServiceLocator.get(2, 33270, this.injector)).setBlocked(pageId, noOpBlockCallback, false);
            FreddieSyncManager syncManager = (FreddieSyncManager) ServiceLocator.get(3, 33248, this.injector);
            Long boxedThreadId = threadId;
            if (boxedThreadId != null) {
                syncManager.handler.post(new ThreadAdminUpdateTask(syncManager, boxedThreadId, false));
            }
            return;
        }
        // Otherwise a confirmation dialog is built, and only its positive button sends a request,
        // through UnblockClickListener, which asks for should-be-blocked true.
        String string = context.getString(2131894311);
        AlertDialog.Builder alertDialogBuilderImpl = new AlertDialog.Builder(context);
        alertDialogBuilderImpl.setTitle(string);
        alertDialogBuilderImpl.setCancelable(true);
        alertDialogBuilderImpl.setPositiveButton(2131897667, new UnblockClickListener(this, context, pageId, threadId));
        // A null listener makes the negative button just close the dialog.
        alertDialogBuilderImpl.setNegativeButton(2131889026, null);
        AlertDialog create = alertDialogBuilderImpl.create();
        create.setMessage(formatString(context, 2131897670, pageName));
        create.show();
    }

    public final void showNoticeDialog(boolean blocked, Context context, long pageId, String pageName) {
        // With blocked true the user goes to the block settings route and no dialog is shown.
        if (blocked) {
            ((ActivityNavigator) ServiceLocator.get(0, 11155, this.injector)).navigate(context, ExportedRouteScheme.BLOCK_SETTINGS);
        } else {
            String formatString = formatString(context, 2131889031, pageName);
            AlertDialog.Builder alertDialogBuilderImpl = new AlertDialog.Builder(context);
            alertDialogBuilderImpl.setTitle(formatString);
            alertDialogBuilderImpl.setCancelable(true);
            alertDialogBuilderImpl.setPositiveButton(2131889868, new NoticeClickListener(this, context, pageId));
            alertDialogBuilderImpl.setNegativeButton(2131889026, null);
            AlertDialog create = alertDialogBuilderImpl.create();
            View inflate = LayoutInflater.from(context).inflate(2132347011, null);
            ((TextView) inflate.findViewById(2131369957)).setText(formatString(context, 2131897472, pageName));
            TextView textView = (TextView) inflate.findViewById(2131369958);
            // The second text view may be missing from the inflated layout, where findViewById
            // returns null, so its text is set only when it is found.
            if (textView != null) {
                textView.setText(formatString(context, 2131897476, pageName));
            }
            create.setView(inflate);
            create.show();
        }
    }
}
