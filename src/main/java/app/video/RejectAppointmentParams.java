package app.video;

import com.facebook.graphservice.modelutil.GraphServiceModel;

/**
 * Mutation that rejects (declines or cancels) a booked appointment; its call input goes under
 * "input".
 */
public final class RejectAppointmentParams extends RootTreeMutationBase {
    public RejectAppointmentParams() {
        super(GraphServiceModel.class, 0, 0L, false, true, 96, "RejectAppointmentMutation", "page_appointment_reject", "input", 0L);
    }
}
