package unnamed;

public final class PlaceholderGroup extends PlaceholderBase {

	public PlaceholderGroup() {
	}
}
