package unnamed;

public abstract class Constants {
    public static final int DEFAULT_INDEX;

    static {
        // Reading Defaults.a loads and initializes the Defaults class along with this one.
        DEFAULT_INDEX = 0;
        // Forces initialization of Defaults
        Lazy lazy = Defaults.a;
    }
}
