/*
 * Renders a message object as indented text by reflection. appendMessage finds the getters,
 * has-methods and setters on the message class, walks the getters in name order, and passes each
 * printable field to appendField. appendField writes one line per value, recursing into lists,
 * maps, map entries and nested messages with two more spaces of indent.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class ProtoTextFormatter {
    public static final char[] SPACES = new char[80];

    /**
     * Appends count spaces in slices of at most 80 from SPACES, so 170 writes 80, 80 and 10; a
     * zero or negative count writes nothing.
     */
    public static void appendIndent(int count, StringBuilder sb) {
        int chunk;
        for (; count > 0; count -= chunk) {
            chunk = count <= 80 ? count : 80;
            sb.append(SPACES, 0, chunk);
        }
    }

    public static void appendField(StringBuilder sb, int i, String str, Object obj) {
        // A list prints each element as a repeated field with the same name, so an empty list
        // prints nothing.
        if (obj instanceof List) {
            for (Object item : (List) obj) {
                appendField(sb, i, str, item);
            }
            return;
        }
        // A map prints each entry as its own field, and the Map.Entry branch below turns each
        // entry into a key and value block.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                appendField(sb, i, str, entry);
            }
            return;
        }
        sb.append('\n');
        appendIndent(i, sb);
        // camelCase field names are printed as snake_case
        if (!str.isEmpty()) {
            StringBuilder sb2 = new StringBuilder();
            // The first character is lowercased without an underscore, so fooBar and FooBar both
            // print as foo_bar.
            sb2.append(Character.toLowerCase(str.charAt(0)));
            for (int i5 = 1; i5 < str.length(); i5++) {
                char charAt = str.charAt(i5);
                if (Character.isUpperCase(charAt)) {
                    sb2.append("_");
                }
                sb2.append(Character.toLowerCase(charAt));
            }
            str = sb2.toString();
        }
        sb.append(str);
        if (obj instanceof String) {
            sb.append(": \"");
            String str2 = (String) obj;
            boolean z = false;
            boolean z2 = false;
            boolean z3 = false;
            String escaped = null;
            for (int i6 = 0; i6 < str2.length(); i6++) {
                char charAt2 = str2.charAt(i6);
                // Any character outside space to tilde makes the whole string print as escaped
                // UTF-8 bytes, and the quote and backslash flags are then ignored.
                if (charAt2 < ' ' || charAt2 > '~') {
                    escaped = MathUtils.escapeBytes(str2.getBytes(StandardCharsets.UTF_8));
                    break;
                }
                if (charAt2 == '\"') {
                    z = true;
                } else if (charAt2 == '\'') {
                    z3 = true;
                } else if (charAt2 == '\\') {
                    z2 = true;
                }
            }
            if (escaped == null) {
                // Backslashes are doubled before quotes are escaped, so the backslashes added for
                // quotes are not doubled again: the text a"b\ becomes a\"b\\.
                if (z2) {
                    str2 = str2.replace("\\", "\\\\");
                }
                if (z3) {
                    str2 = str2.replace("'", "\\'");
                }
                if (z) {
                    str2 = str2.replace("\"", "\\\"");
                }
                escaped = str2;
            }
            sb.append(escaped);
            sb.append('\"');
            return;
        }
        if (obj instanceof CodedInput) {
            sb.append(": \"");
            sb.append(MathUtils.escapeBytes(((CodedInput) obj).toBytes()));
            sb.append('\"');
            return;
        }
        if (obj instanceof GeneratedMessageBase) {
            sb.append(" {");
            appendMessage((GeneratedMessageBase) obj, sb, i + 2);
            sb.append("\n");
            appendIndent(i, sb);
            sb.append("}");
            return;
        }
        // Anything that is not a string, byte input, message or map entry prints with its own
        // toString after a colon.
        if (!(obj instanceof Map.Entry)) {
            sb.append(": ");
            sb.append(obj);
            return;
        }
        sb.append(" {");
        int i9 = i + 2;
        Map.Entry entry2 = (Map.Entry) obj;
        appendField(sb, i9, "key", entry2.getKey());
        appendField(sb, i9, "value", entry2.getValue());
        sb.append("\n");
        appendIndent(i, sb);
        sb.append("}");
    }

    public static void appendMessage(GeneratedMessageBase generatedMessageBase, StringBuilder sb, int i) {
        boolean z;
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        for (Method method : generatedMessageBase.getClass().getDeclaredMethods()) {
            // Setters are kept by name whatever their visibility or parameters; has and get
            // methods count only when public and without parameters.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        // The TreeMap orders getters by name, which fixes the field order of the output.
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // A List getter prints under its name without the List suffix, so getTagsList prints
            // as tags; a getter failing the return-type check falls through to the scalar test
            // below.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method method2 = (Method) entry.getValue();
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    appendField(sb, i, substring.substring(0, substring.length() - 4), GeneratedMessageBase.invokeMethod(method2, generatedMessageBase));
                    continue;
                }
            }
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                Method method3 = (Method) entry.getValue();
                // Map getters must also be public and not deprecated; getLabelsMap prints as
                // labels.
                if (method3 != null && method3.getReturnType().equals(Map.class) && !method3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method3.getModifiers())) {
                    appendField(sb, i, substring.substring(0, substring.length() - 3), GeneratedMessageBase.invokeMethod(method3, generatedMessageBase));
                    continue;
                }
            }
            // Scalar getters need a matching setter; a Bytes getter is skipped when the getter
            // without that suffix also exists, so getName is printed and getNameBytes is not.
            if (hashSet.contains("set".concat(substring)) && (!substring.endsWith("Bytes") || !treeMap.containsKey("get".concat(String.valueOf(substring.substring(0, substring.length() - 5)))))) {
                Method method4 = (Method) entry.getValue();
                Method method5 = (Method) hashMap.get("has".concat(substring));
                if (method4 != null) {
                    Object objE = GeneratedMessageBase.invokeMethod(method4, generatedMessageBase);
                    // When a has-method exists, it alone decides whether the field prints.
                    if (method5 != null) {
                        z = ((Boolean) GeneratedMessageBase.invokeMethod(method5, generatedMessageBase)).booleanValue();
                    } else {
                        // Without a has-method, a field is only printed when it differs from its default value.
                        boolean isDefault = objE instanceof Boolean ? !((Boolean) objE).booleanValue() : objE instanceof Integer ? ((Integer) objE).intValue() == 0 : objE instanceof Float ? Float.floatToRawIntBits(((Float) objE).floatValue()) == 0 : objE instanceof Double ? Double.doubleToRawLongBits(((Double) objE).doubleValue()) == 0 : objE instanceof String ? objE.equals("") : objE instanceof CodedInput ? objE.equals(CodedInput.EMPTY) : objE instanceof ProtoMessage ? objE == ((GeneratedMessageBase) ((GeneratedMessageBase) (ProtoMessage) objE).dispatch(6)) : objE instanceof Enum && ((Enum) objE).ordinal() == 0;
                        // Floats and doubles compare raw bits, so -0.0 counts as set and prints; a
                        // nested message counts as default only when it is the same object that
                        // dispatch(6) returns.
                        z = !isDefault;
                    }
                    if (z) {
                        appendField(sb, i, substring, objE);
                    }
                }
            }
        }
        UnknownFields unknownFields = generatedMessageBase.unknownFields;
        if (unknownFields != null) {
            // Unknown fields are printed under their field number (tag >>> 3).
            for (int i2 = 0; i2 < unknownFields.count; i2++) {
                // The tag's low three bits are shifted out, so tag 26 prints under the name 3.
                appendField(sb, i, String.valueOf(unknownFields.tags[i2] >>> 3), unknownFields.values[i2]);
            }
        }
    }

    static {
        // Fills the indent buffer once at class initialization; without this, appendIndent would
        // emit NUL characters instead of spaces.
        Arrays.fill(SPACES, ' ');
    }
}
