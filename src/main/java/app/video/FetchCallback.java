package app.video;

/**
 * What a share sheet row calls when it is tapped.
 */
public interface FetchCallback {
    void onItemSelected(ShareListItem item);
}
