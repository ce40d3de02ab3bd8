package app.video;

/**
 * Moves the search bar to where its spring is (see StickerSearchView.animateTo).
 */
public final class SearchBarSpringListener extends SpringListenerAdapter {
    public final StickerSearchView searchView;

    public SearchBarSpringListener(StickerSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onUpdate(AnimationFrame spring) {
        searchView.searchContainer.setTranslationY((float) spring.getCurrentValue());
    }
}
