/*
 * Builds an intent from the activity, data and extras system properties and launches the named
 * activity under Robolectric. After one idle pass of the main looper, it prints the activity's
 * class, its title and the text of visible TextViews depth-first, followed by any dialogs still
 * showing. Errors raised while launching or printing are caught and written to standard output
 * instead of failing the test.
 */
package app.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts the activity named by -Dactivity in Robolectric, as
 * `am start -n app.video/<class>` would, with -Ddata as the intent's data and -Dextras as
 * `key=value;key:int=1;key:bool=true;key:long=2`, then prints its title and the texts on screen, a shown dialog's after the activity's.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClassName("app.video", System.getProperty("activity"));
        String data = System.getProperty("data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        // Entries are split on ";" and any entry without "=" is skipped, including the empty one
        // left when no extras are given. "n:int=1" gives key n, type int and value 1. A type other
        // than int, long or bool is stored as a String. Only the first "=" splits an entry, so
        // "q=a=b" stores "a=b" under q.
        for (String extra : System.getProperty("extras", "").split(";")) {
            int eq = extra.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String[] key = extra.substring(0, eq).split(":");
            String value = extra.substring(eq + 1);
            String type = key.length > 1 ? key[1] : "";
            if (type.equals("int")) {
                intent.putExtra(key[0], Integer.parseInt(value));
            } else if (type.equals("long")) {
                intent.putExtra(key[0], Long.parseLong(value));
            } else if (type.equals("bool")) {
                intent.putExtra(key[0], Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key[0], value);
            }
        }
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs work posted to the main looper during setup so the printed screen reflects it.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("activity: " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            System.out.println("title: " + activity.getTitle());
            print(activity.getWindow().getDecorView());
            // Only dialogs still showing are printed, after the activity's own texts.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("dialog:");
                    print(dialog.getWindow().getDecorView());
                }
            }
        } catch (Throwable e) {
            System.out.println("error: " + e);
            e.printStackTrace(System.out);
        }
    }

    /**
     * Walks the view tree depth-first. A view that is not VISIBLE ends the walk there along with
     * all its children, and a TextView with empty text prints nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
