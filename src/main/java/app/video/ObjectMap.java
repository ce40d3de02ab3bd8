/*
 * Map from string keys to arbitrary values, implemented by ObjectHashMap and EmptyObjectMap.
 */
package app.video;

import java.util.Map;

public interface ObjectMap extends Map<String, Object> {
}
