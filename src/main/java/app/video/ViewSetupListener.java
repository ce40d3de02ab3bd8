/*
 * OutgoingAnimationBase subclass holding the header view it was built for; initViews registers one
 * on the event bus.
 */
package app.video;

public final class ViewSetupListener extends OutgoingAnimationBase {
  public final CarouselItemView itemView;

  public ViewSetupListener(CarouselItemView itemView) {
    this.itemView = itemView;
  }
}
