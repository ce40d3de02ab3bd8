/*
 * Maps typed setters onto a JsonEventBuilder. Scalars become single params, and maps, payloads,
 * sets and lists are written as nested JSON objects and arrays by the recursive writeMap and
 * writeCollection. Every public method first checks for NoOpEventLogger and does nothing for it,
 * which is what allows that subclass to pass a null builder. Values build up on the builder until
 * flush adds flag bits and sends it; isSampled reports the builder's sampling decision.
 */
package app.video;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SampledEventLogger implements AnalyticsMarker {
    /**
     * Null only for NoOpEventLogger, whose instanceof checks keep it from being dereferenced.
     */
    public JsonEventBuilder eventBuilder;

    public final void setEnum(String str, EnumValue enumValue) {
        if (!(this instanceof NoOpEventLogger)) {
            // A null enum is recorded as a null string. A non-null enum must yield a String or
            // Number value, and anything else throws IllegalArgumentException.
            if (enumValue != null) {
                Object value = enumValue.getValue();
                if (value instanceof String) {
                    this.eventBuilder.putString(str, (String) value);
                    return;
                } else if (value instanceof Number) {
                    this.eventBuilder.putNumber(str, (Number) value);
                    return;
                } else {
                    StringBuilder append = new StringBuilder("Enum type expects String or Number, but got: ");
                    append.append(value.toString());
                    throw new IllegalArgumentException(append.toString());
                }
            }
            this.eventBuilder.putString(str, null);
        }
    }

    /**
     * The numeric setters pass the boxed value straight through, so a null Float, Integer, Long or
     * Double reaches putNumber as null.
     */
    public final void setFloat(String str, Float f) {
        if (!(this instanceof NoOpEventLogger)) {
            this.eventBuilder.putNumber(str, f);
        }
    }

    public final void setInteger(String str, Integer num) {
        if (!(this instanceof NoOpEventLogger)) {
            this.eventBuilder.putNumber(str, num);
        }
    }

    public final void setLong(String str, Long l) {
        if (!(this instanceof NoOpEventLogger)) {
            this.eventBuilder.putNumber(str, l);
        }
    }

    public final void setString(String str, String str2) {
        if (!(this instanceof NoOpEventLogger)) {
            this.eventBuilder.putString(str, str2);
        }
    }

    public final void setDouble(String str, Double d) {
        if (!(this instanceof NoOpEventLogger)) {
            this.eventBuilder.putNumber(str, d);
        }
    }

    public final void setBoolean(String str, Boolean bool) {
        if (!(this instanceof NoOpEventLogger)) {
            this.eventBuilder.putBoolean(str, bool);
        }
    }

    public final void setObject(String str, Object obj) {
        if (!(this instanceof NoOpEventLogger)) {
            // Accepted types are Number, String, Map, Set and List. Anything else, Boolean
            // included, throws RuntimeException, and null is stored as a null string.
            if (obj != null) {
                if (obj instanceof Number) {
                    this.eventBuilder.putNumber(str, (Number) obj);
                } else if (obj instanceof String) {
                    this.eventBuilder.putString(str, (String) obj);
                } else if (obj instanceof Map) {
                    setMap(str, (Map) obj);
                } else if (obj instanceof Set) {
                    setSet(str, (Set) obj);
                } else if (obj instanceof List) {
                    setList(str, (List) obj);
                } else {
                    StringBuilder append = new StringBuilder("Unsupported type: ");
                    append.append(obj.toString());
                    throw new RuntimeException(append.toString());
                }
            } else {
                this.eventBuilder.putString(str, null);
            }
        }
    }

    public final void setPayload(String str, Payload payload) {
        if (!(this instanceof NoOpEventLogger)) {
            if (payload == null) {
                this.eventBuilder.putString(str, null);
            } else {
                // A payload is written as the nested object built from its values map.
                setMap(str, payload.values);
            }
        }
    }

    public final void setSet(String str, Set set) {
        if (!(this instanceof NoOpEventLogger)) {
            if (set == null) {
                this.eventBuilder.putString(str, null);
            } else {
                // Sets and lists share writeCollection, so a set appears in the array in its
                // iteration order.
                writeCollection(this.eventBuilder.getParams().putArray(str), set);
            }
        }
    }

    public final void setList(String str, List list) {
        if (!(this instanceof NoOpEventLogger)) {
            if (list == null) {
                this.eventBuilder.putString(str, null);
            } else {
                writeCollection(this.eventBuilder.getParams().putArray(str), list);
            }
        }
    }

    public final void setMap(String str, Map map) {
        if (!(this instanceof NoOpEventLogger)) {
            if (map == null) {
                this.eventBuilder.putString(str, null);
            } else {
                // putObject creates the nested object under the key and writeMap fills it; a null
                // map instead stores a null string under the key.
                writeMap(this.eventBuilder.getParams().putObject(str), map);
            }
        }
    }

    /**
     * Copies each entry into the object under key.toString(). Null values are skipped, so their
     * keys are absent rather than null. A ValueWrapper is unwrapped once before dispatch, and
     * maps, collections and payloads recurse. Example: {a=1, b=null, c=[x]} becomes
     * {"a":1,"c":["x"]}.
     */
    private void writeMap(JsonBuilder jsonBuilder, Map map) {
        for (Object key : map.keySet()) {
            Object obj = map.get(key);
            if (obj != null) {
                if (obj instanceof ValueWrapper) {
                    obj = ((ValueWrapper) obj).unwrap();
                }
                if (obj instanceof Number) {
                    jsonBuilder.putNumber(key.toString(), (Number) obj);
                } else if (obj instanceof Boolean) {
                    JsonBuilder.putBoolean(jsonBuilder, key.toString(), (Boolean) obj);
                } else if (obj instanceof String) {
                    jsonBuilder.putString(key.toString(), (String) obj);
                } else if (obj instanceof Map) {
                    writeMap(jsonBuilder.putObject(key.toString()), (Map) obj);
                } else if (obj instanceof Collection) {
                    writeCollection(jsonBuilder.putArray(key.toString()), (Collection) obj);
                } else if (obj instanceof Payload) {
                    writeMap(jsonBuilder.putObject(key.toString()), ((Payload) obj).values);
                } else if (obj instanceof EnumValue) {
                    Object value = ((EnumValue) obj).getValue();
                    if (value instanceof String) {
                        jsonBuilder.putString(key.toString(), (String) value);
                    } else if (value instanceof Number) {
                        jsonBuilder.putNumber(key.toString(), (Number) value);
                    } else {
                        StringBuilder append = new StringBuilder("Enum type expects String and Number, but got: ");
                        append.append(obj.toString());
                        throw new IllegalArgumentException(append.toString());
                    }
                } else {
                    // This message names the key, not the value.
                    StringBuilder append2 = new StringBuilder("Unsupported type: ");
                    append2.append(key.toString());
                    throw new RuntimeException(append2.toString());
                }
            }
        }
    }

    /**
     * Appends each element to the array in iteration order, following the same rules as writeMap:
     * nulls are dropped, a ValueWrapper is unwrapped once, nested maps and payloads become
     * objects, and nested collections become arrays. Example: [1, null, "a", [true]] becomes
     * [1,"a",[true]].
     */
    private void writeCollection(JsonArrayBuilder jsonArrayBuilder, Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (obj != null) {
                if (obj instanceof ValueWrapper) {
                    obj = ((ValueWrapper) obj).unwrap();
                }
                if (obj instanceof Number) {
                    JsonArrayBuilder.add(jsonArrayBuilder, (Number) obj);
                } else if (obj instanceof Boolean) {
                    JsonArrayBuilder.add(jsonArrayBuilder, (Boolean) obj);
                } else if (obj instanceof String) {
                    JsonArrayBuilder.add(jsonArrayBuilder, (String) obj);
                } else if (obj instanceof Map) {
                    writeMap(jsonArrayBuilder.addObject(), (Map) obj);
                } else if (obj instanceof Collection) {
                    // The nested array is created from the builder's factory and attached, then
                    // filled by the recursive call.
                    JsonArrayBuilder nested = jsonArrayBuilder.factory.createArray();
                    jsonArrayBuilder.addArray(nested);
                    writeCollection(nested, (Collection) obj);
                } else if (obj instanceof Payload) {
                    writeMap(jsonArrayBuilder.addObject(), ((Payload) obj).values);
                } else if (obj instanceof EnumValue) {
                    Object value = ((EnumValue) obj).getValue();
                    if (value instanceof String) {
                        JsonArrayBuilder.add(jsonArrayBuilder, (String) value);
                    } else if (value instanceof Number) {
                        JsonArrayBuilder.add(jsonArrayBuilder, (Number) value);
                    } else {
                        StringBuilder append = new StringBuilder("Enum type expects String and Number, but got: ");
                        append.append(obj.toString());
                        throw new IllegalArgumentException(append.toString());
                    }
                } else {
                    StringBuilder append2 = new StringBuilder("Unsupported type: ");
                    append2.append(obj.toString());
                    throw new RuntimeException(append2.toString());
                }
            }
        }
    }

    /**
     * Always false for NoOpEventLogger; otherwise the builder's own sampling decision.
     */
    public final boolean isSampled() {
        if (!(this instanceof NoOpEventLogger)) {
            return this.eventBuilder.isSampled();
        }
        return false;
    }

    public final void flush() {
        if (!(this instanceof NoOpEventLogger)) {
            JsonEventBuilder n = this.eventBuilder;
            // ORs the bits from AdBreakState.toFlags(ComponentType.DEFAULT) into the existing
            // flags, keeping any bits already set, before sending. Nothing is sent for
            // NoOpEventLogger.
            n.flags = AdBreakState.toFlags(ComponentType.DEFAULT) | n.flags;
            n.send();
        }
    }

    /**
     * SampledEventLoggerFactory wraps a builder only after the builder reports itself sampled.
     */
    public SampledEventLogger(JsonEventBuilder n) {
        this.eventBuilder = n;
    }
}
