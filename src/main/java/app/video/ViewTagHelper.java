/*
 * Writes up to three values as view tags under three fixed keys. A null argument skips its key,
 * leaving any tag already stored there unchanged.
 */
package app.video;

import android.view.View;

public final class ViewTagHelper {
    public static void setTags(View view, Integer num, Integer num2, Integer num3) {
        if (num != null) {
            view.setTag(2131368692, num);
        }
        if (num2 != null) {
            view.setTag(2131368693, num2);
        }
        if (num3 != null) {
            view.setTag(2131368694, num3);
        }
    }
}
