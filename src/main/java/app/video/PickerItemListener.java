/*
 * Callback that receives an ActionEvent through onItemPicked.
 */
package app.video;

public interface PickerItemListener {
    void onItemPicked(ActionEvent actionEvent);
}
