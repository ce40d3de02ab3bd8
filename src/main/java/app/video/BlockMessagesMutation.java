/*
 * Defines the GraphQL mutation that BlockPageMutator sends; its single variable is named input.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class BlockMessagesMutation extends GraphQLMutationBase {
    public BlockMessagesMutation() {
        super(GSTModelShape.class, -1532978123, 2761989173L, false, true, 96, "BlockMessagesMutation", "messenger_block", "input", 2761989173L);
    }
}
