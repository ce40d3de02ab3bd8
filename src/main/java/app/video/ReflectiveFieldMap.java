package app.video;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * Map where the keys are field names, and values are the values that occur in the fields.
 */
public final class ReflectiveFieldMap extends AbstractMap<String, Object> {
  // Each field in the class of the source object.
  private final ImmutableSet<Map.Entry<String, Object>> entries;

  /**
   * Keys come from getDeclaredFields, so only fields declared on the runtime class appear, static
   * ones included and inherited ones not. A null source throws here.
   */
  public ReflectiveFieldMap(Object sourceObject) {
    FluentIterable fluentObjectFields = FluentIterable.from(Arrays.asList(sourceObject.getClass().getDeclaredFields())).transform(new FieldEntryFactory(sourceObject));
    this.entries = ImmutableSet.copyOf((Iterable) fluentObjectFields);
  }

  @Override
  public Set<Map.Entry<String, Object>> entrySet() {
    // The key set is fixed at construction.
    return entries;
  }
}
