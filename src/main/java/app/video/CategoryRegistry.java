package app.video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The avatar editor's category fetches (service 33303): how many times each category was
 * fetched, the selected category, and the listeners told when the selected one loads.
 */
public final class CategoryRegistry {
    public final List<CategoryListener> listeners = new ArrayList<>();
    public final Map<String, Integer> loadedCounts = new HashMap<>();
    public String selectedId;

    public static boolean contains(CategoryRegistry registry, String category) {
        return registry.loadedCounts.containsKey(category);
    }

    public static void setLoaded(CategoryRegistry registry, String category, boolean loaded) {
        for (CategoryListener listener : new ArrayList<>(registry.listeners)) {
            listener.onCategoryLoaded(category, loaded);
        }
    }

    public void clear(String category) {
        loadedCounts.remove(category);
    }

    public void setSelectedUri(String uri) {
        selectedId = uri;
    }
}
