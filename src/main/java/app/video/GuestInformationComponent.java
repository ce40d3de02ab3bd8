/*
 * Builds a plain Android button for the guest information step. Its enabled state is decided once,
 * when it is mounted, by checking the shared store's ticket model. The same model object is
 * captured for the click, so pressing the button hands onReserveSeats exactly what was checked.
 * Edits made after mounting are not rechecked until the content is created again.
 */
package app.video;

import android.content.Context;
import android.widget.Button;

import com.facebook.events.tickets.common.model.AddressKeyDataModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.graphql.enums.GraphQLEventRegistrationQuestionTypeEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * The guest information form's button: it goes on (the tickets view model's onReserveSeats with
 * the store's model) only once the form is complete: every required address field filled, a
 * required waiver accepted and, when the full name question is required, every guest named.
 */
public final class GuestInformationComponent extends Component {
    public BuyTicketsModelStore ticketRegistrationStore;
    public SeatSelectionReservationListener ticketsViewModel;

    /**
     * The context is not used. Both fields start null and must be set before createMountContent,
     * which reads them.
     */
    public GuestInformationComponent(Context context) {
        super("EventGuestInformationComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        final EventBuyTicketsModel model = this.ticketRegistrationStore.model;
        Button button = new Button(context);
        button.setText(R.string.event_reserve_continue);
        button.setEnabled(isComplete(model));
        button.setOnClickListener(v -> this.ticketsViewModel.onReserveSeats(model));
        return button;
    }

    private static boolean isComplete(EventBuyTicketsModel model) {
        EventBuyTicketsRegistrationModel registration = model.getRegistrationModel();
        OrderRegistrationDataModel order = registration.getOrderRegistrationData();
        // With no order data there is nothing to check, so the form counts as complete.
        if (order == null) {
            return true;
        }
        Map answers = order.answers;
        AddressKeyDataModel address = order.addressKeyData;
        // Any required address field whose answer is missing or only whitespace makes the form
        // incomplete. Country is the exception: it is read from the address model's countryCode,
        // not from the answers.
        boolean complete = !(address.street1Required && isEmpty(answers.get("street1"))
                || address.street2Required && isEmpty(answers.get("street2"))
                || address.cityRequired && isEmpty(answers.get("city"))
                || address.stateRequired && isEmpty(answers.get("state"))
                || address.zipRequired && isEmpty(answers.get("zip"))
                || address.countryRequired && isEmpty(address.countryCode));
        // A null question list is treated as empty. From here on, complete is only ever lowered
        // and never set back to true.
        for (Object item : registration.getQuestions() == null ? ImmutableList.of() : registration.getQuestions()) {
            GSTModelShape1S0000000 question = (GSTModelShape1S0000000) item;
            GraphQLEventRegistrationQuestionTypeEnum type = (GraphQLEventRegistrationQuestionTypeEnum) question.getEnumOrDefault(3575610,
                    GraphQLEventRegistrationQuestionTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            // getFieldBoolean(283): the question must be answered.
            if (type == GraphQLEventRegistrationQuestionTypeEnum.WAIVER && question.getFieldBoolean(283) && !order.waiverChecked) {
                complete = false;
            } else if (type == GraphQLEventRegistrationQuestionTypeEnum.FULL_NAME && question.getFieldBoolean(283)) {
                for (Object t : model.getTicketTiers()) {
                    EventTicketTierModel tier = (EventTicketTierModel) t;
                    // Each selected ticket of a tier that needs registration has its own name
                    // answer, keyed by StringUtils.join of the tier id, "_" and the index, for
                    // every index from 0 up to but not including selectedQuantity. A tier with
                    // selectedQuantity 2 therefore needs two answers.
                    for (int i = 0; tier.isRegistrationRequired && i < tier.selectedQuantity; i++) {
                        complete &= !isEmpty(answers.get(StringUtils.join(tier.ticketTierId, "_", i)));
                    }
                }
            }
        }
        return complete;
    }

    private static boolean isEmpty(Object answer) {
        // Answers are cast to String, so a non-String value throws ClassCastException. A
        // whitespace-only answer counts as empty.
        return answer == null || ((String) answer).trim().isEmpty();
    }
}
