// Stand-in of Segment's ValueMap (Segment is not taken from the registry: it would post to its cloud).
package com.segment.analytics;

import java.util.LinkedHashMap;

public class ValueMap extends LinkedHashMap<String, Object> {
    public ValueMap putValue(String key, Object value) { put(key, value); return this; }
}
