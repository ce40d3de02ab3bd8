/*
 * Links the participant-add callback to the shared group creation holder.
 */
package app.video;

public final class ParticipantAddRef {
  public final GroupCreateHolder holder;

  public ParticipantAddRef(GroupCreateHolder creator){
    this.holder = creator;
  }
}
