/*
 * Turns a JSON key into a Pair. Mode 0 pairs the key with its string value. Any other mode reads
 * the nested object's "url", and returns (numeric key, url) only when the url starts with "http";
 * otherwise it returns null.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JsonLookup implements Function1<Object, Object> {
	public final int switching_field;
	/**
	 * Every call reads from this object and never changes it.
	 */
	public final JSONObject $json;

	public JsonLookup(final JSONObject $json, final int switching_field) {
		this.switching_field = switching_field;
		this.$json = $json;
	}

	@Override
	public final Object invoke(final Object o) {
		final int switching_field = this.switching_field;
		final String s = (String) o;
		switch (switching_field) {
			case 0: {
				return new Pair(s, this.$json.optString(s));
			}
			default: {
				Pair pair = null;
				// Returns null for a missing key or for a value that is not an object.
				final JSONObject optJSONObject = this.$json.optJSONObject(s);
				if (optJSONObject != null) {
					String optString = optJSONObject.optString("url");
					if (optString != null) {
						final int fallback = 0;
						// A url that does not start with "http" leaves pair null.
						if (!NumberParser.startsWith(optString, "http", false)) {
							optString = null;
						}
						if (optString != null) {
							Intrinsics.checkNotNull(s);
							final Integer parsed = StringsKt.toIntOrNull(s);
							// Keys that are not numbers map to 0; for example, "720" gives 720 and
							// "hd" gives 0.
							final Integer key = parsed != null ? parsed.intValue() : fallback;
							pair = new Pair(key, optString);
						}
					}
				}
				return pair;
			}
		}
	}
}
