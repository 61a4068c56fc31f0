/*
 * Message type with a string, two lists and a boolean, whose instances, builder, schema info and
 * shared default instance are all served by dynamicMethod.
 */
package unnamed;

public final class SyvatiaSettings extends GeneratedMessageLite {
    
    private static final SyvatiaSettings DEFAULT_INSTANCE = new SyvatiaSettings();
    private int zzb;
    private String zzd = "";
    private ProtoList zze = ProtoArrayList.EMPTY;
    /**
     * Starts as the same shared empty list as zze.
     */
    private ProtoList zzf = zze;
    private boolean zzg;

    static {
        GeneratedMessageLite.registerDefaultInstance(SyvatiaSettings.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite other) {
        // Codes map as 1 to the byte 1, 3 to schema info, 4 to a new instance, 5 to a builder and
        // 6 to the default; 2 and any other code reach throw null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SyvatiaSettingsBuilder(DEFAULT_INSTANCE);
                }
                return new SyvatiaSettings();
            }
            // Schema description: field names and nested message types.
            Object[] objects = {"", "", "", LabelInfo.class, "", ItemInfo.class, ""};
            return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
