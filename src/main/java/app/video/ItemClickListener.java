package app.video;

/**
 * Click listener for list items.
 */
public interface ItemClickListener {
  void onClick(ListItem listItem);
}
