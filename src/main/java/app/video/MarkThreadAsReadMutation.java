/*
 * Describes the mutation that MarkThreadReadMutator sends, fixing its query name, root field name
 * and input parameter key in the constructor.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MarkThreadAsReadMutation extends RootTreeMutationBase {
    public MarkThreadAsReadMutation() {
        super(GSTModelShape1S0000000.class, -1200037422, 3094929874L, false, 96, "MarkThreadAsReadMutation", "messenger_thread_mark_read_state", "input", 3094929874L);
    }
}
