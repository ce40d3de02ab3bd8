/*
 * Returns the RTL text direction heuristic when RtlDirectionChecker reports the context as
 * right-to-left, and LTR otherwise.
 */
package app.video;

import android.content.Context;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextStyles {
    public static TextDirectionHeuristic forContext(final Context context) {
        return RtlDirectionChecker.isRtl(context) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
    }
}
