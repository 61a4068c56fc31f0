/*
 * Protobuf-lite style message with four fields; its per-class behaviour is served through
 * dynamicMethod. A shared default instance, registered with the base class at load time, backs
 * builders and the lazily created parser. The static setters write the fields directly, and the
 * two int setters first map their value through CryptoUtil.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage extends ProtoMessageBase {
   /**
    * Volatile, so the double-checked lazy creation below publishes a fully built parser to other
    * threads.
    */
   private static volatile MessageParser PARSER;
   private static final SettingsMessage DEFAULT_INSTANCE;
   private int kind_;
   private int version_;
   private int syntax_;
   private String name_ = "";

   static {
      SettingsMessage instance = new SettingsMessage();
      DEFAULT_INSTANCE = instance;
      ProtoMessageBase.registerDefaultInstance(SettingsMessage.class, instance);
   }

   public static void setVersion(SettingsMessage message, int version) {
      message.version_ = version;
   }

   public static void setName(SettingsMessage message, String name) {
      // A null name is rejected with NullPointerException before the field changes.
      Objects.requireNonNull(name);
      message.name_ = name;
   }

   public static void setSyntax(SettingsMessage message, int value) {
      message.syntax_ = CryptoUtil.mapVariant(value);
   }

   public static void setKind(SettingsMessage message, int value) {
      message.kind_ = CryptoUtil.mapKeyStatus(value);
   }

   public static SettingsMessageBuilder newBuilder() {
      return (SettingsMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The method number is translated through the ORDINALS table before dispatch. An ordinal
      // outside 1 to 6 ends in a NullPointerException from throw null.
      int index = SettingsMessageMethods.ORDINALS[method - 1];
      byte initialized = 1;
      switch(index) {
      case 1:
         return new SettingsMessage();
      case 2:
         return new SettingsMessageBuilder(DEFAULT_INSTANCE);
      case 3:
         Object[] fields = new Object[]{"", "", "", ""};
         return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         MessageParser parser;
         if((parser = PARSER) == null) {
            synchronized(SettingsMessage.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new DefaultParser();
                  PARSER = parser;
               }
            }
         }

         return parser;
      case 6:
         return initialized;
      default:
         throw null;
      }
   }
}
