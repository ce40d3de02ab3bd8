/*
 * Sets up the root tree mutation base for adding participants to a group thread, with its fixed
 * model class, identifiers, flags, names and input key.
 */
package app.video;

import com.facebook.graphservice.modelutil.GraphServiceModel;

/**
 * Mutation that adds participants to a group thread.
 */
public final class GroupAddParticipantsMutation extends RootTreeMutationBase {
  public GroupAddParticipantsMutation() {
    super(GraphServiceModel.class,
        62827172, 62827172L, false, true, 32,
        "MibGroupThreadAddParticipants", "mib_group_thread_add_participants",
        "entry", 62827172L);
  }
}
