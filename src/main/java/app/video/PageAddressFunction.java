/*
 * Turns a GraphQL result into a list of Address objects, for use as a Guava Function. apply
 * descends a fixed chain of nested field trees to a list of edges. For each edge whose node has a
 * location tree, it copies the node's text fields, coordinates, an optional city id, URL and
 * feature name into a new Address. A missing level above the edge list, or an empty list, yields
 * an empty list instead of an error. The Address locale comes from the PageContext passed to the
 * constructor.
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
public final class PageAddressFunction implements Function {
  /**
   * Holds the PageContext; apply reads its locale field for every Address it builds.
   */
  public final PageContext locale;

  public PageAddressFunction(PageContext helper) {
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
          // An empty edge list returns the empty list at the end. A non-empty list whose nodes all
          // lack a location returns an empty built list.
          if (!edges.isEmpty()) {
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator edgeIterator = edges.iterator();
            while (edgeIterator.hasNext()) {
              GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) edgeIterator.next();
              GSTModelShape1S0000000 node = edge.getFieldTree(831);
              // Edges without a node, or without a location tree, are skipped rather than added as
              // partial addresses.
              if (node != null) {
                GSTModelShape1S0000000 location = node.getFieldTree(722);
                if (location != null) {
                  // The extras bundle is attached to every address and holds city_id only when the
                  // city tree exists.
                  Bundle metadata = new Bundle();
                  GSTModelShape1S0000000 city = node.getFieldTree(193);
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
                  // The URL and the feature name stay unset unless their optional trees are
                  // present.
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
