/*
 * A message class with five int fields. Each setter also sets its own presence bit in bitField0. A
 * shared default instance is registered when the class loads, and newBuilder starts from it. The
 * message runtime calls dynamicMethod with a number to get that instance, a new instance, a
 * builder or field info.
 */
package unnamed;

public final class ProtoFieldsMessage extends ProtoMessageBase {

	private static final ProtoFieldsMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ProtoFieldsMessage();
		ProtoMessageBase.registerDefaultInstance(ProtoFieldsMessage.class, ProtoFieldsMessage.DEFAULT_INSTANCE);
	}

	/**
	 * Presence bits: mode 0x1, count 0x2, limit 0x4, offset 0x8, flags 0x10.
	 */
	private int bitField0;
	private int count;
	private int flags;
	private int limit;
	private int mode;
	private int offset;

	public static AdapterWrapper newBuilder() {
		return (AdapterWrapper) ProtoFieldsMessage.DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(final int n, final ProtoMessageBase protoMessageBase) {
		// Dispatches on n - 1: n 1 gives the byte 1, n 3 gives field info, n 4 a new message, n 5
		// a builder and n 6 the default instance.
		switch (n - 1) {
			case 0: {
				return Byte.valueOf((byte) 1);
			}
			case 2: {
				ActionCodeCallback actionCodeCallback = ActionCodeCallback.VERIFIER;
				return new RawMessageInfo(ProtoFieldsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", actionCodeCallback, "", "", "", ""});
			}
			case 3: {
				return new ProtoFieldsMessage();
			}
			case 4: {
				return new AdapterWrapper(ProtoFieldsMessage.DEFAULT_INSTANCE);
			}
			case 5: {
				return ProtoFieldsMessage.DEFAULT_INSTANCE;
			}
		}
		// n of 2, below 1 or above 6 lands here, and throw null raises a NullPointerException.
		throw null;
	}

	public final void setCount(final int count) {
		this.bitField0 |= 0x2;
		this.count = count;
	}

	public final void setLimit(final int limit) {
		this.bitField0 |= 0x4;
		this.limit = limit;
	}

	public final void setOffset(final int offset) {
		this.bitField0 |= 0x8;
		this.offset = offset;
	}

	public final void setFlags(final int flags) {
		this.bitField0 |= 0x10;
		this.flags = flags;
	}

	public final void setMode(final int n) {
		// Stores one less than its argument; for example, setMode(3) stores 2.
		this.mode = n - 1;
		this.bitField0 |= 0x1;
	}
}
