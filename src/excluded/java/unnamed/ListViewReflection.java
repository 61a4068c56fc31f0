/*
 * Looks up three hidden list-view methods once, during class initialization, and makes them
 * accessible so callers can invoke them through reflection. REFLECTION_AVAILABLE is true only when
 * all three lookups succeeded.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
	public static final Method SET_NEXT_SELECTED_POSITION_INT_METHOD;
	public static final Method SET_SELECTED_POSITION_INT_METHOD;
	/**
	 * Callers should test this flag before using any of the Method fields.
	 */
	public static final boolean REFLECTION_AVAILABLE;
	public static final Method POSITION_SELECTOR_METHOD;

	static {
		// Hidden list view methods, reached through reflection; on failure the flag stays false.
		Method positionSelector = null;
		Method setSelectedPositionInt = null;
		Method setNextSelectedPositionInt = null;
		boolean reflection_AVAILABLE = false;
		// The lookups run in order. If one fails, the later fields stay null while earlier ones
		// may already hold a Method, so a non-null field does not mean the set is usable.
		try {
			// The parameter types must match exactly (int, View, boolean, float, float), or the
			// lookup throws NoSuchMethodException.
			positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", Integer.TYPE, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE);
			positionSelector.setAccessible(true);
			setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", Integer.TYPE);
			setSelectedPositionInt.setAccessible(true);
			setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", Integer.TYPE);
			setNextSelectedPositionInt.setAccessible(true);
			reflection_AVAILABLE = true;
		}
		catch (final NoSuchMethodException ex) {
			ex.printStackTrace();
		}
		POSITION_SELECTOR_METHOD = positionSelector;
		SET_SELECTED_POSITION_INT_METHOD = setSelectedPositionInt;
		SET_NEXT_SELECTED_POSITION_INT_METHOD = setNextSelectedPositionInt;
		REFLECTION_AVAILABLE = reflection_AVAILABLE;
	}
}
