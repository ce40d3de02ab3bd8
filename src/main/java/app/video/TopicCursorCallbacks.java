/*
 * Contract a cursor-backed adapter fulfils so TopicCursorFilter can query, swap and label its
 * cursors.
 */
package app.video;

import android.database.Cursor;

public interface TopicCursorCallbacks {
    void changeCursor(Cursor cursor);

    CharSequence convertToString(Cursor cursor);

    Cursor getCursor();

    Cursor runQuery(CharSequence charSequence);
}
