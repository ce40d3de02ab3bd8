/*
 * Callback interface with one method taking no arguments and returning nothing.
 */
package app.video;

public interface ToastActionListener {

  void onAction();

}
