package app.video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapValueCaster {
  public static final Boolean FALSE = false;
  
  public static final Map cache = new HashMap<>();
  
  public static final List pendingList = new ArrayList<>();
  
  // Returns the cast map value, or the fallback when the key is absent or the value has another type.
  public static Object castMapValue(Class type, Map map, String key, Object fallback) {
    try {
      if (map.containsKey(key))
        fallback = type.cast(map.get(key)); 
      return fallback;
    } catch (ClassCastException classCastException) {
      return fallback;
    } 
  }
}
