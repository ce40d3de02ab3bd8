package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * Defines the GraphQL mutation that the helper sends from MarkThreadAsReadCallback; its single
 * variable is named input.
 */
public final class CtmAdMarkThreadAsReadMutation extends GraphQLMutationBase {
    public CtmAdMarkThreadAsReadMutation() {
        super(GSTModelShape.class, 305850285, 305850285L, false, true, 96, "CtmAdMarkThreadAsRead", "ctm_ad_mark_thread_as_read", "input", 305850285L);
    }
}
