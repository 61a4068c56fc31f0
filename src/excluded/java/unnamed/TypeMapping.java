package unnamed;

public final class TypeMapping {
    public final TypeFactory factory;
    public final Class fromType;
    public final Class toType;

    public TypeMapping(Class cls, Class cls2, TypeFactory typeFactory) {
        this.factory = typeFactory;
        this.fromType = cls;
        this.toType = cls2;
    }
}
