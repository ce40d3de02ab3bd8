/*
 * Links the group creation callback to the shared creation holder.
 */
package app.video;

public final class GroupCreateRef {
  public final GroupCreateHolder holder;

  public GroupCreateRef(GroupCreateHolder creator){
    this.holder = creator;
  }
}
