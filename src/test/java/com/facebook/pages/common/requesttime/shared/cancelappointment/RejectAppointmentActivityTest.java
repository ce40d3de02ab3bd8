/*
 * Opens RejectAppointmentActivity with a fixed page, referrer, flow and request id. It checks
 * which buttons each flow shows, what a button press logs and sends, and how a failed request is
 * shown. lastEvent reads the newest entry from the analytics logger held by the service locator.
 * The reject test reads the stored mutation input back through the GraphQL executor to confirm
 * what was sent.
 */
package com.facebook.pages.common.requesttime.shared.cancelappointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.video.AnalyticsEvent;
import app.video.AnalyticsLogger6;
import app.video.GraphQLRequest;
import app.video.GraphQlExecutor;
import app.video.R;
import app.video.RejectAppointmentCallback;
import app.video.ServiceLocator;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rejecting or cancelling a booked appointment from its screen. */
@RunWith(RobolectricTestRunner.class)
public class RejectAppointmentActivityTest {
    private static RejectAppointmentActivity start(String flow) {
        // The flow extra decides which buttons are shown. The request id is expected to travel
        // with the mutation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RejectAppointmentActivity.class)
                .putExtra("page_id", "page-3").putExtra("ref", "calendar").putExtra("flow", flow).putExtra("request_id", "req-9");
        return Robolectric.buildActivity(RejectAppointmentActivity.class, intent).setup().get();
    }

    private static String lastEvent() {
        List<AnalyticsEvent> logged = ((AnalyticsLogger6) ServiceLocator.get(34199, ServiceLocator.get(RuntimeEnvironment.getApplication()))).getLogged();
        // Throws an index error if nothing was logged, so each caller presses a button first.
        return logged.get(logged.size() - 1).name;
    }

    @Test
    public void rejectingTheWholeSeriesSendsTheNoteAndFinishes() throws Exception {
        RejectAppointmentActivity activity = start("ADMIN_REJECT");
        // The admin reject flow hides the customer cancel button.
        assertEquals(View.GONE, activity.findViewById(R.id.reject_appointment_cancel).getVisibility());
        // The note typed here is expected to reach the mutation input unchanged.
        activity.A00.setText("Closed that week");
        activity.findViewById(R.id.reject_appointment_series).performClick();
        // Draining the looper lets posted work finish before the activity's result and state are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("booking_reject_appointment", lastEvent());
        GraphQlExecutor server = (GraphQlExecutor) ServiceLocator.get(33775, ServiceLocator.get(activity));
        // The executor returns what the mutation stored. Its input fields are read by the hashCode
        // of their keys.
        TreeJNI stored = (TreeJNI) ((GraphQLResult) server.execute(GraphQLRequest.create(new GQSQStringShape0S0000000_0(1))).get()).data;
        TreeJNI input = (TreeJNI) stored.getField("page_appointment_reject".hashCode());
        assertEquals("WHOLE_SERIES", input.str("195".hashCode()));
        assertEquals("Closed that week", input.str("126".hashCode()));
        assertEquals("req-9", input.str("15".hashCode()));
    }

    @Test
    public void customerCancelLogsTheTapAndFinishes() {
        RejectAppointmentActivity activity = start("CONSUMER_CANCEL");
        // The customer cancel flow hides the admin series button.
        assertEquals(View.GONE, activity.findViewById(R.id.reject_appointment_series).getVisibility());
        activity.findViewById(R.id.reject_appointment_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("booking_consumer_tapped_cancel_appointment", lastEvent());
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    @Test
    public void failedRequestKeepsTheScreenAndShowsTheError() {
        RejectAppointmentActivity activity = start("ADMIN_DECLINE");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reject_appointment_decline).getVisibility());
        // Calling onFailure directly acts out a failed request without going through the executor.
        new RejectAppointmentCallback(activity).onFailure(new RuntimeException("offline"));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        // The activity stays open and shows a generic retry toast, not the exception message.
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
    }
}
