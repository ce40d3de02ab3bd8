/*
 * Builds the network-only GraphQL request that loads an event's ticket purchase data and pairs it
 * with a BuyTicketsMapper for the result. One of the two create factories sets the fetch context,
 * eventId and loggingInfo. fetchTicketData then reads those fields and pulls TicketInfoFactory and
 * Resources from the injector. It fills the query with the event id, pixel sizes from dimension
 * resources, seat-selection input and a two-entry action history taken from the logging info. The
 * result is a FetchResultHolder wrapping the fetch together with the mapper.
 */
package com.facebook.events.tickets.modal.protocol;

import com.facebook.litho.ComponentContext;

import app.video.BuyTicketsMapper;
import app.video.DataFetchComponent;
import app.video.DataFetchParams;
import app.video.FetchPolicy;
import app.video.FetchResultHolder;
import app.video.GraphQLRequest;
import app.video.RequestFetcher;
import app.video.ResourceSource;
import app.video.ProfileSessionController;
import app.video.ResultWrapper;
import app.video.ScopedProvider;
import app.video.ServiceLocator;
import app.video.StringUtil;
import app.video.TicketInfoFactory;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.collect.ImmutableList;

import java.util.Locale;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public class EventBuyTicketModelDataFetch extends DataFetchComponent {

  private ResourceSource fetchContext;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String eventId;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public BuyTicketsLoggingInfo loggingInfo;
  /**
   * This is a scoped provider over the service locator, and fetchTicketData draws its services
   * from it.
   */
  public ScopedProvider injector;

  private EventBuyTicketModelDataFetch(Context context) {
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.injector = new ScopedProvider(2, serviceLocator);
  }

  public final ProfileSessionController fetchTicketData() {
    ResourceSource fetchContext = this.fetchContext;
    String eventId = this.eventId;
    BuyTicketsLoggingInfo loggingInfo = this.loggingInfo;
    ScopedProvider injector = this.injector;

    TicketInfoFactory ticketInfoFactory =
        (TicketInfoFactory) ServiceLocator.getService(0, 33344, injector);
    Resources resources = (Resources) ServiceLocator.getService(1, 33890, injector);

    GQSQStringShape0S0000000_0 params = new GQSQStringShape0S0000000_0(215);
    params.addStringParam("event_id", eventId);
    // This size is read through fetchContext cast to ComponentContext, so the call needs the fetch
    // context to be one; the remaining sizes come from the injected Resources.
    params.addStringParam(ExtraObjectsMethodsForWeb.$const$string(104),
        String.valueOf(((ComponentContext) fetchContext).A09.getResources()
            .getDimensionPixelSize(2132148286)));
    // Integer.MAX_VALUE sets no practical cap on how many ticket tiers come back.
    params.addIntParam("number_of_fetched_ticket_tiers", Integer.MAX_VALUE);
    params.addStringParam("number_of_registration_settings", "1");
    params.addStringParam("pin_size",
        String.valueOf(resources.getDimensionPixelSize(2132148248)));
    params.addStringParam("seat_map_image_size",
        String.valueOf(resources.getDimensionPixelSize(2132148356)));
    params.addStringParam("seat_map_thumbnail_size",
        String.valueOf(resources.getDimensionPixelSize(2132148244)));
    params.addStringParam("ticket_tier_icon_size",
        String.valueOf(resources.getDimensionPixelSize(2132148240)));
    GQLCallInputCInputShape1S0000000 predicate = new GQLCallInputCInputShape1S0000000(111);
    predicate.A0F(Integer.valueOf(0), 13);
    predicate.A0F(Integer.valueOf(Integer.MAX_VALUE), 12);
    predicate.A0F(Integer.valueOf(2), 20);
    predicate.A0G("LOWEST_PRICE", 146);
    params.addInputParam("seat_selection_params", predicate);

    // This entry comes from source and mechanism and the next from referrer and referrerMechanism;
    // an empty or null value becomes "unknown", and a mechanism whose toString is "FEED" is sent
    // as "feed".
    GQLCallInputCInputShape1S0000000 builder2 = new GQLCallInputCInputShape1S0000000(99);
    builder2.A0G(StringUtil.isNullOrEmpty(loggingInfo.source) ? "unknown" : loggingInfo.source, 160);
    builder2.A0G(loggingInfo.mechanism  == null ? "unknown" :
            loggingInfo.mechanism.toString().toLowerCase(Locale.US), 78);
    GQLCallInputCInputShape1S0000000 builder3 = new GQLCallInputCInputShape1S0000000(99);
    builder3.A0G(
        StringUtil.isNullOrEmpty(loggingInfo.referrer) ? "unknown" : loggingInfo.referrer, 160);
    builder3.A0G(
        loggingInfo.referrerMechanism  == null ? "unknown" :
            loggingInfo.referrerMechanism.toString().toLowerCase(
                Locale.US), 78);
    params.addListParam("action_history", ImmutableList.of(builder2, builder3));
    // NETWORK_ONLY makes each fetch go to the network rather than answering from cache.
    ProfileSessionController builder =
        ResultWrapper.wrap(fetchContext, RequestFetcher.fetch(fetchContext, GraphQLRequest.create(params).setFetchPolicy(FetchPolicy.NETWORK_ONLY)));

    BuyTicketsMapper mapper = new BuyTicketsMapper(fetchContext, loggingInfo, ticketInfoFactory);
    return new FetchResultHolder(builder, false, mapper);
  }

  /**
   * resourceSource must be a ComponentContext, or the cast fails. The given source is wrapped in a new
   * ResourceSource rather than stored directly.
   */
  public static EventBuyTicketModelDataFetch create(ResourceSource resourceSource,  DataFetchParams params) {
    ResourceSource fetchContext = new ResourceSource(resourceSource);
    // The service locator is taken from the ComponentContext's A01(), while the Context factory
    // uses the application context instead.
    EventBuyTicketModelDataFetch fetch = new EventBuyTicketModelDataFetch(((ComponentContext) resourceSource).A01());
    fetch.fetchContext = fetchContext;
    fetch.eventId = params.eventId;
    fetch.loggingInfo = params.loggingInfo;
    return fetch;
  }

  /**
   * Used by callers holding a plain Context: the fetch context is built from the context and
   * params, and services come from the application context.
   */
  public static EventBuyTicketModelDataFetch create(Context context,
      DataFetchParams params) {
    ResourceSource fetchContext = new ResourceSource(context, params);
    EventBuyTicketModelDataFetch fetch =
        new EventBuyTicketModelDataFetch(context.getApplicationContext());
    fetch.fetchContext = fetchContext;
    fetch.eventId = params.eventId;
    fetch.loggingInfo = params.loggingInfo;
    return fetch;
  }
}
