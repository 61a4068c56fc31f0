/*
 * Combines static protobuf wire-size arithmetic, abstract field writers and raw field accessors
 * with a few concrete helpers that all work through one shared buffer field. The static methods
 * size a field as its tag varint (field number shifted left three bits) plus the encoded value,
 * using ZigZag for the signed variants. The concrete helpers cast buffer to the type the int
 * constructor chose: recordSourceInfo and findMatchingSource need the ArrayList and
 * computeValueList needs the TransitionMap, so a subclass must use the matching constructor kind
 * before calling them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import sun.misc.Unsafe;

public abstract class ProtoWriter {
    public Object buffer;

    public ProtoWriter() {
    }

    /**
     * This form stores an Unsafe in buffer, so the list-based and map-based helpers fail with
     * ClassCastException on it.
     */
    public ProtoWriter(Unsafe unsafe) {
        this.buffer = unsafe;
    }

    public static int computeEnumSize(int i, int i2) {
        int i3 = i << 3;
        return computeUInt64SizeNoTag(i2) + computeUInt32SizeNoTag(i3);
    }

    public static int computeInt32Size(int i, int i2) {
        int i3 = i << 3;
        // Widening to long sign-extends negatives, so any negative int32 costs the full 10 bytes;
        // for example, -1 costs 10 plus the tag.
        return computeUInt64SizeNoTag((long) i2) + computeUInt32SizeNoTag(i3);
    }

    public static int computeInt64Size(int i, long j) {
        int i2 = i << 3;
        return computeUInt64SizeNoTag(j) + computeUInt32SizeNoTag(i2);
    }

    public static int computeMessageSize(int i, CodedInput codedInput) {
        int i2 = i << 3;
        int serializedSize = codedInput.getSerializedSize();
        return HashUtil.computeSize(serializedSize, serializedSize, computeUInt32SizeNoTag(i2));
    }

    public static int computeSInt32Size(int i, int i2) {
        int i3 = i << 3;
        // ZigZag keeps small negatives short: -1 encodes as 1 and needs one byte, where
        // computeInt32Size would charge ten.
        return computeUInt32SizeNoTag(encodeZigZag32(i2)) + computeUInt32SizeNoTag(i3);
    }

    public static int computeSInt64Size(int i, long j) {
        int i2 = i << 3;
        return computeUInt64SizeNoTag(encodeZigZag64(j)) + computeUInt32SizeNoTag(i2);
    }

    public static int computeStringSize(int i, String str) {
        int i2 = i << 3;
        int encodedLength = Utf8Utils.encodedLength(str);
        return HashUtil.computeSize(encodedLength, encodedLength, computeUInt32SizeNoTag(i2));
    }

    public static int computeUInt32Size(int i, int i2) {
        int i3 = i << 3;
        return computeUInt32SizeNoTag(i2) + computeUInt32SizeNoTag(i3);
    }

    public static int computeUInt32SizeNoTag(int i) {
        // Varint length from the count of significant bits: 0 gives (352-288)>>>6 = 1, 300 has 23
        // leading zeros and gives 145>>>6 = 2, and any negative value gives 352>>>6 = 5.
        return (352 - (Integer.numberOfLeadingZeros(i) * 9)) >>> 6;
    }

    public static int computeUInt64Size(int i, long j) {
        int i2 = i << 3;
        return computeUInt64SizeNoTag(j) + computeUInt32SizeNoTag(i2);
    }

    public static int computeUInt64SizeNoTag(long j) {
        // Same scheme over 64 bits: 0 yields 1 byte and any negative long yields 640>>>6 = 10.
        return (640 - (Long.numberOfLeadingZeros(j) * 9)) >>> 6;
    }

    public static long encodeZigZag64(long j) {
        // The arithmetic shift spreads the sign bit, so 0, -1, 1 and -2 map to 0, 1, 2 and 3.
        return (j >> 63) ^ (j << 1);
    }

    public static int encodeZigZag32(int i) {
        return (i >> 31) ^ (i << 1);
    }

    public abstract boolean getBooleanField(long j, Object obj);

    public abstract double getDoubleField(long j, Object obj);

    public abstract float getFloatField(long j, Object obj);

    public abstract void putBooleanField(Object obj, long j, boolean z);

    public abstract void putByteField(Object obj, long j, byte b);

    public abstract void putDoubleField(Object obj, long j, double d);

    public abstract void putFloatField(Object obj, long j, float f);

    public abstract void writeBool(int i, boolean z);

    public abstract void writeByteArray(byte[] bArr, int i, int i2);

    public abstract void writeByteNoTag(byte b);

    public abstract void writeFixed32(int i, int i2);

    public abstract void writeFixed32NoTag(int i);

    public abstract void writeFixed64(int i, long j);

    public abstract void writeFixed64NoTag(long j);

    public abstract void writeInt32(int i, int i2);

    public abstract void writeInt32NoTag(int i);

    public abstract void writeMessage(int i, CodedInput codedInput);

    public abstract void writeRaw(Object obj);

    public abstract void writeSInt32(int i, int i2);

    public abstract void writeString(int i, String str);

    public abstract void writeUInt32(int i, int i2);

    public abstract void writeUInt32NoTag(int i);

    public abstract void writeUInt64(int i, long j);

    public abstract void writeUInt64NoTag(long j);

    /**
     * Depth-first search of a source tree for obj that appends frames to the buffer list on
     * success. A leaf with no children and no range matches anything; a range leaf matches only an
     * Integer inside [min, max), or one equal to min when min == max. When no child matches it
     * returns false and records nothing.
     */
    public boolean findMatchingSource(int i, FieldSource fieldSource, Object obj) {
        List children = fieldSource.getChildren();
        boolean z = false;
        if (children == null) {
            if (!fieldSource.isRange()) {
                recordSourceInfo(i, fieldSource, (Object) null);
                return true;
            }
            int min = fieldSource.getMin();
            int max = fieldSource.getMax();
            if (obj instanceof Integer) {
                int intValue = ((Number) obj).intValue();
                // For example, min 2 and max 5 accept 2 to 4 but reject 5, while min 3 and max 3
                // accept only 3, through the second clause.
                if ((min <= intValue && intValue < max) || (min == max && (obj instanceof Integer) && min == ((Number) obj).intValue())) {
                    z = true;
                }
                if (z) {
                    recordSourceInfo(fieldSource.getFieldNumber(), fieldSource, (Object) null);
                }
            }
            return z;
        }
        int size = children.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj2 = children.get(i2);
            if (obj2 instanceof SourceKey) {
                if (Intrinsics.equalsNullable(obj2, obj)) {
                    recordSourceInfo(fieldSource.getFieldNumber(), fieldSource, obj2);
                    return true;
                }
            } else if (obj2 instanceof FieldSource) {
                // The recursive call appends the child's own frames first, so the list grows from
                // the innermost match outward.
                if (findMatchingSource(i, (FieldSource) obj2, obj)) {
                    recordSourceInfo(fieldSource.getFieldNumber(), fieldSource, (Object) obj2);
                    return true;
                }
            } else {
                throw new IllegalStateException(("Unexpected child source info " + obj2).toString());
            }
        }
        return false;
    }

    public void recordSourceInfo(int i, FieldSource fieldSource, Object obj) {
        // The cast requires the ArrayList buffer that the default branch of the int constructor
        // creates.
        ComposeStackFrame composeStackFrame = new ComposeStackFrame(i, (LogBuffer) null, (SourceKey) null);
        ((ArrayList) this.buffer).add(composeStackFrame);
    }

    public void recordIfEmpty(int i, Object obj, FieldSource fieldSource, Object obj2) {
        // Records only when obj equals the EmptyMarker singleton; any other value returns at once.
        if (!Intrinsics.equalsNullable(obj, EmptyMarker.INSTANCE)) {
            return;
        }
        recordSourceInfo(i, fieldSource, null);
    }

    /**
     * Two-level cache keyed by index i: the TransitionMap in buffer holds measured lists, and
     * valueListSource.cache holds loaded but unmeasured ones. On a full miss the item's key and
     * value are loaded once and stored, then each element is measured with j.
     */
    public List computeValueList(ValueListSource valueListSource, int i, long j) {
        TransitionMap transitionMap = (TransitionMap) this.buffer;
        List list = (List) transitionMap.get(i);
        if (list == null) {
            TransitionMap transitionMap2 = valueListSource.cache;
            List list2 = (List) transitionMap2.get(i);
            if (list2 == null) {
                ItemAccessor itemAccessor = valueListSource.accessor;
                Object key = itemAccessor.getKey(i);
                Object value = itemAccessor.getValue(i);
                list2 = valueListSource.loader.load(key, valueListSource.factory.create(i, key, value));
                transitionMap2.put(i, list2);
            }
            int size = list2.size();
            list = new ArrayList(size);
            for (int i2 = 0; i2 < size; i2++) {
                list.add(((LayoutMeasurer) list2.get(i2)).measure(j));
            }
            // Only i keys this cache, so a later call with a different j returns the list measured
            // with the first j.
            transitionMap.put(i, list);
        }
        return list;
    }

    public FieldSource resolveSource(Object obj) {
        if (obj instanceof SourceKey) {
            return resolveKeySource((SourceKey) obj);
        }
        if (obj instanceof FieldSource) {
            return (FieldSource) obj;
        }
        throw new IllegalStateException(("Unexpected child source info " + obj).toString());
    }

    public abstract void writeFields(FieldSet fieldSet);

    public abstract void writeNested(FieldSet fieldSet);

    public abstract void writeRecord(Record record);

    public abstract void writeSection(SchemaSource schemaSource);

    public abstract void startSection(SchemaSource schemaSource);

    public abstract SchemaWriter getWriter();

    public abstract Object getBuffer();

    public abstract void flush();

    public abstract void clear();

    public abstract void close();

    public abstract SuspendFunction1 createWriter(SchemaSource schemaSource);

    public abstract FieldSource resolveKeySource(SourceKey sourceKey);

    public abstract int computeSourceSize(SourceKey sourceKey);

    /**
     * Chooses the buffer representation by kind: 3 gives a TransitionMap, 4 a DataStoreHolder, 5 a
     * bare Object, 6 a mutable state starting at false, and any other value an ArrayList.
     */
    public ProtoWriter(int i) {
        Object obj;
        switch (i) {
            case 3:
                TransitionMap transitionMap = EmptyRoute.EMPTY;
                obj = new TransitionMap();
                break;
            case 4:
                obj = new DataStoreHolder(6);
                break;
            case 5:
                obj = new Object();
                break;
            case 6:
                obj = MutableStateFactory.of(Boolean.FALSE);
                break;
            default:
                obj = new ArrayList();
                break;
        }
        this.buffer = obj;
    }
}
