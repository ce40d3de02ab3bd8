/*
 * Callbacks that report contact list scroll position and scroll-state changes.
 */
package app.video;

public interface ContactListScrollListener {
  void onContactListScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount);

  void onContactListScrollStateChanged(int scrollState);
}
