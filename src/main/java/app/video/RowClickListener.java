package app.video;

/**
 * Interface for Contact Picker's row click event listener
 */
public interface RowClickListener {
  /**
   * Receives the whole ContactRow, not only its user.
   */
  void onRowClicked(ContactRow row);
}
