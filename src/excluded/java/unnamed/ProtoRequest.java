/*
 * Message type with a version number and an optional Settings submessage, sharing one default
 * instance registered at class load. Builders, the parser and schema info all come from
 * dynamicMethod, which sends a 1-based code through ProtoRequestMethodMap to a case. setSettings
 * stores the submessage and sets the low bit of zze; getSettings falls back to the Settings
 * default when none is stored.
 */
package unnamed;

public final class ProtoRequest
        extends
        GeneratedMessageBase {
    
    private static final ProtoRequest DEFAULT_INSTANCE;
    /**
     * Built lazily in dynamicMethod; volatile so the double-checked lock there publishes a fully
     * built parser.
     */
    private static volatile MessageParser PARSER;
    private int zze;
    private int zzf;
    private Settings zzg;
    
    public static void setSettings(ProtoRequest instance, Settings newValue) {
        instance.zzg = newValue;
        instance.zze |= 1;
    }
    
    public static ProtoRequestBuilder newBuilder() {
        return (ProtoRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static ProtoRequest parseFrom(
            CodedInput input,
            EmptyMapHolder extensionRegistry)
            throws InvalidProtocolException {
        return (ProtoRequest) GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static MessageParser parser() {
        // Code 7 reads slot 6 of ProtoRequestMethodMap, which must lead to the parser case for
        // this cast to succeed.
        return (MessageParser) DEFAULT_INSTANCE.dynamicMethod(7);
    }
    
    @Override
    public final Object dynamicMethod(final int method) {
        switch (ProtoRequestMethodMap.mapping[method - 1]) {
            case 1:
                return new ProtoRequest();
            
            case 2:
                return new ProtoRequestBuilder(DEFAULT_INSTANCE);
            
            case 3:
                return new MessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] { "", "", "" }
                );
            
            case 4:
                return DEFAULT_INSTANCE;
            
            case 5:
                // Read once, then again under the class lock, so racing callers share one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new RuntimeParser();
                        }
                    }
                }
                return parser;
            
            case 6:
                return (byte) 1;
            
            default:
                // Unmapped codes end here with a NullPointerException.
                throw null;
        }
    }
    
    public final int getVersion() {
        return zzf;
    }
    
    public final Settings getSettings() {
        Settings settings = this.zzg;
        return settings == null ? Settings.getDefaultInstance() : settings;
    }
    
    static {
        DEFAULT_INSTANCE = new ProtoRequest();
        GeneratedMessageBase.registerDefaultInstance(
                ProtoRequest.class,
                DEFAULT_INSTANCE
        );
    }
}
