/*
 * Holds the controller passed on as the menu controller of ThreadItemSpacingDecorator's profile
 * picture component.
 */
package app.video;

public final class ReactionsModelHolder
{
    public final FreddieMessengerController model;

    public ReactionsModelHolder(FreddieMessengerController model) {
        this.model = model;
    }
}
