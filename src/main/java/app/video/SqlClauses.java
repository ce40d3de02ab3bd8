/*
 * Builds SqlSelection WHERE clauses with "?" placeholders and their matching arguments, and joins
 * two clauses so their arguments stay in placeholder order.
 */
package app.video;

import com.google.common.collect.ObjectArrays;

import java.util.Collection;
import java.util.Collections;

/** Builds WHERE clauses whose values travel as arguments, never inside the SQL text. */
public final class SqlClauses {
    public static SqlSelection equalTo(String column, String value) {
        return new SqlSelection(column + " = ?", new String[]{value});
    }

    public static SqlSelection in(String column, Collection<String> values) {
        // One "?" per value: ["a","b","c"] gives "col IN (?, ?, ?)" with three arguments, and an
        // empty collection gives "col IN ()".
        return new SqlSelection(column + " IN (" + String.join(", ", Collections.nCopies(values.size(), "?")) + ")", values.toArray(new String[0]));
    }

    public static SqlSelection and(SqlSelection first, SqlSelection second) {
        // Each side is wrapped in parentheses so that an OR inside one keeps its meaning. The
        // first clause's arguments come before the second's, matching the order of the
        // placeholders.
        return new SqlSelection("(" + first.getSelection() + ") AND (" + second.getSelection() + ")",
                ObjectArrays.concat(first.getSelectionArgs(), second.getSelectionArgs(), String.class));
    }
}
