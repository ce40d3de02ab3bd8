/*
 * Configures the root tree mutation base with a fixed response model class, query identifiers,
 * flags, and the name, call and input key used to create a group thread.
 */
package app.video;

import com.facebook.graphservice.modelutil.GraphServiceModel;

/**
 * Mutation that creates a new group thread.
 */
public final class CreateGroupThreadMutation extends RootTreeMutationBase {
  public CreateGroupThreadMutation() {
    super(
        GraphServiceModel.class,
        -52399009,
        4242568287L,
        false, true,
        96,
        "BlueCreateNewGroupThreadMutation",
        "messenger_group_thread_create", "input", 4242568287L);
  }
}
