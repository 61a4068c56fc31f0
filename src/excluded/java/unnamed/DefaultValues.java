package unnamed;

public abstract class DefaultValues {

	public static final int DEFAULT_VALUE = 0;

	static {
		// Results are discarded; the calls only run during class initialization.
		ColorConversions.fromArgb(4284900966L);
		SpacingFactory.create(0.0F, 0.0F, 3);
	}
}
