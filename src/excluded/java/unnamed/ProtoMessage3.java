/*
 * Message type with one shared default instance, registered with Qp1.g when the class loads. i
 * answers numbered requests from Qp1 with byte 1, an Nq1 built from the default and a field table,
 * a new instance, a Ta1 over the default, or the default itself.
 */
package unnamed;

public final class ProtoMessage3 extends Qp1 {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int bitField0;
    private String name;
    private In1 metadata;
    private Bn1 extensions;
    private En1 options;
    private ol1 header;
    private String description;
    private int version;
    private int flags;

    static {
        Qp1.g(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage3() {
        // name and description start as empty strings rather than null.
        String str = "";
        this.name = str;
        this.description = str;
    }

    @Override
    public final Object i(int i, Qp1 qp1) {
        // Request numbers are shifted by one, so i = 1 gives byte 1 and i = 2 reaches the default
        // branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", kj1.p, "", "", "", "", "", uj1.n, ""};
                return new Nq1(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new Ta1(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
