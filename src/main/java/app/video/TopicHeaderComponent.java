/*
 * Renders a Litho header for a topic and handles taps on its title. render shows the title as a
 * label inside a wrapper whose click action carries id -1755229903; with no title it returns only
 * a padded column. dispatch routes that action: when the client event is sampled it logs a
 * title-tap event with the last visited topic and its endpoint, then calls the presenter with the
 * tapped topic and state. Besides the generic event id -1048037474, other action ids are ignored.
 */
package app.video;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLVoyagerEndpointType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.webrtc.config.CallConfiguration;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.AdLabelComponent;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.Column;

public final class TopicHeaderComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 topic;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TopicLoggerHolder loggerHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TopicStateHolder topicState;
    /**
     * Provider built from the context's ServiceLocator; dispatch resolves TopicEventsHolder from
     * its slot 0.
     */
    public ScopedProvider injector;

    public TopicHeaderComponent(Context context) {
        super("VoyagerTopicHeaderComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopedProvider(1, serviceLocator);
    }

    @Override
    public final Component render(ComponentContext renderContext) {
        // Field 542 of the topic model is the title text; when it is null the header renders just
        // a column padded on all sides, with no label and no click action.
        String title = this.topic.getFieldString(542);
        if (title == null) {
            ColumnBuilder containerBuilder = Column.create(renderContext);
            ((ComponentBuilder4) containerBuilder).setPadding(SpacingEdge.ALL, 2132148224);
            return containerBuilder.component;
        }
        // Builds the title label: title alignment, top padding, and a width capped by a dimension
        // resource converted to pixels.
        ComponentBuilderCBuilderShape2_0S0300000 create = AdLabelComponent.create(renderContext);
        ((ComponentBuilder4) create).setAlignment(AlignmentValues.TITLE);
        ((ComponentBuilder4) create).setPadding(SpacingEdge.TOP, 2132148226);
        create.A1u(title);
        create.A1i(2132148439, 6);
        create.A1i(1, 7);
        ((AdLabelComponent) create.A00).maxWidth = ((ComponentBuilder4) create).resources.getDimensionPixelSize(2132148255);
        // Wraps the label in a container whose click action id matches the first branch of
        // dispatch, carrying the render context as its only parameter; the two ids must stay equal
        // or taps stop reaching the presenter.
        return ((ComponentRequest) ComponentBuilderFactory2.create(renderContext).withBuilder(create).withComponent(ComponentHelpers.newAction(TopicHeaderComponent.class, renderContext, -1755229903, new Object[]{renderContext})).withTopic(title)
                .withContent(ComponentsProvider.of(renderContext).withAlignment(ComponentAlignment.CENTER))).build();
    }

    @Override
    public final Object dispatch(ComponentAction componentAction, Object obj) {
        // -1755229903 is the title-tap action built in render; -1048037474 forwards the event
        // object to the context in params[0]; any other id returns null.
        int i = componentAction.actionId;
        if (i != -1755229903) {
            if (i != -1048037474) {
                return null;
            }
            ComponentHelpers.dispatchEvent((ComponentContext) componentAction.params[0], (ComponentEvent) obj);
            return null;
        }
        // Topic, presenter and state are read from the action's target, the component instance
        // that created the action in render.
        TopicHeaderComponent topicHeaderComponent = (TopicHeaderComponent) componentAction.target;
        TopicPresenter topicPresenter = topicHeaderComponent.loggerHolder;
        GSTModelShape1S0000000 clickedTopic = topicHeaderComponent.topic;
        TopicStateHolder topicStateHolder = topicHeaderComponent.topicState;
        // Services come from two providers: the events holder from this component's slot 0, then
        // the event factory, session key source, fetch id source and sender from slots 1, 2, 3 and
        // 0 of the holder's provider.
        TopicEventsHolder topicEventsHolder = (TopicEventsHolder) ServiceLocator.getInstance(0, 33875, this.injector);
        HybridClientEventFactory eventFactory = (HybridClientEventFactory) ServiceLocator.getInstance(1, 49367, topicEventsHolder.injector);
        Integer eventType = ClientEventTypes.DEFAULT_TYPE;
        String eventName = CallConfiguration.$const$string(85);
        JsonEventBuilder hybridClientEvent = eventFactory.getHybridClientEvent(eventName, false, eventType, false);
        // An unsampled event is nulled, which skips both logging blocks below; the presenter call
        // at the end still runs.
        if (!hybridClientEvent.isSampled()) {
            hybridClientEvent = null;
        } else {
            hybridClientEvent.put("action", "topic_title_tap");
            hybridClientEvent.put("funnel", "VOYAGER_EVENTS_WEB_FUNNEL");
            hybridClientEvent.put("event_name", eventName);
            EventParams newParams = ParamsFactory.getInstance().newParams();
            // Field 234 of the state is the last visited topic; its field 541 is the same value
            // later logged as topic_id, and is added here only when that topic exists.
            GSTModelShape1S0000000 lastTopic = topicStateHolder.state.getFieldTree(234);
            if (lastTopic != null) {
                newParams.putString("last_topic_visited", lastTopic.getFieldString(541));
            }
            EventParamsWriter.write("funnel_payload", newParams, hybridClientEvent.build());
            hybridClientEvent.put("event", "action");
            hybridClientEvent.put("session_key", ((LogIdProvider) ServiceLocator.getInstance(2, 25200, topicEventsHolder.injector)).getSessionKey());
        }
        // Second block adds the topic params: topic_id and the endpoint code only when a last
        // topic exists, while fetch_id is added on every logged tap.
        if (hybridClientEvent != null) {
            GSTModelShape1S0000000 lastTopic2 = topicStateHolder.state.getFieldTree(234);
            String topicId = lastTopic2 != null ? lastTopic2.getFieldString(541) : null;
            GraphQLVoyagerEndpointType endpointType = lastTopic2 != null ? lastTopic2.getEndpointType() : null;
            EventParams newParams2 = ParamsFactory.getInstance().newParams();
            newParams2.putString("topic_type", "topic");
            if (topicId != null) {
                newParams2.putString("topic_id", topicId);
            }
            if (endpointType != null) {
                newParams2.putInt(ExtraObjectsMethodsForWeb.$const$string(83), EndpointTypeMapper.map(endpointType));
            }
            newParams2.putString("fetch_id", ((FetchIdProvider) ServiceLocator.getInstance(3, 41184, topicEventsHolder.injector)).getFetchId(EndpointTypeMapper.map(endpointType)));
            EventPayload payload = hybridClientEvent.build();
            // Params are written into the built payload before the event is handed to the sender.
            EventParamsWriter.write(ExtraObjectsMethodsForWeb.$const$string(203), newParams2, payload);
            ((EventSender) ServiceLocator.getInstance(0, 41185, topicEventsHolder.injector)).send(hybridClientEvent, true);
        }
        // Navigation happens after any logging, whether or not the event was sampled.
        topicPresenter.present(clickedTopic, topicStateHolder);
        return null;
    }
}
