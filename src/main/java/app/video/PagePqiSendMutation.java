/*
 * Declares the send-message mutation, whose "input" parameter name matches the param the send
 * runnable adds.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PagePqiSendMutation extends RootTreeMutationBase {
    public PagePqiSendMutation() {
        super(GSTModelShape1S0000000.class, 1526535525, 1526535525L, false, true, 96,
                "PagePQISendMessageMutation", "page_pqi_send_message", "input", 1526535525L);
    }
}
