/*
 * Runs one of eleven bodies, chosen by the constructor's kind: cases 0 to 9 and a default for any
 * other value. Kinds 0, 1, 3, 5, 7 and 8 are composable bodies where a1 is the composer and a2 the
 * changed-bits int. They run only when shouldRun allows it and otherwise call skipGroup. The other
 * kinds release a slot (2), compute grid column widths and offsets (4), measure lazy items (6),
 * track scroll consumption (9) or fill a text context menu (default). The captured first and
 * second values change type with kind and are cast inside each branch. Every branch returns
 * UnitValue.INSTANCE except kind 4, which returns a GridSlots, and kind 6, which returns the
 * measure result.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.List;

// Runs one of several lambda bodies, chosen by kind.
public final class MultiCaseLambda implements BiCallable {
    /**
     * Fixed at construction; any value other than 0–9 falls through to the default menu-filling
     * branch.
     */
    public final int kind;
    /**
     * Captured values whose types depend on kind; a mismatch shows up as a ClassCastException at
     * the cast inside the branch.
     */
    public final Object first, second;

    public MultiCaseLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {

        // Sentinel compared with rememberedValue() in kinds 1, 3 and 5 to tell that nothing has
        // been remembered yet at that slot.
        EmptyMarker emptyMarker = Defaults2.DEFAULT_SIZE;

        Object unit;

        switch (kind) {
            case 0: {
                ComposerApi composer = (ComposerApi) a1;
                int changed = (Integer) a2;
                // False only when the low two bits are exactly 2: changed=2 gives false, while
                // changed=3 or changed=0 gives true; shouldRun gets it together with bit 0.
                boolean restartGroup = (changed & 3) != 2;
                ComposerState restart = (ComposerState) composer;


                // When shouldRun refuses, the whole body is skipped through skipGroup in the else
                // branch, so nothing below is emitted.
                if (restart.shouldRun(changed & 1, restartGroup)) {
                    ModifierCompanion a = ModifierCompanion.INSTANCE;

                    ThemeHolder padded = ModifierFactory.padding(a, 12);


                    AlignmentKey x = HandlerKey.horizontalKey;
                    // Column layout policy with top arrangement and the horizontal alignment key.
                    ColumnPolicy policy = ColumnPolicies.create(Arrangements.TOP, x, restart, 48);

                    long key = restart.compoundKeyHash;
                    // Folds the 64-bit compound key into an int by XOR of its high and low halves;
                    // key 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (key ^ key >>> 32);

                    Input2 locals = restart.currentLocals();
                    ThemeHolder columnModifier = Base64Decoder.applyModifier(restart, padded);


                    UiNodeHolder.COMPANION.getClass();

                    NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                    // A node is opened, then created when the composer is inserting or reused
                    // otherwise; the setters below write into that current node, so they must come
                    // after this step.
                    restart.startNode();


                    if (restart.inserting) {
                        restart.createNode(factory);
                    } else {
                        restart.reuseNode();
                    }

                    // Policy, locals, hash, key and modifier are written to the column node in
                    // this order.
                    DataStoreUtils.set(restart, UiNodeSetters.SET_POLICY, policy);

                    DataStoreUtils.set(restart, UiNodeSetters.SET_LOCALS, locals);

                    Integer hashValue = hash;
                    DataStoreUtils.set(restart, UiNodeSetters.SET_HASH, hashValue);

                    DataStoreUtils.setKey(restart, UiNodeSetters.SET_KEY);

                    DataStoreUtils.set(restart, UiNodeSetters.SET_MODIFIER, columnModifier);

                    // Box modifier: full width, height 72, background in the base color with the
                    // medium shape from the current shape locals, then padding 10 inside.
                    ThemeHolder sized = SizeModifiers.height(SizeModifiers.fillWidth(a, 1.0F), 72);

                    long base = ColorValues.BASE;
                    ThemeHolder boxModifier = ModifierFactory.padding(Assertions.background(sized, base, ((ShapeSet) restart.readLocal(ShapeLocals.CURRENT)).medium), 10);


                    BoxPolicy d = BoxPolicies.create(HandlerKey.boxKey, false);

                    long boxKey = restart.compoundKeyHash;

                    int boxHash = (int) (boxKey ^ boxKey >>> 32);
                    Input2 boxLocals = restart.currentLocals();
                    ThemeHolder boxApplied = Base64Decoder.applyModifier(restart, boxModifier);

                    // Second node, the box, opened inside the column with the same create-or-reuse
                    // rule.
                    restart.startNode();

                    if (restart.inserting) {
                        restart.createNode(factory);
                    } else {
                        restart.reuseNode();
                    }

                    DataStoreUtils.set(restart, UiNodeSetters.SET_POLICY, d);
                    DataStoreUtils.set(restart, UiNodeSetters.SET_LOCALS, boxLocals);

                    // Writes the box hash and key in one call, in place of the separate SET_HASH
                    // and SET_KEY steps used for the column.
                    ValueOf.setCompositeKey(boxHash, restart, UiNodeSetters.SET_HASH, restart, UiNodeSetters.SET_KEY);

                    DataStoreUtils.set(restart, UiNodeSetters.SET_MODIFIER, boxApplied);


                    ViewConfig item = (ViewConfig) this.first;


                    String title = item.title;

                    // Show the poster when there is one, otherwise the title inside the box.
                    if (item.poster != null) {
                        // Each branch uses its own group key, so the composer can tell which of
                        // the two contents was emitted last time.
                        restart.startGroup(956035246);

                        EmptyMarker scale = ContentScales.CROP;

                        FillModifier fill = SizeModifiers.FILL;
                        CommonViews.image(item.poster, title, fill, null, scale, restart, 1573248, 4024);

                        restart.endGroup(false);

                    } else {
                        restart.startGroup(1554867882);

                        Text.render(title, null, ColorValues.ACCENT, 0L, null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restart, 1573248, 0, 262074);

                        restart.endGroup(false);
                    }

                    // Closes the box node opened just above; the title, spacer and label below sit
                    // in the column under the box.
                    restart.endGroup(true);

                    CommonViews.spacer(restart, SizeModifiers.height(a, 8));

                    Text.render(title, null, Palette.PRIMARY_TEXT, 0l, null, FontWeights.MEDIUM, null, 0l, null, null, 0L, 0, false, 0, 0, null, null, restart, 1573248, 0, 262074);

                    Integer movieId = item.movieId;
                    // Null entries are dropped by nonNullList and the rest are joined with " · ";
                    // with only movieId set the label is "Film", with both ids set it is "Film ·
                    // Dizi".
                    String[] elements = {movieId != null ? "Film" : null, item.seriesId != null ? "Dizi" : null};


                    // The Boolean in second picks the label color: true uses the base color at
                    // 0.85 alpha, false uses the secondary text color; the style is the caption
                    // style from the current text-style locals.
                    Text.render(CollectionJoiner.join(ArrayUtils.nonNullList(elements), " · ", null, null, null, 62), null, ((Boolean) ((ValueHolder) second).getValue()).booleanValue() ? ColorValues.withAlpha(base, 0.85F) : Palette.SECONDARY_TEXT, 0l, null, null, null, 0l, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) restart.readLocal(TextStyleLocals.CURRENT)).caption, restart, 0, 0, 131066);

                    // Closes the column node opened at the start of this branch.
                    restart.endGroup(true);


                } else {
                    restart.skipGroup();
                }

                unit = UnitValue.INSTANCE;
                break;
            }

            case 1: {
                ComposerApi composer = (ComposerApi) a1;
                int changed = (Integer) a2;
                boolean restartGroup = (changed & 3) != 2;
                int defaultsInvalid = changed & 1;
                ComposerState restart = (ComposerState) composer;

                if (restart.shouldRun(defaultsInvalid, restartGroup)) {

                    ResultPair pair = (ResultPair) this.first;

                    // Derived state is rebuilt only when the pair changed or nothing is remembered
                    // yet; otherwise the remembered state is reused, so derive runs once per pair.
                    boolean f = restart.changed(pair);
                    Object o = restart.rememberedValue();


                    if (f || o == emptyMarker) {
                        o = MutableStateFactory.derive(new BoundReference(0, pair, ResultPair.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 4));
                        restart.updateRemembered(o);
                    }

                    SourceStateFlow state = (SourceStateFlow) o;

                    // Reading the state's value here, then passing it with second as the menu
                    // state to ContextMenuViews.show.
                    TextMenuDataHolder value = (TextMenuDataHolder) state.getValue();

                    ContextMenuState menuState = (ContextMenuState) this.second;

                    ContextMenuViews.show(menuState, value, composer, 0);
                } else {
                    restart.skipGroup();
                }


                unit = UnitValue.INSTANCE;
                break;
            }

            case 2: {
                // a1 is the slot index and a2 the slot's content; the branch taken depends on the
                // content's runtime type, and any type not listed does nothing.
                int heroItem = (Integer) a1;
                boolean z = a2 instanceof PendingEffect;
                SlotCleaner owner = (SlotCleaner) this.first;
                if (z) {
                    PendingEffect effect = (PendingEffect) a2;
                    // Pending effects are only queued on the owner, not run here.
                    owner.pendingEffects.add(effect);
                } else if (a2 instanceof SkipMarker) {
                    // nothing to release
                } else if (a2 instanceof ReleasableSlot) {
                    SlotStore slots = (SlotStore) this.second;
                    // The slot is cleared in the store before the content is released, the same
                    // order the disposable branch uses.
                    Base64Decoder.clearSlot(slots, heroItem, a2);

                    owner.release((ReleasableSlot) a2);

                } else if (a2 instanceof DisposableSlot) {
                    SlotStore slots = (SlotStore) this.second;
                    Base64Decoder.clearSlot(slots, heroItem, a2);

                    ((DisposableSlot) a2).dispose();
                }
                unit = UnitValue.INSTANCE;
                break;
            }

            case 3: {
                ComposerApi composer = (ComposerApi) a1;
                int changed = (Integer) a2;
                boolean restartGroup = (changed & 3) != 2;
                int defaultsInvalid = changed & 1;
                ComposerState restart = (ComposerState) composer;
                if (restart.shouldRun(defaultsInvalid, restartGroup)) {
                    ScopeHolder scope = (ScopeHolder) this.first;

                    // Either a new scope instance or a changed loader forces a new LoaderAction;
                    // otherwise the remembered one is reused across recompositions.
                    boolean h = restart.changedInstance(scope);
                    DataLoader2 loader = (DataLoader2) this.second;
                    boolean f = h | restart.changed(loader);
                    Object o = restart.rememberedValue();
                    if (f || o == emptyMarker) {
                        o = new LoaderAction(scope, loader, 0);
                        restart.updateRemembered(o);
                    }

                    ContentLambda contentLambda = (ContentLambda) o;

                    ListFactory.row(contentLambda, null, false, null, null, null, MutexFactory.ROW_CONTENT, restart, 1572864, 62);
                } else {
                    restart.skipGroup();
                }

                unit = UnitValue.INSTANCE;
                break;
            }

            case 4: {
                MeasureContext LazyLayout = (MeasureContext) a1;
                SizeBounds possibleSize = (SizeBounds) a2;
                // An unbounded width is only reported; execution goes on with Integer.MAX_VALUE as
                // the available width.
                if (SizeBounds.maxWidth(possibleSize.packed) == Integer.MAX_VALUE) {
                    ErrorReporter.report("LazyVerticalGrid's width should be bound by parent.");
                }

                int h = SizeBounds.maxWidth(possibleSize.packed);


                ArrayListSource source = (ArrayListSource) this.first;

                SpacingPolicy spacing = (SpacingPolicy) this.second;
                // Spacing converted to pixels through the measure context before the columns are
                // computed.
                int spacingPx = LazyLayout.toPx(spacing.spacing());

                // Column widths come from the source for the available width and spacing; arrange
                // then fills xPositions, sized to the column count, with each column's
                // left-to-right start offset.
                int[] columnWidths = CollectionJoiner.toIntArray(source.fetchList(LazyLayout, h, spacingPx));
                int MyMap = columnWidths.length;

                int[] xPositions = new int[MyMap];
                spacing.arrange(LazyLayout, h, columnWidths, Direction.Ltr, xPositions);

                unit = new GridSlots(5, columnWidths, xPositions, false);
                break;
            }

            case 5: {
                ComposerApi composer = (ComposerApi) a1;
                int changed = (Integer) a2;
                boolean restartGroup = (changed & 3) != 2;
                int defaultsInvalid = changed & 1;
                ComposerState restart = (ComposerState) composer;
                if (restart.shouldRun(defaultsInvalid, restartGroup)) {
                    ItemProviderHolder holder = (ItemProviderHolder) this.first;
                    ItemAccessor items = (ItemAccessor) holder.provider.invoke();

                    ItemSlot slot = (ItemSlot) this.second;
                    // The slot caches both an index and a key; with slot.index=3 and only 3 items,
                    // c >= a forces a lookup by key, and a hit at 1 rewrites slot.index to 1.
                    int c = slot.index;
                    int a = items.size();
                    Object get = slot.key;
                    // The cached index is stale when the key moved; look it up again.
                    if (c >= a || !items.getKey(c).equals(get)) {
                        // indexOf gives -1 when the key is gone; the cached index is overwritten
                        // only on a hit.
                        c = items.indexOf(get);
                        if (c != -1) {
                            slot.index = c;
                        }
                    }

                    if (c != -1) {
                        restart.startGroup(-1664741271);
                        DetailUpdater.renderItem(items, holder.scope, c, slot.key, composer, 0);

                        restart.endGroup(false);

                    } else {
                        // An empty group under its own key is emitted when the item is gone, so
                        // the group structure still differs from the rendered branch.
                        restart.startGroup(-1664505826);
                        restart.endGroup(false);
                    }

                    // A SlotAction is remembered per slot instance and bound together with the key
                    // via SectionHost.bind.
                    boolean h = restart.changedInstance(slot);
                    Object o = restart.rememberedValue();


                    if (h || o == emptyMarker) {
                        o = new SlotAction(slot, 15);
                        restart.updateRemembered(o);
                    }

                    ItemCallback predicate = (ItemCallback) o;

                    SectionHost.bind(get, predicate, composer);

                } else {
                    restart.skipGroup();
                }

                unit = UnitValue.INSTANCE;
                break;
            }

            case 6: {
                LayoutHost lazyLayout3 = (LayoutHost) a1;
                SizeBounds constraints = (SizeBounds) a2;

                // The item provider holder from first and the layout host are wrapped in a measure
                // scope; second then measures with the packed constraints, and its result is
                // returned instead of Unit.
                ItemMeasureScope itemContentFactory = new ItemMeasureScope((ItemProviderHolder) this.first, lazyLayout3);

                long unbounded =  constraints.packed;

                ItemLayout yourLayoutScope = (ItemLayout) this.second;

                unit = yourLayoutScope.measure(itemContentFactory, unbounded);


                break;
            }

            case 7: {

                ComposerApi composer = (ComposerApi) a1;

                int changed = (Integer) a2;
                boolean restartGroup = (changed & 3) != 2;
                int defaultsInvalid = changed & 1;
                ComposerState restart = (ComposerState) composer;

                if (restart.shouldRun(defaultsInvalid, restartGroup)) {
                    LayoutSpec LayoutSpec = (LayoutSpec) this.first;

                    // Passes 0 as the changed flags to the content call, with second as its scope.
                    Integer num = 0;

                    LayoutItemScope scope = (LayoutItemScope) this.second;

                    LayoutSpec.call(scope, composer, num);
                } else {
                    restart.skipGroup();
                }

                unit = UnitValue.INSTANCE;
                break;
            }

            case 8: {
                ComposerApi composer = (ComposerApi) a1;
                int changed = (Integer) a2;
                boolean restartGroup = (changed & 3) != 2;
                int defaultsInvalid = changed & 1;
                ComposerState restart = (ComposerState) composer;

                if (restart.shouldRun(defaultsInvalid, restartGroup)) {

                    // Button label is content built from the String in second and wrapped under a
                    // fixed key; first is the click lambda.
                    LayoutSpec content = CoroutineLauncher.wrap(-635128481, new LabelContent((String) this.second, 2), restart);

                    ContentLambda onClick = (ContentLambda) this.first;
                    IntegerType.button(onClick, null, false, null, null, null, null, null, null, content, restart, 805306368, 510);

                } else {
                    restart.skipGroup();
                }

                unit = UnitValue.INSTANCE;
                break;
            }

            case 9: {
                float delta = (Float) a1;
                float velocity = (Float) a2;

                FloatBox snappedToValue = (FloatBox) this.first;

                float value = snappedToValue.value;
                // first holds the amount already taken; only the remainder is offered to the
                // consumer and what it consumes is added. With value 10 and delta 25, consume(15)
                // runs, and if it takes all 15 the value becomes 25.
                float consumedByDecay = ((ScrollConsumer) this.second).consume(delta - value);
                float updatedValue = value + consumedByDecay;
                snappedToValue.value = updatedValue;
                unit = UnitValue.INSTANCE;

                break;
            }

            default: {
                MenuBuilder menu = (MenuBuilder) a1;

                Context context = (Context) a2;

                SourceRepository media = (SourceRepository) this.first;
                boolean z = media.isEditable();
                ComposingText ct = media.currentText();

                String string = null;
                if (ct != null) {
                    string = ct.text;
                }

                // The selection packs the start in the high 32 bits and the end in the low 32.
                TextSpan duration = media.selection;
                TextSpan ms = null;
                if (duration != null) {
                    OffsetMapper mapper = media.offsets;
                    long j = duration.packed;
                    // Each end is mapped through the offset mapper and repacked; packed (5 << 32)
                    // | 9 maps 5 and 9 separately.
                    long b = RangeUtils.pack(mapper.map((int) (j >> 32)), mapper.map((int) (j & 4294967295L)));
                    ms = new TextSpan(b);
                }


                CacheClient classificationCache = media.classificationCache;

                // Adds the default menu items; every path through this branch invokes it exactly
                // once.
                MenuFillAction fillDefaults = new MenuFillAction(media, (ScopeHolder) this.second, context, 15);

                ClassifierConfig config = Singletons.cacheManager;

                // Without API 28, text, a selection or a cache, only the defaults are added,
                // followed by resolve-info items when both text and selection exist.
                if (Build.VERSION.SDK_INT < 28 || string == null || ms == null || classificationCache == null || !(classificationCache instanceof CacheClient)) {
                    fillDefaults.invoke(menu);
                    if (string == null || ms == null) {
                    } else {
                        PlayerSettings.queryResolveInfos(menu, context, z, string, ms.packed);

                    }
                } else {

                    LockHandle cacheMutex = classificationCache.lock;
                    // tryLock does not wait: when the lock is busy, cached stays null and only the
                    // defaults are added.
                    boolean k = cacheMutex.tryLock(null);

                    TextClassification cached = null;

                    // Reuse the cached classification only if it was made for this text and range.
                    if (k) {
                        ClassificationEntry entry = (ClassificationEntry) classificationCache.lastResult.getValue();

                        TextClassification cc;

                        if (entry != null) {
                            long shouldInvalidate = entry.range;
                            if (TextSpan.samePacked(ms.packed, shouldInvalidate)) {
                                boolean textMatches = ValueChecks.areEqual(string, entry.text);
                                if (textMatches) {
                                    cc = entry.classification;
                                } else {
                                    cc = null;
                                }
                            } else {
                                cc = null;
                            }
                        } else {
                            cc = null;
                        }

                        cached = cc;
                        // Unlocked only inside the branch that acquired the lock.
                        cacheMutex.unlock(null);
                    }

                    TextClassification classification = cached;

                    if (classification == null) {
                        fillDefaults.invoke(menu);
                    } else {

                        // With non-empty actions, action 0 goes before the defaults and actions 1
                        // and up after them; three actions give item 0, the defaults, then items 1
                        // and 2.
                        boolean actionsEmpty = classification.getActions().isEmpty();

                        Object contextExtrasSetter = classificationCache.extras;
                        if (!actionsEmpty) {

                            ClassificationItem item = new ClassificationItem(contextExtrasSetter, classification, 0);
                            menu.items.add(item);

                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {

                            // With no actions, a single item with index -1 is added only when the
                            // classification has an icon or a label and also an intent or a click
                            // listener.
                            ClassificationItem item = new ClassificationItem(contextExtrasSetter, classification, -1);
                            menu.items.add(item);

                        }

                        fillDefaults.invoke(menu);

                        List remoteActions = classification.getActions();
                        int size = remoteActions.size();
                        for (int i = 0; i < size; i++) {

                            RemoteAction remoteAction = (RemoteAction) remoteActions.get(i);
                            // Every action is checked, including index 0, although only later
                            // indices are added in this loop.
                            NotificationHelper.checkRemoteAction(remoteAction);

                            if (i > 0) {

                                ClassificationItem item = new ClassificationItem(contextExtrasSetter, classification, i);
                                menu.items.add(item);

                            }
                        }
                    }

                    // Text and selection are non-null here, since reaching this branch required
                    // both.
                    PlayerSettings.queryResolveInfos(menu, context, z, string, ms.packed);

                }

                unit = UnitValue.INSTANCE;
            }
        }

        return unit;
    }
}
