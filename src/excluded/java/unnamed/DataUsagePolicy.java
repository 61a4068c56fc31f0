/*
 * Declares five usage policies from DEFAULT through NEVER and a sixth constant, UNRECOGNIZED.
 */
package unnamed;

import android.util.SparseArray;

public enum DataUsagePolicy
{
	DEFAULT,
	UNMETERED_ONLY,
	UNMETERED_OR_DAILY,
	FAST_IF_RADIO_AWAKE,
	NEVER,
	UNRECOGNIZED;

	static {
		final SparseArray array = new SparseArray<>();
		array.put(0, DEFAULT);
		array.put(1, UNMETERED_ONLY);
		array.put(2, UNMETERED_OR_DAILY);
		array.put(3, FAST_IF_RADIO_AWAKE);
		array.put(4, NEVER);
		array.put(-1, UNRECOGNIZED);
	}

	/**
	 * Enum constructors are private; only the six declarations above create instances.
	 */
	private DataUsagePolicy() {
	}
}
