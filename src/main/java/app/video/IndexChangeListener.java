/*
 * Single-method callback interface whose implementers receive an integer index value.
 */
package app.video;

public interface IndexChangeListener {
  void onIndexChanged(int index);
}
