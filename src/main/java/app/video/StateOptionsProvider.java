package app.video;

import com.google.common.collect.ImmutableList;

/**
 * The states an address form offers for its state field; none means any text.
 */
public interface StateOptionsProvider {
    ImmutableList<String> getOptions();
}
