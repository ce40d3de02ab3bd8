/*
 * Gives the V2 search component's event handler access to one SearchState.
 */
package app.video;

public final class SearchControllerHolder {
    public final SearchState state;

    public SearchControllerHolder(SearchState searchState) {
        this.state = searchState;
    }
}
