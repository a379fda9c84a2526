/*
 * Converts Java maps, collections and arrays into org.json values, reads flat JSON objects into
 * string maps, and compares JSON trees structurally. mapToJson, collectionToJson and arrayToJson
 * call wrap on each element, and wrap recurses back into them for nested containers, so nested
 * structures convert depth first.
 */
package com.adobe.engagementsdk;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JSONUtils {
    private static final String TAG = JSONUtils.class.getName();

    public static JSONObject mapToJson(Map<?, ?> map) {
        JSONObject json = new JSONObject();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            // Keys must be Strings: another key type fails this cast with ClassCastException, and
            // a null key throws NullPointerException.
            String key = (String) e.getKey();
            if (key == null) throw  new NullPointerException("key == null");
            try {
                // A failed put is logged and that entry is skipped; the rest of the map still
                // converts.
                json.put(key, wrap(e.getValue()));
            } catch (JSONException ex) {
                AdobeEngagementLogger.error(TAG, ex.getMessage());
            }
        }
        return json;
    }

    public static JSONArray collectionToJson(Collection vals) {
        JSONArray json = new JSONArray();
        // A null collection yields an empty array.
        if (vals != null) {
            for (Object val : vals) {
                json.put(wrap(val));
            }
        }
        return json;
    }

    public static JSONArray arrayToJson(Object val) throws JSONException {
        // Any array type is accepted, primitive or object, because Array.get boxes primitive
        // elements; a non-array throws.
        if (!val.getClass().isArray()) {
            throw new JSONException("Not a primitive data: " + val.getClass());
        }
        final int length = Array.getLength(val);
        JSONArray json = new JSONArray();
        for (int i = 0; i < length; ++i) {
            json.put(wrap(Array.get(val, i)));
        }
        return json;
    }

    /**
     * Returns a value JSONObject and JSONArray accept. null stays null, JSON values and boxed
     * primitives or Strings pass through, and containers convert recursively. Other java.* objects
     * become their toString, and anything else, or any exception during conversion, yields null.
     */
    private static Object wrap(Object val) {
        if (val == null) {
            return null;
        }
        if (val instanceof  JSONArray || val instanceof JSONObject) {
            return val;
        }
        try {
            if (val instanceof Collection) {
                return collectionToJson((Collection) val);
            } else if (val.getClass().isArray()) {
                return arrayToJson(val);
            } else if (val instanceof Map) {
                return mapToJson((Map)val);
            } else if (val instanceof Boolean ||
                    val instanceof Byte ||
                    val instanceof Character ||
                    val instanceof Double ||
                    val instanceof Float ||
                    val instanceof Integer ||
                    val instanceof Long ||
                    val instanceof Short ||
                    val instanceof String) {
                // Only the exact strings "true" and "false" become Booleans, so they serialize as
                // JSON booleans; "TRUE" stays a string.
                if (val instanceof String) {
                    if (val.equals("true")) {
                        return true;
                    } else if (val.equals("false")) {
                        return false;
                    }
                }
                return val;
            } else if (val.getClass().getPackage().getName().startsWith("java.")) {
                return val.toString();
            }
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Each top-level value is read with getString, so non-string values come back as text.
     * Malformed JSON is logged and gives back an empty map.
     */
    public static HashMap<String,String> jsonToMap (String json) {
        HashMap<String, String> result = new HashMap<String, String>();
        try {
            JSONObject data = new JSONObject(json);
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = data.getString(key);
                result.put(key, value);
            }
        } catch (JSONException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * Values must share a runtime class. Objects need equal key sets and pairwise equal values,
     * arrays need equal length and equal elements in order, and anything else falls back to
     * equals. Example: Integer 1 and Long 1 compare unequal.
     */
    static Boolean jsonsEqual(Object obj1, Object obj2) throws JSONException {
        if (!obj1.getClass().equals(obj2.getClass())) {
            return false;
        }

        if (obj1 instanceof JSONObject && obj2 instanceof JSONObject) {
            JSONObject firstJSON = (JSONObject) obj1;
            JSONObject secondJSON = (JSONObject) obj2;
            List<String> firstJSONKeys = keyList(firstJSON);
            List<String> secondJSONKeys = keyList(secondJSON);
            // Mutual containsAll compares the key sets regardless of iteration order.
            if (!(firstJSONKeys.containsAll(secondJSONKeys) && secondJSONKeys.containsAll(firstJSONKeys))) {
                return false;
            }
            for (String key : firstJSONKeys) {
                if (!jsonsEqual(firstJSON.get(key),secondJSON.get(key))) {
                    return false;
                }
            }
        } else if (obj1 instanceof JSONArray && obj2 instanceof JSONArray) {
            JSONArray firstJSON = (JSONArray) obj1;
            JSONArray secondJSON = (JSONArray) obj2;
            if (firstJSON.length() != secondJSON.length()) {
                return false;
            }
            for (int i=0; i < firstJSON.length(); i++) {
                if (!jsonsEqual(firstJSON.get(i),secondJSON.get(i))) {
                    return false;
                }
            }
        } else {
            return obj1.equals(obj2);
        }
        return true;
    }

    // Collects the keys of a JSONObject into a list
    private static List<String> keyList(JSONObject json) {
        List<String> keys = new ArrayList<>();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        return keys;
    }
}
