package app.video;

/**
 * The avatar editor's choice listener: a picked choice becomes the preview the editor shows and
 * counts as a choice click of the session.
 */
public final class CategoryListenerImpl implements CategoryChoicesListener {
    private final AvatarEditorFragment fragment;

    public CategoryListenerImpl(AvatarEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(String previewUri, String modelId, String category, String choiceId) {
        AvatarEditorLogger logger = (AvatarEditorLogger) ServiceLocator.getInstance(6, 33308, fragment.injector);
        logger.choiceSelected = true;
        logger.actionCount++;
        fragment.previewUri = previewUri;
        fragment.sourceId = modelId;
        AvatarEditorFragment.refresh(fragment);
    }
}
