/*
 * Holds one shared SpecPair, built once when the class initializes.
 */
package unnamed;

public abstract class DefaultSpecs {
	public static final SpecPair defaultSpec;

	static {
		defaultSpec = new SpecPair(SpecSource.INSTANCE, PreviewChannelHelper.INSTANCE);
	}
}
