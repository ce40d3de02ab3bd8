package app.video;

import com.google.common.base.Throwables;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Represents a field in an object as a Map entry. The key is the name of the field, and the
 * value is the value stored in that field.
 */
public final class FieldEntry implements Map.Entry<String, Object> {
  // Factory that holds the object storing the field represented by this entry
  public final FieldEntryFactory factory;
  // Field in an object represented by this entry (note: the object is held by the factory)
  public final Field referenceField;

  public FieldEntry(FieldEntryFactory factory, Field field) {
    this.factory = factory;
    this.referenceField = field;
  }

  @Override
  public String getKey() {
    return referenceField.getName();
  }

  @Override
  public Object getValue() {
    Object object = factory.targetObject;
    // setAccessible is repeated on every read so private fields can be read. The checked
    // IllegalAccessException is rethrown unchecked.
    referenceField.setAccessible(true);
    try {
      return referenceField.get(object);
    } catch (IllegalAccessException e) {
      throw Throwables.propagate(e);
    }
  }

  @Override
  public Object setValue(Object object) {
    // The old value is read before writing so it can be returned, as the Map.Entry contract
    // expects.
    Object oldValue = getValue();
    Object obj = factory.targetObject;
    referenceField.setAccessible(true);
    try {
      // A value whose type does not fit the field throws IllegalArgumentException.
      referenceField.set(obj, object);
      return oldValue;
    } catch (IllegalAccessException e) {
      throw Throwables.propagate(e);
    }
  }
}
