/*
 * Bundles three captured values, the changed flags and a kind tag into one two-argument function
 * that a composer can invoke later. invoke switches on kind and sends first, second and content to
 * one draw routine, casting each to the type that routine takes. The composer argument is passed
 * through. The second argument is only dereferenced, so a null there throws, but its value is
 * never used. Except for kind 2, each call gets Flags.updateChangedFlags(changed | 1) as its
 * flags. Kind 2 ORs the 1 in after the update, and it calls content itself rather than a static
 * routine.
 */
package unnamed;

import java.util.List;

public final class DispatchingFieldAction implements BinaryFunction {
    // Selects which composable call invoke() forwards to
    public final int kind;
    /**
     * Declared as Model, but each case casts it to LayoutSpec, Action or ValueAction, so its
     * runtime type must match the one the kind expects.
     */
    public final Model content;
    public final Object first;
    public final Object second;
    /**
     * The flags captured at creation. They are passed through Flags.updateChangedFlags on every
     * invoke, not stored back.
     */
    public final int changed;

    /**
     * Always produces kind 2, where content is a LayoutSpec called with first and second.
     */
    public DispatchingFieldAction(LayoutSpec content, Object first, Object second, int changed) {
        kind = 2;
        this.content = content;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        UiComposer composer = (UiComposer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (kind) {
            case 0: {
                // getClass only forces a NullPointerException when the flags argument is null; the
                // boxed value itself is ignored.
                changedFlags.getClass();
                // For example, changed = 4 gives updateChangedFlags(5), because the low bit is set
                // before the update.
                int flags = Flags.updateChangedFlags(this.changed | 1);
                SourceRepository second = (SourceRepository) this.second;
                LayoutSpec content = (LayoutSpec) this.content;
                ColorMatrices.drawSection((SectionState) first, second, content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                changedFlags.getClass();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                LayoutSpec content = (LayoutSpec) this.content;
                DetailUpdater.drawDetail((ThemeHolder) first, (TextStyleRef) this.second, content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 2: {
                changedFlags.intValue();
                // Unlike the other kinds, the low bit is ORed in after the update: changed = 4
                // gives updateChangedFlags(4) | 1.
                int flags = Flags.updateChangedFlags(this.changed) | 1;
                ((LayoutSpec) this.content).invokeWith(first, this.second, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 3: {
                changedFlags.getClass();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                LayoutSpec content = (LayoutSpec) this.content;
                MenuLayouts.drawMenu((ContextMenuColors) first, (ThemeHolder) this.second, content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 4: {
                changedFlags.getClass();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                ContainerStyle second = (ContainerStyle) this.second;
                LayoutSpec content = (LayoutSpec) this.content;
                CoroutineLauncher.drawContainer((ThemeHolder) first, second, content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 5: {
                changedFlags.intValue();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                // Here content is cast to Action, not LayoutSpec. The cases from here on mostly
                // take Action or ValueAction callbacks.
                Dialogs.drawDialog((DialogState) first, (DialogStyle) this.second, (Action) this.content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 6: {
                changedFlags.intValue();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                CoroutineUtils.drawMovieDetail((MovieDetail) first, (ValueAction) this.second, (ValueAction) this.content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 7: {
                changedFlags.getClass();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                Action second = (Action) this.second;
                Action content = (Action) this.content;
                FlowExtensions.drawWatchItem((WatchItem) first, second, content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 8: {
                changedFlags.intValue();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                ComposerUtils.drawSelector((ValueAction) first, (BinaryFunction) this.second, (Action) this.content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 9: {
                changedFlags.getClass();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                ValueAction second = (ValueAction) this.second;
                Action content = (Action) this.content;
                ComposerUtils.drawList((List) first, second, content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 10: {
                changedFlags.getClass();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                ComposerUtils.drawConfig((ViewConfig) first, (ThemeHolder) this.second, (Action) this.content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 11: {
                changedFlags.intValue();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                PlayerProfileUi.drawProfile((ProfileState) first, (CoroutineScopeHolder) this.second, (ValueAction) this.content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 12: {
                changedFlags.intValue();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                PlayerProfileUi.drawMediaCard((MediaCard) first, (ThemeHolder) this.second, (Action) this.content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 13: {
                changedFlags.getClass();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                LayoutSpec content = (LayoutSpec) this.content;
                ((LayoutSlot) first).place(this.second, content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 14: {
                changedFlags.getClass();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                LayoutSpec content = (LayoutSpec) this.content;
                ((ScopedSlot) first).place(this.second, content, composer, flags);
                return UnitValue.INSTANCE;
            }
            // Catches kind 15 and any other value outside 0 to 14, so an unexpected kind still
            // draws an entry instead of failing.
            default: {
                changedFlags.intValue();
                int flags = Flags.updateChangedFlags(this.changed | 1);
                NullChecks.drawEntry((EntryData) first, (ThemeHolder) this.second, (Action) this.content, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The argument order differs from the four-argument constructor: first, second, content,
     * changed, then any kind value.
     */
    public DispatchingFieldAction(Object first, Object second, Model content, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }
}
