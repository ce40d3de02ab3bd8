package app.video;

import android.content.Context;

/**
 * The full name of the guest holding one ticket (the tier's ticket id and the ticket's index).
 */
public final class TicketTierComponent extends AnswerFieldComponent {
    public boolean required;
    public String ticketId;
    public Integer index;

    public TicketTierComponent(Context context) {
        super("EventGuestInformationTicketTier", context);
    }

    @Override
    String answerKey() {
        return StringUtils.join(this.ticketId, "_", this.index);
    }

    @Override
    CharSequence hint(Context context) {
        return context.getText(R.string.event_contact_name);
    }
}
