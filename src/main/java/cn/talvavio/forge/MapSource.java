/*
 * Builds a new map on each call, with one value per key drawn from that key's source.
 */
package cn.talvavio.forge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapSource implements Source<Map<String, Object>> {
    final List<String> keys = new ArrayList<>();
    final Map<String, Source<?>> sourceMap = new HashMap<>();

    @Override
    public Map<String, Object> next() {
        // LinkedHashMap keeps the order of keys; a key listed twice would be drawn twice, keeping
        // its first position and its last value.
        Map<String, Object> result = new LinkedHashMap<>();
        for (String key : keys) {
            result.put(key, sourceMap.get(key).next());
        }
        return result;
    }
}
