/*
 * Logs a rejection, then builds a GraphQL request and returns the result of the activity's
 * A03.execute for it. The request's input object carries the activity's A0A, its A07, the text
 * typed into A00 and the appointment id.
 */
package app.video;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.pages.common.requesttime.shared.cancelappointment.RejectAppointmentActivity;

import java.util.concurrent.Callable;

public final class RejectAppointmentSubmitCallable implements Callable {
    public final RejectAppointmentActivity activity;
    public final String appointmentId;

    public RejectAppointmentSubmitCallable(RejectAppointmentActivity rejectAppointmentActivity, String str) {
        this.activity = rejectAppointmentActivity;
        // The id given at construction; the same value is sent on every call.
        this.appointmentId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RejectAppointmentActivity rejectAppointmentActivity = this.activity;
        rejectAppointmentActivity.A04.logRejectAppointment(rejectAppointmentActivity.A07, rejectAppointmentActivity.A0A, rejectAppointmentActivity.A08);
        RejectAppointmentParams params = new RejectAppointmentParams();
        // Each A0G call below stores one value under a numeric slot of this input object.
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(48);
        input.A0G(this.activity.A0A, 15);
        input.A0G(this.activity.A07, 153);
        // The text is read when call() runs, not when the callable is built.
        input.A0G(this.activity.A00.getText().toString(), 126);
        input.A0G(this.appointmentId, 195);
        // The filled input object is attached under the name input.
        params.setParam("input", input);
        return this.activity.A03.execute(GraphQLRequestBuilder.build(params));
    }
}
