package com.facebook.pages.common.requesttime.shared.cancelappointment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.video.AdminDeclineClickListener;
import app.video.BackPressClickListener;
import app.video.BookNowLogger;
import app.video.CancelAppointmentClickListener;
import app.video.GraphQLRequestBuilder;
import app.video.GraphQlExecutor;
import app.video.R;
import app.video.RejectAppointmentCallback;
import app.video.RejectAppointmentParams;
import app.video.RejectAppointmentSubmitCallable;
import app.video.ServiceLocator;
import app.video.SingleAppointmentRejectClickListener;
import app.video.TasksManager;
import app.video.Toaster;
import app.video.WholeSeriesRejectClickListener;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Where a page admin declines, cancels or rejects a booked appointment, or a customer cancels
 * theirs, with a note. Its extras: "page_id", "ref" (where it was opened from), "flow" and
 * "request_id" (the appointment request). The flow picks the buttons: ADMIN_CANCEL or
 * CONSUMER_CANCEL cancel, ADMIN_DECLINE declines, any other rejects this appointment or its whole
 * series. It finishes with result 1 once the request went through.
 */
public class RejectAppointmentActivity extends FbFragmentActivity {
    /** The note sent with the rejection. */
    public EditText A00;
    public GraphQlExecutor A03;
    public BookNowLogger A04;
    public TasksManager A05;
    public Toaster A06;
    /** Page id, entry point, flow and request id, from the extras. */
    public String A07;
    public String A08;
    public String A09;
    public String A0A;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        ServiceLocator injector = ServiceLocator.get(this);
        A03 = (GraphQlExecutor) ServiceLocator.get(0, 33775, injector);
        A04 = new BookNowLogger(injector);
        A05 = new TasksManager();
        A06 = Toaster.get(injector);
        A07 = getIntent().getStringExtra("page_id");
        A08 = getIntent().getStringExtra("ref");
        A09 = getIntent().getStringExtra("flow");
        A0A = getIntent().getStringExtra("request_id");
        setContentView(R.layout.reject_appointment_activity);
        A00 = findViewById(R.id.reject_appointment_note);
        findViewById(R.id.reject_appointment_back).setOnClickListener(new BackPressClickListener(this));
        boolean cancel = "ADMIN_CANCEL".equals(A09) || "CONSUMER_CANCEL".equals(A09);
        boolean decline = "ADMIN_DECLINE".equals(A09);
        show(R.id.reject_appointment_cancel, cancel, new CancelAppointmentClickListener(this));
        show(R.id.reject_appointment_decline, decline, new AdminDeclineClickListener(this));
        show(R.id.reject_appointment_single, !cancel && !decline, new SingleAppointmentRejectClickListener(this));
        show(R.id.reject_appointment_series, !cancel && !decline, new WholeSeriesRejectClickListener(this));
    }

    private void show(int id, boolean shown, View.OnClickListener listener) {
        View button = findViewById(id);
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setOnClickListener(listener);
    }

    /** Rejects the appointment for the given scope (this appointment or the whole series). */
    public static void A00(RejectAppointmentActivity activity, String scope) {
        activity.A05.A0C("reject_appointment", new RejectAppointmentSubmitCallable(activity, scope), new RejectAppointmentCallback(activity));
    }

    /** Sends the rejection of the request with the note, without a scope. */
    public ListenableFuture A14() {
        RejectAppointmentParams params = new RejectAppointmentParams();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(48);
        input.A0G(A0A, 15);
        input.A0G(A07, 153);
        input.A0G(A00.getText().toString(), 126);
        params.setParam("input", input);
        return A03.execute(GraphQLRequestBuilder.build(params));
    }
}
