/*
 * Holds a country selector controller, an input view and an adapter created with this holder.
 */
package app.video;

public final class FormPresenterHolder {
    public CountrySelectorController countrySelectorController;
    public SelectableInputView inputView;
    public final CountrySelectionAdapter selectionAdapter = new CountryPickedListener(this);
}
