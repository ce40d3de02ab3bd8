package app.video;

/**
 * The tree of a choice list that a model holds under a field.
 */
public class ChoiceListModel extends ChoiceListResult {
    public ChoiceListModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
