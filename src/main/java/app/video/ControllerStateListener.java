/*
 * Forwards both adapter callbacks, position change and state change, to the fragment's
 * onSendClicked. The position and state arguments are ignored.
 */
package app.video;

public final class ControllerStateListener implements AdapterDataListener {
  public final ShareAsMessageComposerFragment controller;

  public ControllerStateListener(ShareAsMessageComposerFragment controller) {
    this.controller = controller;
  }

  @Override
  public final void onPositionChanged(int position) {
    ShareAsMessageComposerFragment.onSendClicked(controller);
  }

  @Override
  public final void onStateChanged(Integer state) {
    ShareAsMessageComposerFragment.onSendClicked(controller);
  }
}
