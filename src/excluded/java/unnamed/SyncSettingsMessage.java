/*
 * A lite protobuf-style message whose default instance is registered when the class loads.
 * dynamicMethod dispatches on an operation code. Case 3 gives a schema that names SyncItem as the
 * only class in its table, and cases 4–6 give a new instance, a builder or the shared default. Any
 * other code ends in NullPointerException, because throw null raises one.
 */
package unnamed;

public final class SyncSettingsMessage extends LiteMessage {
  private static final SyncSettingsMessage DEFAULT_INSTANCE = new SyncSettingsMessage();

  private int bitField0;

  private boolean boolValue2;

  private boolean boolValue3;

  private long longValue1;

  private long longValue3;

  private long longValue2;

  private boolean boolValue1;

  private ProtoList listField = ProtoArrayList.EMPTY;

  static {
    LiteMessage.registerDefaultInstance(SyncSettingsMessage.class, DEFAULT_INSTANCE);
  }

  @Override // unnamed.LiteMessage
  public final Object dynamicMethod(int methodToInvoke, LiteMessage arg) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;

      case 3:
        return new MessageSchemaInfo(
          DEFAULT_INSTANCE,
          "",
          new Object[]{
            "", "", SyncItem.class, "",
            "", "", "", "",
            ""});

      case 4:
        return new SyncSettingsMessage();

      case 5:
        return new DefaultInstanceBuilder(DEFAULT_INSTANCE);

      case 6:
        return DEFAULT_INSTANCE;

      default:
        throw null;
    }
  }
}
