package app.video;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The avatar editor's session counts (service 33308), read into the save event: the categories
 * viewed, the previews shown per category with their session time, category load times and the
 * session's flags. flush() starts a new count.
 */
public final class AvatarEditorLogger {
    public final Clock clock;
    /** Per category id: its placeholder, grid index and scroll position. */
    public final Map<String, Object> placeholders = new HashMap<>();
    public final Map<String, Integer> indexes = new HashMap<>();
    public final Map<String, Integer> positions = new HashMap<>();
    /** Per category id: when its choices fetch started and ended. */
    public final Map<String, Long> startTimes = new HashMap<>();
    public final Map<String, Long> endTimes = new HashMap<>();
    public final Set<String> viewedCategories = new LinkedHashSet<>();
    /** Preview uri -> session time it was recorded at. */
    public final Map<String, Long> previews = new LinkedHashMap<>();
    public String currentUri;
    public String lastPreviewUri;
    public int actionCount;
    public int categoryClickCount;
    public boolean saveAttempted, hadPending, categorySwitched, choiceSelected, savedFromDialog, exiting;

    public AvatarEditorLogger(InjectorContext context) {
        this.clock = (Clock) ServiceLocator.get(33585, context);
    }

    /** A category shown: counted as viewed, and as a switch when another one was shown before. */
    public void setCurrentUri(String uri) {
        if (uri == null || uri.equals(currentUri)) {
            return;
        }
        if (currentUri != null) {
            categorySwitched = true;
            categoryClickCount++;
        }
        currentUri = uri;
        viewedCategories.add(uri);
    }

    public void recordPreview(String uri, long sessionTime) {
        previews.put(uri, sessionTime);
    }

    public int getCategoryClickCount() {
        return categoryClickCount;
    }

    public int getCategoryViewCount() {
        return viewedCategories.size();
    }

    /** Categories whose preview was recorded. */
    public int getChangedChoiceCount() {
        return previews.size();
    }

    public int getChoiceClickCount() {
        return actionCount;
    }

    /** Session time of the last recorded preview. */
    public long getSessionDuration() {
        long duration = 0;
        for (long time : previews.values()) {
            duration = Math.max(duration, time);
        }
        return duration;
    }

    /** Ends the session's count: the next one starts empty. */
    public void flush() {
        viewedCategories.clear();
        previews.clear();
        currentUri = null;
        lastPreviewUri = null;
        actionCount = 0;
        categoryClickCount = 0;
        categorySwitched = choiceSelected = savedFromDialog = false;
    }
}
