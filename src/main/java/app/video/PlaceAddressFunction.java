/*
 * Converts a GraphQL result into Address objects as a Guava Function, in the same way as the page
 * variant but with the locale taken from a PlaceContext. apply walks a fixed chain of nested field
 * trees down to an edge list. Each edge whose node has a location tree produces one Address
 * carrying the node's address lines, thoroughfare, locality, admin area, postal code, country,
 * coordinates and extras. A missing tree above the edges, or an empty edge list, returns an empty
 * list, so apply never returns null.
 */
package app.video;

import android.location.Address;
import android.os.Bundle;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Builds addresses from the nodes of a GraphQL result.
 */
public final class PlaceAddressFunction implements Function {
  /**
   * Holds the PlaceContext, whose locale field is read for each new Address.
   */
  public final PlaceContext locale;

  public PlaceAddressFunction(PlaceContext helper) {
    this.locale = helper;
  }

  @Override
  public final Object apply(Object input) {
    GraphQLResult result = (GraphQLResult) input;
    if (result != null && result.data != null) {
      GSTModelShape1S0000000 autocompleteFields = ((GSTModelShape1S0000000) result.data).getFieldTree(197);
      if (autocompleteFields != null) {
        GSTModelShape1S0000000 nearbySearch = autocompleteFields.getFieldTree(1491);
        if (nearbySearch != null) {
          ImmutableList edges = nearbySearch.getFieldTreeList(82);
          if (!edges.isEmpty()) {
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator edgeIterator = edges.iterator();
            while (edgeIterator.hasNext()) {
              GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) edgeIterator.next();
              GSTModelShape1S0000000 node = edge.getFieldTree(831);
              // Nodes without a location tree are skipped, so only entries with coordinates are
              // kept and the output can be shorter than the edge list.
              if (node != null) {
                GSTModelShape1S0000000 location = node.getFieldTree(722);
                if (location != null) {
                  Bundle metadata = new Bundle();
                  GSTModelShape1S0000000 city = node.getFieldTree(193);
                  // city_id goes into the bundle only when the node has a city tree; the bundle
                  // itself is always set as extras.
                  if (city != null) {
                    metadata.putString("city_id", city.getFieldString(242));
                  }
                  Address address = new Address(this.locale.locale);
                  address.setAddressLine(0, node.getFieldString(536));
                  address.setAddressLine(1, node.getFieldString(474));
                  address.setThoroughfare(node.getFieldString(499));
                  address.setLocality(node.getFieldString(89));
                  address.setExtras(metadata);
                  address.setAdminArea(node.getFieldString(493));
                  address.setPostalCode(node.getFieldString(394));
                  address.setCountryName(node.getFieldString(120));
                  address.setLatitude(location.getFieldDouble(6));
                  address.setLongitude(location.getFieldDouble(7));
                  GSTModelShape1S0000000 profilePhoto = node.getFieldTree(1149);
                  // The URL and the feature name are both optional and are left unset when their
                  // trees are absent.
                  if (profilePhoto != null) {
                    address.setUrl(profilePhoto.getFieldString(559));
                  }
                  GSTModelShape1S0000000 viewportStyle = node.getFieldTree(1017);
                  if (viewportStyle != null) {
                    address.setFeatureName(viewportStyle.getFieldString(242));
                  }
                  builder.add(address);
                }
              }
            }
            return builder.build();
          }
        }
      }
    }
    return ImmutableList.of();
  }
}
