/*
 * Twelve shared merge functions, selected by switching_field, each combining a first value o with
 * a second value o2. Most of them keep the first value and only cast or unbox the second. One
 * concatenates lists, one picks the first non-null value, one merges two fields, one always
 * throws, and the last compares nodes instead of merging them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsMerger extends LambdaBase implements Function2 {

	public static final SemanticsMerger FIRST_NON_NULL;
	public static final SemanticsMerger KEEP_FIRST_UNIT;
	public static final SemanticsMerger UNMERGEABLE_PANE_TITLE;
	public static final SemanticsMerger KEEP_FIRST_CONTENT;
	public static final SemanticsMerger KEEP_FIRST_MERGE_VALUE;
	public static final SemanticsMerger KEEP_STRING;
	public static final SemanticsMerger CONCAT_LISTS;
	public static final SemanticsMerger KEEP_FLOAT;
	public static final SemanticsMerger KEEP_STRING_B;
	public static final SemanticsMerger KEEP_BOOLEAN;
	public static final SemanticsMerger MERGE_RESULTS;
	public static final SemanticsMerger COMPARE_FLOAT;

	static {
		KEEP_FIRST_UNIT = new SemanticsMerger(2, 0);
		UNMERGEABLE_PANE_TITLE = new SemanticsMerger(2, 1);
		KEEP_FIRST_CONTENT = new SemanticsMerger(2, 2);
		KEEP_FIRST_MERGE_VALUE = new SemanticsMerger(2, 3);
		KEEP_STRING = new SemanticsMerger(2, 4);
		CONCAT_LISTS = new SemanticsMerger(2, 5);
		KEEP_FLOAT = new SemanticsMerger(2, 6);
		KEEP_STRING_B = new SemanticsMerger(2, 7);
		KEEP_BOOLEAN = new SemanticsMerger(2, 8);
		MERGE_RESULTS = new SemanticsMerger(2, 9);
		FIRST_NON_NULL = new SemanticsMerger(2, 10);
		COMPARE_FLOAT = new SemanticsMerger(2, 11);
	}

	public final int switching_field;

	/**
	 * n is the function arity passed to the base class; every shared instance uses 2.
	 */
	public SemanticsMerger(final int n, final int switching_field) {
		super(n);
		this.switching_field = switching_field;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		switch (this.switching_field) {
			// Modes 0, 2, 3, 4, 6, 7 and 8 return o. The second value is only cast or unboxed, so
			// a wrong type throws ClassCastException.
			case 0: {
				final Unit unit = (Unit) o;
				final Unit other = (Unit) o2;
				return unit;
			}
			case 1: {
				final String s = (String) o;
				final String s2 = (String) o2;
				// Any attempt to merge this property throws.
				throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
			}
			case 2: {
				final ContentHolder contentHolder = (ContentHolder) o;
				// Reading .value throws NullPointerException when o2 is null.
				final int value = ((ContentHolder) o2).value;
				return contentHolder;
			}
			case 3: {
				final MergeValue mergeValue = (MergeValue) o;
				final MergeValue mergeValue3 = (MergeValue) o2;
				return mergeValue;
			}
			case 4: {
				final String s = (String) o;
				final String s2 = (String) o2;
				return s;
			}
			case 5: {
				final List list = (List) o;
				List list3 = (List) o2;
				// A null first list returns the second list unchanged. Otherwise the result is a
				// new list of the first followed by the second; for example, [a] and [b, c] give
				// [a, b, c]. A null second list then throws in addAll.
				if (list != null) {
					final ArrayList arrayList = CollectionHelpers.toArrayList(list);
					arrayList.addAll(list3);
					list3 = arrayList;
				}
				return list3;
			}
			case 6: {
				final Float n = (Float) o;
				final Number number = (Number) o2;
				// The unboxing throws NullPointerException if o2 is null, even though o2 is not
				// used.
				number.floatValue();
				return n;
			}
			case 7: {
				final String s = (String) o;
				final String s2 = (String) o2;
				return s;
			}
			case 8: {
				final Boolean b = (Boolean) o;
				final Boolean b3 = (Boolean) o2;
				b3.booleanValue();
				return b;
			}
			case 9: {
				final MergeResult mergeResult = (MergeResult) o;
				final MergeResult mergeResult2 = (MergeResult) o2;
				String label = null;
				// Each field takes the first result's value when it is non-null and the second's
				// otherwise. For example, first (null, X) and second (L, Y) give (L, X).
				if (mergeResult != null) {
					label = mergeResult.label;
				}
				if (label == null) {
					label = mergeResult2.label;
				}
				Model action = null;
				if (mergeResult != null) {
					action = mergeResult.action;
				}
				if (action == null) {
					action = mergeResult2.action;
				}
				return new MergeResult(label, action);
			}
			case 10: {
				Object o3;
				// Returns o unless it is null; this also covers switching_field 10.
				if (o == null) {
					o3 = o2;
				} else {
					o3 = o;
				}
				return o3;
			}
			default: {
				// Every switching_field from 11 up lands here. It returns an Integer comparing
				// each node's ORDER_KEY value, with a missing value treated as 0; for example, 1.5
				// against a missing value gives 1.
				final LayoutNode layoutNode = (LayoutNode) o;
				final LayoutNode layoutNode3 = (LayoutNode) o2;
				final ScopeHolder2 semanticsConfiguration = layoutNode.semantics;
				final ScopeKey key = SemanticsKeys.ORDER_KEY;
				final Object value = semanticsConfiguration.entries.get(key);
				final float first = ((Number) (value == null ? Float.valueOf(0.0f) : value)).floatValue();
				final Object otherValue = layoutNode3.semantics.entries.get(key);
				return Float.compare(first, ((Number) (otherValue == null ? Float.valueOf(0.0f) : otherValue)).floatValue());
			}
		}
	}
}
