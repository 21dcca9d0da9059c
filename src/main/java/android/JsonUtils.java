/*
 * Two static JSON helpers: one rewrites selected characters in a string through regex matching,
 * the other compares org.json values structurally. jsonEquals recurses through nested JSONObject
 * and JSONArray values and falls back to equals for any other value.
 */
package android;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static final Pattern ESCAPE_PATTERN;

    static {
        Pattern.compile("");
        ESCAPE_PATTERN = Pattern.compile("");
    }

    /**
     * Returns the input unchanged when it is null or empty, or when it has no match. Otherwise it
     * visits each match, picks a replacement from the first character of the matched text, and
     * rebuilds the string with appendReplacement and appendTail.
     */
    public static String escapeJsonString(String string) {
        Matcher matcher;
        if (TextUtils.isEmpty(string) || !(matcher = ESCAPE_PATTERN.matcher(string)).find()) {
            return string;
        }
        StringBuffer stringBuffer = new StringBuffer();
        do {
            // A matched character not listed below gets no appendReplacement call, so it is copied
            // through along with the unmatched text at the next append.
            switch (matcher.group().charAt(0)) {
                case '\n': {
                    matcher.appendReplacement(stringBuffer, "");
                    break;
                }
                case '\r': {
                    matcher.appendReplacement(stringBuffer, "");
                    break;
                }
                case '\\': {
                    // appendReplacement treats a backslash as an escape, so the four backslashes
                    // in this runtime string yield two in the output, turning one backslash into
                    // two.
                    matcher.appendReplacement(stringBuffer, "\\\\\\\\");
                    break;
                }
                case '\f': {
                    matcher.appendReplacement(stringBuffer, "");
                    break;
                }
                case '\b': {
                    matcher.appendReplacement(stringBuffer, "");
                    break;
                }
                case '/': {
                    matcher.appendReplacement(stringBuffer, "");
                    break;
                }
                case '\t': {
                    matcher.appendReplacement(stringBuffer, "");
                    break;
                }
                case '\"': {
                    matcher.appendReplacement(stringBuffer, "");
                }
            }
        } while (matcher.find());
        // Copies the text after the last match.
        matcher.appendTail(stringBuffer);
        return stringBuffer.toString();
    }

    /**
     * Null equals only null. Objects must have the same key count, and each key of the first must
     * exist in the second with an equal value; with equal counts, that means the key sets match.
     * Arrays are compared element by element in order.
     */
    public static boolean jsonEquals(Object object, Object object2) {
        if (object == null && object2 == null) {
            return true;
        }
        if (object == null || object2 == null) {
            return false;
        }
        if (object instanceof JSONObject && object2 instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) object;
            JSONObject jsonObject2 = (JSONObject) object2;
            if (jsonObject.length() != jsonObject2.length()) {
                return false;
            }
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String string = (String) iterator.next();
                if (!jsonObject2.has(string)) {
                    return false;
                }
                try {
                    // A JSONException thrown by validation or by get makes the whole comparison
                    // false instead of propagating.
                    KeyValidator.validate(string);
                    boolean bl = JsonUtils.jsonEquals(jsonObject.get(string), jsonObject2.get(string));
                    if (bl) continue;
                    return false;
                }
                catch (JSONException jSONException) {
                    return false;
                }
            }
            return true;
        }
        if (object instanceof JSONArray && object2 instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) object;
            JSONArray jsonArray2 = (JSONArray) object2;
            if (jsonArray.length() != jsonArray2.length()) {
                return false;
            }
            for (int i = 0; i < jsonArray.length(); ++i) {
                try {
                    boolean bl = JsonUtils.jsonEquals(jsonArray.get(i), jsonArray2.get(i));
                    if (bl) continue;
                    return false;
                }
                catch (JSONException jSONException) {
                    return false;
                }
            }
            return true;
        }
        // Other values fall back to equals, so different boxed types such as Integer 1 and Long 1
        // compare unequal, as does a JSONObject against a JSONArray.
        return object.equals(object2);
    }
}
