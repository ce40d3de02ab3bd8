/*
 * Mutable holder of ticket urgency display data that starts invisible, with no flags, empty text,
 * and no icon type or position.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyIconType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;

import java.util.HashSet;
import java.util.Set;

public final class TicketUrgencyInfo {
    public Set flags = new HashSet<>();
    public GraphQLEventTicketingUrgencyIconType iconType;
    public GraphQLEventTicketingUrgencyPosition position;
    public String text = "";
    public boolean visible;
}
