/*
 * Backing store that loads values into a map and persists puts and removals.
 */
package app.video;

import java.util.Collection;
import java.util.Map;

public interface PrefsStorage {
    void loadInitialValues(Map map);

    void writeChanges(Map map, Collection collection);
}
