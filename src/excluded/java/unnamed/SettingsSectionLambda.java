/*
 * Packs the arguments for one of three settings composables into a single two-argument function
 * that a composer can call later. Each constructor fixes kind and stores its parameters in shared
 * Object fields, and their meaning changes with kind. invoke casts the fields back and normalizes
 * two of the int values through ContextSwitcher. It then forwards everything, plus the composer,
 * to PlayerUiHelpers.playerSettings, PlayerUiHelpers.selectionList or SettingsPanels.renderPanel.
 * Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsSectionLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the panel, 1 for player settings, 2 for the selection
     * list. Only the constructors set it.
     */
    public final int kind;
    public final Object player;
    public final Object state;
    public final int id;
    public final Object onSelect;
    public final Object onChange;
    public final Action enabled;
    public final Object leading;
    public final Object items;
    public final Object title;
    public final boolean action;
    public final Object extra;
    public final Object trailing;
    public final boolean visible;
    public final int mask;
    public final int flags;

	/**
	 * Player-settings form, kind 1; each field keeps the role its parameter name suggests.
	 */
	public SettingsSectionLambda(ExoPlayer player, BufferSettings state, int id, Callback onSelect, Callback onChange, Action enabled,
            Action leading, List items, String title, boolean action, Callback extra, Action trailing, boolean visible, int mask, int flags) {
		this.kind = 1;
        this.player = player; this.state = state; this.id = id; this.onSelect = onSelect; this.onChange = onChange;
		this.enabled = enabled; this.leading = leading; this.items = items; this.title = title; this.action = action;
		this.extra = extra; this.trailing = trailing; this.visible = visible; this.mask = mask;
        this.flags = flags;
	}

	/**
	 * Panel form, kind 0. Here the field names do not match the roles: player holds a Function2
	 * and onChange a Modifier, for example. invoke casts them back in the same pairing.
	 */
	public SettingsSectionLambda(boolean action, Action enabled, Function2 player, Modifier onChange, boolean visible, Function2 state, Function2 onSelect,
			ItemAlignment leading, ItemList items, ItemTitle title, ItemAction extra, ActionRunner trailing, int id, int mask, int flags) {
		this.kind = 0;
		this.action = action; this.enabled = enabled; this.player = player; this.onChange = onChange;
		this.visible = visible; this.state = state; this.onSelect = onSelect; this.leading = leading;
		this.items = items; this.title = title; this.extra = extra; this.trailing = trailing;
		this.id = id; this.mask = mask; this.flags = flags;
	}

    /**
     * Selection-list form, kind 2; player holds a String and state a List.
     */
    public SettingsSectionLambda(String player, List state, int id, Set onSelect, Map onChange, Callback leading, Action enabled, List items, String title, Callback extra, boolean action, boolean visible, Callback trailing, int mask, int flags) {
        this.kind = 2;
        this.player = player; this.state = state; this.id = id; this.onSelect = onSelect; this.onChange = onChange;
        this.leading = leading; this.enabled = enabled; this.items = items; this.title = title;
		this.extra = extra; this.action = action; this.visible = visible; this.trailing = trailing; this.mask = mask;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object changed, Object trailing) {
        // In every branch the Integer second argument is unboxed and then discarded, so a
        // non-Integer argument fails with a ClassCastException and a null one with a
        // NullPointerException.
        switch (this.kind) {
            case 2: {
                Composer2 composer = (Composer2) changed;
                ((Integer) trailing).intValue();
                // Bit 0 of the mask is forced on before normalizing, so a mask of 4 is passed as
                // 5; flags is normalized unchanged.
                int update = ContextSwitcher.normalize(this.mask | 1);
                int update2 = ContextSwitcher.normalize(this.flags);
                boolean visible = this.visible;
                Callback trailingCallback = (Callback) this.trailing;
                PlayerUiHelpers.selectionList((String) this.player, (List) this.state, this.id, (Set) this.onSelect, (Map) this.onChange,
                        (Callback) this.leading,
                        this.enabled, (List) this.items, (String) this.title, (Callback) this.extra, this.action, visible, trailingCallback, composer, update,
                        update2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer2 composer = (Composer2) changed;
                ((Integer) trailing).intValue();
                int update = ContextSwitcher.normalize(this.mask | 1);
                int update2 = ContextSwitcher.normalize(this.flags);
                Action trailingAction = (Action) this.trailing;
                boolean visible = this.visible;
                PlayerUiHelpers.playerSettings((ExoPlayer) this.player, (BufferSettings) this.state, this.id, (Callback) this.onSelect, (Callback) this.onChange,
                        this.enabled, (Action) this.leading,
                        (List) this.items, (String) this.title, this.action, (Callback) this.extra, trailingAction, visible, composer, update,
                        update2);
                return Unit.INSTANCE;
            }
            default: {
                Composer2 composer = (Composer2) changed;
                ((Integer) trailing).intValue();
                // In the panel form the int roles shift: id is the value or-ed with 1, mask
                // becomes the second update value, and flags is passed through raw.
                int update = ContextSwitcher.normalize(this.id | 1);
                int update2 = ContextSwitcher.normalize(this.mask);
                ActionRunner runner = (ActionRunner) this.trailing;
                int flags = this.flags;
                // The argument order must match renderPanel's parameters, because only the casts
                // tell the shared fields apart.
                SettingsPanels.renderPanel(this.action, this.enabled, (Function2) this.player, (Modifier) this.onChange, this.visible, (Function2) this.state, (Function2) this.onSelect, (ItemAlignment) this.leading,
                        (ItemList) this.items, (ItemTitle) this.title, (ItemAction) this.extra, runner, composer, update, update2,
                        flags);
                return Unit.INSTANCE;
            }
        }
	}
}
