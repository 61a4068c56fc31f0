/*
 * A message holding an int mode and an optional detail sub-message, with detail's presence tracked
 * in bitField. Everything goes through the shared DEFAULT_INSTANCE: newBuilder and parseFrom use
 * it, and dynamicMethod hands out new instances, builders, message info, the default itself or the
 * lazily created parser. The static block sets it up and registers it before any of these can run.
 */
package unnamed;

public final class ModeDetailMessage extends GeneratedMessageBase {
   private static volatile MessageParser PARSER = null;
   private static final ModeDetailMessage DEFAULT_INSTANCE;
   private int bitField;
   private DetailMessage detail;
   private int mode;

   public static ModeDetailBuilder newBuilder() {
      return (ModeDetailBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public final int getMode() {
      return this.mode;
   }

   public static void setMode(ModeDetailMessage message, int value) {
      message.mode = value;
   }

   public final DetailMessage getDetail() {
      DetailMessage detail = this.detail;
      // Never returns null; an unset detail reads as the default DetailMessage.
      if (detail == null) {
         detail = DetailMessage.getDefaultInstance();
      }

      return detail;
   }

   public static void setDetail(ModeDetailMessage message, DetailMessage value) {
      message.detail = value;
      // Bit 1 of bitField marks detail as set; setMode changes no bit.
      message.bitField |= 1;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // method is 1-based, so it is shifted down before indexing the ordinal table; an ordinal
      // outside 1 to 6 throws.
      switch (ModeTypeTable.ordinals[method - 1]) {
         case 1:
            return new ModeDetailMessage();
         case 2:
            return new ModeDetailBuilder(DEFAULT_INSTANCE);
         case 3:
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            MessageParser parser = PARSER;
            // PARSER is volatile and is checked again under the class lock, so concurrent first
            // callers publish a single parser.
            if (parser == null) {
               synchronized (ModeDetailMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new RuntimeParser();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 6:
            return (byte) 1;
         default:
            throw new NullPointerException();
      }
   }

   public static ModeDetailMessage parseFrom(CodedInput data, EmptyMapHolder extensionRegistry) throws InvalidProtocolException {
      return (ModeDetailMessage) parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   static {
      ModeDetailMessage defaultInstance = new ModeDetailMessage();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ModeDetailMessage.class, defaultInstance);
   }
}
