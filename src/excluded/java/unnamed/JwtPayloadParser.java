/*
 * Extracts the claims of a dot-separated token: parseIdToken splits it on '.', Base64-decodes the
 * second segment, reads the bytes as UTF-8 and hands the text to parseJsonMap. parseJsonMap turns
 * the JSON object into a SimpleMap. toMap and toList call each other, so nested objects and arrays
 * become SimpleMap and ArrayList at every depth. A token with fewer than two segments, or JSON
 * that yields no map, gives an empty HashMap rather than null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JwtPayloadParser {
    public static final TextTool logger = new TextTool("JSONParser", new String[0]);

    public static SimpleMap toMap(JSONObject json) throws JSONException {
        SimpleMap map = new SimpleMap(0);
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A JSON null comes back as JSONObject.NULL, which is neither an array nor an object,
            // so it is stored as it is.
            Object value = json.get(key);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    public static ArrayList toList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        // Elements keep their array order; only nested arrays and objects are converted.
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    public static Map parseIdToken(String idToken) {
        ParcelHelper.checkNotEmpty(idToken);
        SeparatorMatcher scanner = new SeparatorMatcher('.');
        TaskCallbackHandler handler = new TaskCallbackHandler(12);
        handler.delegate = scanner;
        List segments = new TextTool(handler).split(idToken);
        // Example: "a.b.c" splits into three segments and decodes "b"; "abc" has one segment, so
        // it is logged and gives an empty map.
        if (segments.size() < 2) {
            logger.log("Invalid idToken", new Object[0]);
            return new HashMap();
        }
        // The second segment holds the URL-safe Base64 payload
        String base64Payload = (String) segments.get(1);
        byte[] decoded = base64Payload == null ? null : Base64.decode(base64Payload, 11);
        Charset utf8 = StandardCharsets.UTF_8;
        String jsonString = new String(decoded, utf8);
        Map parsed = parseJsonMap(jsonString);
        return parsed == null ? new HashMap() : parsed;
    }

    public static SimpleMap parseJsonMap(String json) {
        // Null or empty text returns null, which parseIdToken turns into an empty map.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject != JSONObject.NULL) {
                return toMap(jsonObject);
            }
            return null;
        } catch (Exception e) {
            throw new WrappedException(e);
        }
    }
}
