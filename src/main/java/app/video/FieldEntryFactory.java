package app.video;

import com.google.common.base.Function;

import java.lang.reflect.Field;

/**
 * Converts a field of the target object's class to a Map Entry bound to the target object.
 */
public final class FieldEntryFactory implements Function<Object, Object> {
  public final Object targetObject;

  public FieldEntryFactory(Object object) {
    this.targetObject = object;
  }

  /**
   * The argument must be a Field, or this throws ClassCastException. Every entry shares this
   * factory's target object.
   */
  @Override
  public Object apply(Object field) {
    return new FieldEntry(this, (Field) field);
  }
}
