package app.video;

import com.google.common.collect.ImmutableList;

/**
 * The avatar editor's categories (service 33311), as the editor config fetch fills them: the
 * sections, the flat list of category models, each model's section index, the selected category
 * and the editor logger that tracks them.
 */
public final class AvatarCategoryList {
    public final AvatarEditorLogger editor;
    public ImmutableList categories = ImmutableList.of();
    public ImmutableList items = ImmutableList.of();
    /** Section index of each flat category. */
    public int[] groupIndexes = new int[0];
    public int selectedIndex;
    public TreeModel avatarModel;

    public AvatarCategoryList(InjectorContext context) {
        this.editor = (AvatarEditorLogger) ServiceLocator.get(33308, context);
    }

    public boolean hasCategories() {
        return !items.isEmpty();
    }

    /** The category model at a flat index, null outside the list. */
    public TreeModel getCategory(int index) {
        return index >= 0 && index < items.size() ? (TreeModel) items.get(index) : null;
    }
}
