/*
 * Bus event with no payload and id 23, posted by EditAvatarComponent on edit clicks.
 */
package app.video;

public final class MinSdkRequirement implements BusEvent {
    @Override
    public final int getEventId() {
        return 23;
    }
}
