/*
 * HashMap-backed ObjectMap, the mutable counterpart to the always-empty EmptyObjectMap.
 */
package app.video;

import java.util.HashMap;

public final class ObjectHashMap extends HashMap<String, Object> implements ObjectMap {
}
