package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Hears how a seat reservation or a ticket purchase sent by BookingController ends.
 */
public interface ReservationCallback {
    /** The order is pending: the payment token, the order id and whether payment info is saved. */
    void onStatusChanged(String paymentToken, String orderId, boolean savePaymentInfo);

    /** The order went through: the order node, its pending tickets and recommended invites. */
    void onResultReceived(GSTModelShape1S0000000 order, Object pendingTickets, Object recommendedInvites);

    void onFailure(Throwable error);

    /** The server refused, with its message. */
    void onError(String message);

    /** The server's answer; true when the receiver took it as its result. */
    boolean onSuccess(GSTModelShape1S0000000 result);
}
