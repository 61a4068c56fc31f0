/*
 * Implements one Callback whose behaviour is fixed by the mode chosen at construction. Each invoke
 * casts its single argument to the type that mode expects and returns either a derived value or
 * K21.a. The modes cover rewriting and filtering strings, field lists and regex matches, building
 * display keys from NumberItem, MediaEntry and CachedEntry, notifying the observer list under a
 * lock, drawing a filled outline on a canvas, and writing to GenreStore and SelectionStore. Any
 * mode value outside 0 to 28 falls into the default branch, which behaves like modes 6 and 25.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public final class FunctionSwitch implements Callback {
    public final int mode;

    public FunctionSwitch(int mode) {
        this.mode = mode;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        long packed;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                vZ.o(str, "");
                // Only the first match of the compiled pattern is replaced with master.m3u8. The
                // compile flags come from rj1.e(2).
                return Pattern.compile("", rj1.e(2)).matcher(str).replaceFirst("master.m3u8");
            case 1:
                String str2 = (String) obj;
                vZ.o(str2, "");
                return Boolean.valueOf(!bF.i(str2));
            case 2:
                return (String) GeneralUtils.groupOrDefault((Nd0) obj, "", 1);
            case 3:
                // Modes 3 and 12 ignore their argument and just return K21.a.
                return K21.a;
            case 4:
                // Halves the boxed float, so 12.0 becomes 6.0. A null argument throws on unboxing.
                return Float.valueOf(((Float) obj).floatValue() * 0.5f);
            case 5:
                NumberItem item = (NumberItem) obj;
                vZ.o(item, "");
                // Modes 5 and 7 return identical strings built from item.value, while mode 8
                // returns the value itself.
                return "" + item.value;
            case 6:
                vZ.o((A70) obj, "");
                // Modes 6, 25 and the default use the A70 argument only in the vZ.o call. Each
                // returns a new eS wrapping Pd0.f(A70.b).
                packed = Pd0.f(A70.b);
                return new eS(packed);
            case 7:
                NumberItem item2 = (NumberItem) obj;
                vZ.o(item2, "");
                return "" + item2.value;
            case 8:
                NumberItem item3 = (NumberItem) obj;
                vZ.o(item3, "");
                return item3.value;
            case 9:
                Eq0 pair = (Eq0) obj;
                vZ.o(pair, "");
                return (CharSequence) pair.b;
            case 10:
                // Holds the zP0.c monitor while walking zP0.i by index, passing the same argument
                // to each observer in list order. The size is read once before the loop starts.
                synchronized (zP0.c) {
                    Object observers = zP0.i;
                    int size = ((Collection) observers).size();
                    for (int i = 0; i < size; i++) {
                        ((Callback) ((List) observers).get(i)).invoke(obj);
                    }
                }
                return K21.a;
            case 11:
                qG drawScope = (qG) obj;
                vZ.o(drawScope, "$this$Canvas");
                long canvasSize = drawScope.f();
                // The canvas size is two float bit patterns packed in a long, with width in the
                // high 32 bits and height in the low 32. The smaller ratio is used so the 26 by 20
                // design fits both ways; a 52 x 60 canvas gives min(2, 3) = 2.
                float scale = Math.min(Float.intBitsToFloat((int) (canvasSize >> 32)) / 26.0f, Float.intBitsToFloat((int) (canvasSize & 4294967295L)) / 20.0f);
                // Leftover space is split evenly on each side. With a 52 x 60 canvas and scale 2,
                // offsetX = (52 - 52) / 2 = 0 and offsetY = (60 - 40) / 2 = 10.
                float offsetX = (Float.intBitsToFloat((int) (canvasSize >> 32)) - (26.0f * scale)) / 2.0f;
                float offsetY = (Float.intBitsToFloat((int) (canvasSize & 4294967295L)) - (20.0f * scale)) / 2.0f;
                f7 path = i7.a();
                long startXBits = Float.floatToRawIntBits(offsetX + (2.0f * scale));
                // The start point (2, 5) is packed and unpacked the same way as the canvas size.
                // This gives startX = offsetX + 2 * scale and startY = offsetY + 5 * scale.
                long start = (Float.floatToRawIntBits(offsetY + (5.0f * scale)) & 4294967295L) | (startXBits << 32);
                float startX = Float.intBitsToFloat((int) (start >> 32));
                float startY = Float.intBitsToFloat((int) (start & 4294967295L));
                path.a.moveTo(startX, startY);
                // Outline points on a 26 x 20 grid, scaled and centered in the canvas
                for (Eq0 point : (List<Eq0>) G71.C(new Eq0[]{new Eq0(Float.valueOf(8.0f), Float.valueOf(10.0f)), new Eq0(Float.valueOf(13.0f), Float.valueOf(2.0f)), new Eq0(Float.valueOf(18.0f), Float.valueOf(10.0f)), new Eq0(Float.valueOf(24.0f), Float.valueOf(5.0f)), new Eq0(Float.valueOf(22.0f), Float.valueOf(18.0f)), new Eq0(Float.valueOf(4.0f), Float.valueOf(18.0f))})) {
                    float pointX = ((Number) point.a).floatValue();
                    float pointY = ((Number) point.b).floatValue();
                    long pointXBits = Float.floatToRawIntBits((scale * pointX) + offsetX);
                    long scaledPoint = (Float.floatToRawIntBits((pointY * scale) + offsetY) & 4294967295L) | (pointXBits << 32);
                    path.b(Float.intBitsToFloat((int) (scaledPoint >> 32)), Float.intBitsToFloat((int) (scaledPoint & 4294967295L)));
                }
                // Closing the path joins the last point (4, 18) back to the start (2, 5) before
                // the path is handed to bu.v.
                path.a.close();
                bu.v(drawScope, path, ho.e(4280949765L), null, 60);
                return K21.a;
            case 12:
                return K21.a;
            case 13:
                String str3 = (String) obj;
                vZ.o(str3, "");
                return QR0.J(QR0.J(str3, '\t', ' '), '\n', ' ');
            case 14:
                String str4 = (String) obj;
                vZ.o(str4, "");
                List parts = JR0.r0(str4, new char[]{});
                // Lists with fewer than five entries give null, which matches mode 15 reading
                // index 4 from the lists kept here.
                if (parts.size() >= 5) {
                    return parts;
                }
                return null;
            case 15:
                List list2 = (List) obj;
                vZ.o(list2, "");
                return Boolean.valueOf(!IptvCache.countryPattern.a((CharSequence) list2.get(4)));
            case 16:
                String str5 = (String) obj;
                vZ.o(str5, "");
                List fields = JR0.r0(str5, new char[]{});
                // The threshold of four entries matches mode 17, which reads indexes 2 and 3.
                if (fields.size() >= 4) {
                    return fields;
                }
                return null;
            case 17:
                List list3 = (List) obj;
                vZ.o(list3, "");
                // Returns true only when countryPattern.a rejects the fourth entry and the
                // compiled pattern finds no match in the third.
                return Boolean.valueOf((IptvCache.countryPattern.a((CharSequence) list3.get(3)) || Pattern.compile("").matcher((CharSequence) list3.get(2)).find()) ? false : true);
            case 18:
                MediaEntry mediaEntry = (MediaEntry) obj;
                // The key joins the id, the title passed through JR0.B0 with 40, the description
                // passed through JR0.B0 with 30, and the key from IptvCache.resolve, all separated
                // by '|'.
                return mediaEntry.id + "|" + JR0.B0(40, mediaEntry.title) + "|" + JR0.B0(30, mediaEntry.description) + "|" + IptvCache.resolve(mediaEntry.title, mediaEntry.description).key;
            case 19:
                String str6 = (String) obj;
                vZ.o(str6, "");
                return "/".concat(str6);
            case 20:
                Nd0 match = (Nd0) obj;
                vZ.o(match, "");
                // Match groups 1 to 3 go to ParsedField in order; the third first goes through
                // JR0.D0 and toString.
                return new ParsedField((String) match.a().get(1), (String) match.a().get(2), JR0.D0((String) match.a().get(3)).toString());
            case 21:
                ParsedField field = (ParsedField) obj;
                vZ.o(field, "");
                return new Eq0(field.name, field.value);
            case 22:
                return StreamLinkUtils.parse((String) GeneralUtils.groupOrDefault((Nd0) obj, "", 1));
            case 23:
                String str7 = (String) obj;
                vZ.o(str7, "");
                // Modes 23 and 24 only write state, the string into GenreStore.selected and the
                // possibly null Integer into SelectionStore.index, and then return K21.a.
                GenreStore.selected.setValue(str7);
                return K21.a;
            case 24:
                SelectionStore.index = (Integer) obj;
                return K21.a;
            case 25:
                vZ.o((A70) obj, "");
                packed = Pd0.f(A70.b);
                return new eS(packed);
            case 26:
                // Modes 26 and 27 build the same kind:id:groupIndex:itemIndex text. A null index
                // prints as null, so kind A, id 7 with no indexes gives A:7:null:null.
                return ((CachedEntry) obj).kind + ":" + ((CachedEntry) obj).id + ":" + ((CachedEntry) obj).groupIndex + ":" + ((CachedEntry) obj).itemIndex;
            case 27:
                return "" + ((CachedEntry) obj).kind + ":" + ((CachedEntry) obj).id + ":" + ((CachedEntry) obj).groupIndex + ":" + ((CachedEntry) obj).itemIndex;
            case 28:
                return ((LabeledItem) obj).label;
            default:
                vZ.o((A70) obj, "");
                packed = Pd0.f(A70.b);
                return new eS(packed);
        }
    }
}
