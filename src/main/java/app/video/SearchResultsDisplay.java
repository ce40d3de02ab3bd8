package app.video;

/**
 * A view that shows search results.
 */
public interface SearchResultsDisplay {
    void clearResults();
}
