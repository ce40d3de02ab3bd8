/*
 * Holds a ticket registration model's fields in mutable form, either empty or copied from an
 * existing model. Fields set through setters have their names recorded in changedFields.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.OrderItemRegistrationDataModel;
import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.google.common.collect.ImmutableList;
import java.util.HashSet;
import java.util.Set;

/**
 * Mutable builder for EventBuyTicketsRegistrationModel; questions start empty.
 */
public final class RegistrationBuilder {
    public GraphQLEventRegistrationTargetTypeEnum targetType;
    public ImmutableList questions = ImmutableList.of();
    public OrderRegistrationDataModel orderRegistrationData;
    public OrderItemRegistrationDataModel orderItemData;
    public Set changedFields = new HashSet();

    public RegistrationBuilder() {
    }

    /** Copies a model so that it can be changed and rebuilt. */
    public RegistrationBuilder(EventBuyTicketsRegistrationModel model) {
        // A null model is rejected before any of its fields is read.
        ModelUtils.checkNotNull(model);
        this.targetType = model.targetType;
        this.questions = model.questions;
        this.orderRegistrationData = model.orderRegistrationData;
        this.orderItemData = model.orderItemData;
        // The changed-field set is copied into a new HashSet, so additions here leave the source
        // model's set alone. The other fields, including the questions list, are shared with the
        // model.
        this.changedFields = new HashSet(model.changedFields);
    }

    public final void setOrderRegistrationData(OrderRegistrationDataModel data) {
        this.orderRegistrationData = data;
        ModelUtils.checkNotNull(data, "orderRegistrationDataModel");
        // Setting this field twice still leaves a single entry, because changedFields is a set.
        this.changedFields.add("orderRegistrationDataModel");
    }
}
