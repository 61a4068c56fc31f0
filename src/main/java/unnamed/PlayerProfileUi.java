/*
 * Builds the player profile screens in Compose: a loading line, a picker screen that loads a
 * Person by id, a wide details panel, two sizes of media poster card, a compact header, and two
 * date helpers. showPlayerPicker keeps the loaded player and a failure flag in remembered state
 * and hands both to a loader effect keyed by the id. Until a player arrives it shows a spinner or
 * an error text. Once one arrives, a wide layout goes to showPlayerDetails and a narrow one to a
 * lazy grid. showPlayerDetails and showPlayerHeader share the same fact rules: formatDate turns
 * dates into text using the shared monthNames list, computeAge adds an age for living players, and
 * the birth place is cut to its first and last comma parts. Each composable opens a restart group,
 * compares its parameters through the changed bit groups, builds layout nodes in a fixed order,
 * and re-registers itself for recomposition when its group ends.
 */
package unnamed;

import java.time.LocalDate;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

public abstract class PlayerProfileUi {

    /**
     * The twelve Turkish month names in calendar order. formatDate reads entry month−1, so month
     * number 1 maps to index 0. A number outside 1..12, or a month part that is not a number
     * (which becomes 0, index −1), finds no entry and leaves the month name empty.
     */
    public static final List monthNames = ListFactory.listOf(new String[]{"Ocak", "\u015eubat", "Mart", "Nisan", "May\u0131s", "Haziran",
            "Temmuz", "A\u011fustos", "Eyl\u00fcl", "Ekim", "Kas\u0131m", "Aral\u0131k"});

    /**
     * Draws the italic 13 sp "Biyografi yükleniyor…" (biography loading) line with the caller's
     * modifier. showPlayerDetails and showPlayerHeader call it while player.biographyLoading is
     * set.
     */
    public static final void showLoadingText(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1760727242);
        int dirty;
        // Each parameter owns a bit group in changed, with bit 0 reserved as the force flag. When
        // the caller left the modifier's group empty, the composer is asked directly, and the
        // group becomes 4 (changed) or 2 (unchanged).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body can only be skipped when the modifier group reads exactly 2 (unchanged) and the
        // force bit is clear. On a first composition it always runs.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // dirty << 3 & 0x70 moves the modifier's bits from this method's first slot into the
            // second slot of Texts.text, where the modifier argument sits. This lets the text skip
            // its own comparison.
            Texts.text("Biyografi y\u00fckleniyor\u2026", modifier, ColorTools.color(4287336608L), Units.sp(13), FontStyles.italic(), null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty << 3 & 0x70 | 0x6186, 0, 262088);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate this scope, so
        // no restart callback is needed then.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The callback reruns this method with the same arguments. changed | 1 sets the force
            // bit, so the rerun executes the body instead of skipping it.
            recomposeScope.updateScope((c, i) -> { showLoadingText(modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows the profile for playerId: a spinner or error until the player loads, then either
     * showPlayerDetails (wideLayout) or a lazy grid built by PlayerPickerItem. onPick is passed
     * down to whichever content is shown.
     */
    public static final void showPlayerPicker(int playerId, boolean wideLayout, Function1 onPick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(506443040);
        int dirty;
        // Three parameters use three bit groups: playerId in 0xe (4 or 2), wideLayout in 0x70 (32
        // or 16), and onPick in 0x380 (256 or 128). A group is only filled here when the caller
        // left it empty.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(playerId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(wideLayout) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onPick) ? 256 : 128;
        }
        // 0x93 selects the force bit plus the "unchanged" bit of each group. The value 146 (0x92)
        // means all three parameters were reported unchanged with no force, and only that case
        // allows skipping.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // idFlags equal to 4 means playerId changed since the last composition. This drives
            // the resets of the remembered slots below.
            int idFlags = dirty & 0xe;
            int idChanged = idFlags == 4 ? 1 : 0;
            // Remembered slots are read strictly in call order, so the sequence of
            // rememberedValue/updateRememberedValue pairs must stay the same on every pass, or
            // each slot would receive another slot's value.
            Object playerSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new playerId replaces the player state with a fresh null state. The screen falls
            // back to the spinner instead of showing the previous player while the next one loads.
            if (idChanged != 0 || playerSlot == empty) {
                playerSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(playerSlot);
            }
            MutableState playerState = (MutableState) playerSlot;
            int idChangedAgain = idFlags == 4 ? 1 : 0;
            Object failedSlot = composerImpl.rememberedValue();
            // The failure flag is recreated as false under the same id check, so an error for one
            // id does not carry over to the next.
            if (idChangedAgain != 0 || failedSlot == empty) {
                failedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(failedSlot);
            }
            MutableState failedState = (MutableState) failedSlot;
            Integer key = playerId;
            // The loader object is rebuilt when the id changes or either state object is a
            // different instance. It receives both states, which are the only places this method
            // reads its result from.
            boolean loadChanged = idFlags == 4 | composerImpl.changed(playerState) | composerImpl.changed(failedState);
            Object loadSlot = composerImpl.rememberedValue();
            if (loadChanged || loadSlot == empty) {
                loadSlot = new LoadBioCoroutine(playerId, playerState, failedState);
                composerImpl.updateRememberedValue(loadSlot);
            }
            // playerId is the effect key, passed as the boxed Integer built above.
            Effects.launched(composerImpl, (Function2) loadSlot, key);
            // Reading the state value subscribes this restart scope, so any write to playerState
            // recomposes the screen. A null value means no player is available yet.
            Person player = (Person) playerState.getValue();
            Shape rectangle = ListFactory.RECTANGLE;
            if (player == null) {
                // Player not loaded yet: progress indicator, or an error text once loading failed
                composerImpl.startReplaceGroup(-774971983);
                // Full-size box on the screen background, with its content centred by the CENTER
                // box policy.
                Modifier boxModifier = ColorTools.background(SizeModifiers.FILL_MAX_SIZE, Palette.SCREEN_BACKGROUND, rectangle);
                MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(AlignmentKeys.CENTER, false);
                long keyHash = composerImpl.getCompositeKeyHashCode();
                // The 64-bit composite key hash is folded into an int by XOR-ing its high and low
                // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
                ComposeNodes.companion.getClass();
                Function0 constructor = NodeCompanion.CONSTRUCTOR;
                // On the first composition the composer is inserting and a new layout node is
                // created. On later passes the existing node at this position is reused.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // The node gets its measure policy, composition locals, and key hash, is
                // initialized, and only then receives its materialized modifier. Every node in
                // this file follows the same order before its children are emitted.
                NodeUpdates.set(composerImpl, NodeCompanion.SET_MEASURE_POLICY, boxPolicy);
                NodeUpdates.set(composerImpl, NodeCompanion.SET_LOCALS, locals);
                Integer hashValue = hash;
                NodeUpdates.set(composerImpl, NodeCompanion.SET_KEY_HASH, hashValue);
                NodeUpdates.run(composerImpl, NodeCompanion.INITIALIZE);
                NodeUpdates.set(composerImpl, NodeCompanion.SET_MODIFIER, materialized);
                // failedState is read inside the box, so flipping it to true recomposes and swaps
                // the spinner for the "Oyuncu bilgisi alınamadı." (player information could not be
                // fetched) text.
                if (!((Boolean) failedState.getValue())) {
                    composerImpl.startReplaceGroup(-1009915830);
                    ProgressIndicators.circular(null, Palette.ACCENT, 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1009913864);
                    Texts.text("Oyuncu bilgisi al\u0131namad\u0131.", null, Palette.ERROR_TEXT, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composerImpl, 390, 0, 262138);
                    composerImpl.endReplaceGroup();
                }
                // endNode closes the box and endReplaceGroup closes the group opened for the
                // not-loaded branch. Both must come before the restart group ends.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                // This early exit skips the method's shared tail, so it ends the restart group and
                // registers its own restart callback before returning. The other exits do the
                // same.
                ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new DispatchLambda(playerId, wideLayout, onPick, changed, 0));
                }
                return;
            }
            // An empty group at this point keeps the group sequence the same shape as the loaded
            // paths that follow.
            composerImpl.startReplaceGroup(-778713342);
            composerImpl.endReplaceGroup();
            Object scopeSlot = composerImpl.rememberedValue();
            // The CoroutineScope comes from the next remembered slot when one is already stored;
            // otherwise ComposeHelpers.rememberScope supplies it. Both the wide loader and
            // showPlayerDetails receive this same scope.
            CoroutineScope scope = (CoroutineScope) (scopeSlot == empty ? ComposeHelpers.rememberScope(composerImpl) : scopeSlot);
            if (wideLayout) {
                composerImpl.startReplaceGroup(1360484602);
                Integer playerKey = player.id;
                Object pickerLoadSlot = composerImpl.rememberedValue();
                // PlayerPickerLoad is stored once and never rebuilt. It is relaunched through
                // Effects.launched with player.id as the key instead.
                if (pickerLoadSlot == empty) {
                    pickerLoadSlot = new PlayerPickerLoad(scope, null);
                    composerImpl.updateRememberedValue(pickerLoadSlot);
                }
                Effects.launched(composerImpl, (Function2) pickerLoadSlot, playerKey);
            } else {
                // The narrow branch opens an empty group so both branches close exactly one group
                // at the shared endReplaceGroup below.
                composerImpl.startReplaceGroup(-778713342);
            }
            composerImpl.endReplaceGroup();
            if (wideLayout) {
                composerImpl.startReplaceGroup(-774549856);
                // The player's bit group is left at zero, so showPlayerDetails compares the player
                // itself. The scope group is set to 0x30, which makes showPlayerDetails skip its
                // own changed(scope) check. onPick's bits in 0x380 pass through unchanged, since
                // onPick sits in the third slot in both methods.
                showPlayerDetails(player, scope, onPick, composerImpl, dirty & 0x380 | 0x30);
                composerImpl.endReplaceGroup();
                ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new DispatchLambda(playerId, wideLayout, onPick, changed, 1));
                }
                return;
            }
            // Another empty group keeps the narrow path's group sequence aligned before the grid
            // is built.
            composerImpl.startReplaceGroup(-778713342);
            composerImpl.endReplaceGroup();
            float horizontalPadding;
            if (wideLayout) {
                horizontalPadding = 48;
            } else {
                horizontalPadding = 16;
            }
            GridColumns columns = new GridColumns();
            float topPadding = wideLayout ? (float) 40 : 20;
            // Content padding is built from the horizontal and top values above, with 40 on the
            // remaining side.
            PaddingValues contentPadding = Paddings.values(horizontalPadding, topPadding, horizontalPadding, 40);
            Arrangement.HorizontalOrVertical narrowSpacing = Arrangements.spacedBy(10);
            Arrangement.HorizontalOrVertical wideSpacing = Arrangements.spacedBy(14);
            Modifier gridModifier = ColorTools.background(SizeModifiers.FILL_MAX_SIZE, Palette.SCREEN_BACKGROUND, rectangle);
            // The grid content lambda is rebuilt when the player object is a different instance,
            // or when the caller flagged wideLayout (32) or onPick (256) as changed. Otherwise the
            // remembered lambda is reused and the grid can skip its content.
            boolean contentChanged = composerImpl.changedInstance(player) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object contentSlot = composerImpl.rememberedValue();
            if (contentChanged || contentSlot == empty) {
                contentSlot = new PlayerPickerItem(player, wideLayout, onPick);
                composerImpl.updateRememberedValue(contentSlot);
            }
            // The remembered PlayerPickerItem lambda supplies the grid's items, laid out with
            // GridColumns, the two spacings, and the padding above.
            LazyGrids.verticalGrid(columns, gridModifier, null, contentPadding, false, wideSpacing, narrowSpacing, null, false, null,
                    (Function1) contentSlot, composerImpl, 1769520, 0, 916);
        } else {
            // Skipping keeps the previous output and slot contents as they are; no remembered
            // state is read or reset.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DispatchLambda(playerId, wideLayout, onPick, changed, 2));
        }
    }

    /**
     * Draws the wide profile inside a full-screen box. An optional player image sits at the top
     * end, an info column holds the label, name, facts, and biography, and a known-works column is
     * aligned to the bottom start. scope and onPick are only used by the known-works row content.
     */
    public static final void showPlayerDetails(Person player, CoroutineScope scope, Function1 onPick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1917977757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(player) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(scope) ? 32 : 16;
        }
        // The same three-group layout as showPlayerPicker. A caller that sets 0x30 for the scope,
        // as showPlayerPicker does, turns off the scope comparison here.
        int flags = (changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onPick) ? 256 : 128) : dirty;
        // When the body runs, it first takes the software keyboard controller from the composition
        // locals and hides it, so the keyboard closes on every execution that is not skipped.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            ((SoftwareKeyboardController) composerImpl.consume(CompositionKeys.KEYBOARD)).hide();
            Modifier base = ModifierCompanion.BASE;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The root box fills the screen on the screen background. Its children are placed
            // top-start unless they align themselves through boxScope.
            Modifier rootModifier = ColorTools.background(fillMaxSize, Palette.SCREEN_BACKGROUND, ListFactory.RECTANGLE);
            BiasAlignment topStart = AlignmentKeys.TOP_START;
            MeasurePolicy rootPolicy = BoxLayouts.boxPolicy(topStart, false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int rootHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composerImpl, rootModifier);
            ComposeNodes.companion.getClass();
            Function0 constructor = NodeCompanion.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = NodeCompanion.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setPolicy, rootPolicy);
            Function2 setLocals = NodeCompanion.SET_LOCALS;
            NodeUpdates.set(composerImpl, setLocals, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setHash = NodeCompanion.SET_KEY_HASH;
            NodeUpdates.set(composerImpl, setHash, rootHashValue);
            Function1 initialize = NodeCompanion.INITIALIZE;
            NodeUpdates.run(composerImpl, initialize);
            Function2 setModifier = NodeCompanion.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, rootMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            String name = player.name;
            // The image box only exists when imageUrl is non-null. Otherwise an empty group stands
            // in its place so the group structure stays consistent.
            if (player.imageUrl != null) {
                composerImpl.startReplaceGroup(713133383);
                Modifier alignedTopEnd = boxScope.align(base, AlignmentKeys.TOP_END);
                float topInset;
                float endInset = topInset = 24;
                // The image box is aligned to the top end of the root box, inset 24 from the top
                // and the end, and sized 320 wide by 300 tall.
                Modifier imageBoxModifier = SizeModifiers.height(SizeModifiers.width(ModifierFactory.padding(alignedTopEnd, 0.0F, topInset, endInset, 0.0F, 9), 320), 300);
                MeasurePolicy imageBoxPolicy = BoxLayouts.boxPolicy(topStart, false);
                long imageKeyHash = composerImpl.getCompositeKeyHashCode();
                int imageHash = (int) (imageKeyHash ^ imageKeyHash >>> 32);
                CompositionLocalMap imageLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier imageMaterialized = ModifierMaterializer.materialize(composerImpl, imageBoxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composerImpl, setPolicy, imageBoxPolicy);
                NodeUpdates.set(composerImpl, setLocals, imageLocals);
                ComposeHelpers.setKeyHash(imageHash, composerImpl, setHash, composerImpl, initialize);
                NodeUpdates.set(composerImpl, setModifier, imageMaterialized);
                ContentScale crop = ContentScales.CROP;
                // A horizontal bias of 0 centres the image. A vertical bias of −0.6 moves it 60%
                // of the way from the centre toward the top edge, so a crop keeps more of the
                // image's upper part.
                BiasAlignment imageAlignment = new BiasAlignment(0.0F, -0.6F);
                Object layerSlot = composerImpl.rememberedValue();
                // Both layer lambdas capture no parameters, so they are created once and reused
                // for the lifetime of the composition.
                if (layerSlot == empty) {
                    layerSlot = new LayerLambda(25);
                    composerImpl.updateRememberedValue(layerSlot);
                }
                Modifier layered = LayerModifiers.graphicsLayer(fillMaxSize, (Function1) layerSlot);
                Object drawSlot = composerImpl.rememberedValue();
                if (drawSlot == empty) {
                    drawSlot = new LayerLambda(26);
                    composerImpl.updateRememberedValue(drawSlot);
                }
                // The drawing lambda wraps the graphics layer, and both apply on top of a
                // full-size modifier inside the image box.
                Modifier imageModifier = DrawModifiers.drawWithContent(layered, (Function1) drawSlot);
                // The player's name is passed together with the image URL, cropping fills the
                // 320×300 box, and the bias alignment above picks which part stays visible.
                Widgets.asyncImage(player.imageUrl, name, imageModifier, imageAlignment, crop, composerImpl, 1572864, 3992);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(623679589);
                composerImpl.endReplaceGroup();
            }
            float startPadding = 48;
            // The info column is fixed at 560 wide, fills the box height, and is padded from the
            // start with the same 48 used for the known-works block.
            Modifier infoModifier = SizeModifiers.fillMaxHeight(SizeModifiers.width(ModifierFactory.padding(base, startPadding, 56, 0.0F, 262, 4), 560), 1.0F);
            Arrangement.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = AlignmentKeys.START;
            MeasurePolicy infoPolicy = Columns.columnPolicy(top, start, composerImpl, 0);
            long infoKeyHash = composerImpl.getCompositeKeyHashCode();
            int infoHash = (int) (infoKeyHash ^ infoKeyHash >>> 32);
            CompositionLocalMap infoLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ModifierMaterializer.materialize(composerImpl, infoModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setPolicy, infoPolicy);
            NodeUpdates.set(composerImpl, setLocals, infoLocals);
            ComposeHelpers.setKeyHash(infoHash, composerImpl, setHash, composerImpl, initialize);
            NodeUpdates.set(composerImpl, setModifier, infoMaterialized);
            // The small "OYUNCU" (player) label is drawn above the name.
            Texts.text("OYUNCU", null, ColorTools.color(4287336608L), Units.sp(10), null, FontWeights.SEMI_BOLD, null, Units.sp(2), null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 102261126, 0, 261802);
            // gap is reused both as the spacer under the label and as the top padding of the facts
            // line, so the two stay in step if it is changed.
            float gap = 9;
            Widgets.spacer(composerImpl, SizeModifiers.height(base, gap));
            long nameColor = Colors.WHITE;
            long nameSize = Units.sp(38);
            long nameLineHeight = Units.sp(40);
            Texts.text(name, null, nameColor, nameSize, null, FontWeights.BOLD, null, Units.spOf(-0.6), null, null, nameLineHeight, 0, false, 0, 0, null, null, composerImpl,
                    1597824, 48, 259754);
            String birthDate = player.birthDate;
            // formatDate returns null for a missing date or one without exactly three dash parts.
            // In that case no birth line is built and computeAge is not called.
            String birthText = formatDate(birthDate);
            String placeText = null;
            String deathDate = player.deathDate;
            String birthLine;
            if (birthText != null) {
                // For a living player whose birth date parses, the line becomes the formatted date
                // plus " · 34 yaşında" (34 years old) when computeAge returns 34. An age of null
                // leaves only the date.
                Number age = computeAge(birthDate, deathDate);
                String ageText;
                if (age != null) {
                    // The age is only shown for living players
                    if (deathDate != null) {
                        age = null;
                    }
                    if (age != null) {
                        ageText = " \u00b7 " + age.intValue() + " ya\u015f\u0131nda";
                        if (ageText == null) {
                            ageText = "";
                        }
                    } else {
                        ageText = "";
                    }
                } else {
                    ageText = "";
                }
                birthLine = birthText.concat(ageText);
            } else {
                birthLine = null;
            }
            String deathText = formatDate(deathDate);
            // The death line is "Ölüm: " (death) followed by the formatted death date, and it is
            // dropped when the date cannot be formatted.
            String deathLine = deathText != null ? "\u00d6l\u00fcm: ".concat(deathText) : null;
            String birthPlace = player.birthPlace;
            if (birthPlace != null) {
                // Each comma part is trimmed. For example, "Town , Region , Country" becomes Town,
                // Region, Country and then shows as "Town, Country". A text without commas stays
                // as its single trimmed part.
                Iterable placeParts = StringsKt.split(birthPlace, new String[]{","}, false, 0);
                ArrayList trimmedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(placeParts, 10));
                for (String part : (Iterable<String>) placeParts) {
                    trimmedParts.add(StringsKt.trim(part).toString());
                }
                // Keep only the first and the last part of the place
                if (trimmedParts.size() >= 2) {
                    Object first = CollectionsKt.first(trimmedParts);
                    Object last = CollectionsKt.last(trimmedParts);
                    placeText = first + ", " + last;
                } else {
                    placeText = (String) CollectionsKt.firstOrNull(trimmedParts);
                }
            }
            // listOfNotNull drops any missing fact and keeps the order birth, death, place. The
            // rest are joined with "  ·  " into one 12 sp line, and with a limit of −1 nothing is
            // truncated.
            List facts = CollectionsKt.listOfNotNull(new String[]{birthLine, deathLine, placeText});
            if (!facts.isEmpty()) {
                composerImpl.startReplaceGroup(1110397236);
                String factsText = CollectionsKt.joinToString(facts, "  \u00b7  ", "", "", -1, "...", null);
                long factsColor = ColorTools.color(4289639362L);
                long factsSize = Units.sp(12);
                Texts.text(factsText, ModifierFactory.padding(base, 0.0F, gap, 0.0F, 0.0F, 13), factsColor, factsSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composerImpl, 25008, 0, 262120);
            } else {
                // With no facts an empty group replaces the text, keeping the group count equal
                // across both branches.
                composerImpl.startReplaceGroup(1099686395);
            }
            composerImpl.endReplaceGroup();
            if (player.biographyLoading) {
                composerImpl.startReplaceGroup(451466515);
                // changed = 6 marks the modifier as static. showLoadingText then skips its own
                // comparison and, after the first pass, can be skipped unless its own scope is
                // invalidated.
                showLoadingText(ModifierFactory.padding(base, 0.0F, 12, 0.0F, 0.0F, 13), composerImpl, 6);
            } else {
                composerImpl.startReplaceGroup(1099686395);
            }
            composerImpl.endReplaceGroup();
            String biography = player.biography;
            // Empty or whitespace-only biographies count as blank and show nothing. Otherwise the
            // text goes to expandableText limited to 540 wide below a 12 padding.
            if (!StringsKt.isBlank(biography)) {
                composerImpl.startReplaceGroup(451470015);
                ModifierFactory.expandableText(biography, ColorTools.color(4291415512L), Units.sp(12), Units.sp(18), SizeModifiers.width(ModifierFactory.padding(base, 0.0F, 12, 0.0F, 0.0F, 13), 540), 0.0F,
                        0L, composerImpl, 28080);
            } else {
                composerImpl.startReplaceGroup(1099686395);
            }
            composerImpl.endReplaceGroup();
            // This endNode closes the info column. The known-works block is emitted afterwards as
            // a sibling in the root box, so it is drawn over the info column wherever the two
            // overlap.
            composerImpl.endNode();
            // The known-works block exists only when the player has at least one known work.
            if (!player.knownWorks.isEmpty()) {
                composerImpl.startReplaceGroup(713216433);
                // The block is aligned to the bottom start of the root box, reusing startPadding
                // so its left edge matches the info column's, and is held 26 off the bottom.
                Modifier worksModifier = ModifierFactory.padding(boxScope.align(base, AlignmentKeys.BOTTOM_START), startPadding, 0.0F, 0.0F, 26, 6);
                MeasurePolicy worksPolicy = Columns.columnPolicy(Arrangements.TOP, start, composerImpl, 0);
                long worksKeyHash = composerImpl.getCompositeKeyHashCode();
                int worksHash = (int) (worksKeyHash ^ worksKeyHash >>> 32);
                CompositionLocalMap worksLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier worksMaterialized = ModifierMaterializer.materialize(composerImpl, worksModifier);
                ComposeNodes.companion.getClass();
                Function0 worksConstructor = NodeCompanion.CONSTRUCTOR;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(worksConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composerImpl, NodeCompanion.SET_MEASURE_POLICY, worksPolicy);
                NodeUpdates.set(composerImpl, NodeCompanion.SET_LOCALS, worksLocals);
                Integer worksHashValue = worksHash;
                NodeUpdates.set(composerImpl, NodeCompanion.SET_KEY_HASH, worksHashValue);
                NodeUpdates.run(composerImpl, NodeCompanion.INITIALIZE);
                NodeUpdates.set(composerImpl, NodeCompanion.SET_MODIFIER, worksMaterialized);
                // The "Bilinen işleri" (known works) heading is drawn above a 10 spacer and the
                // horizontal row.
                Texts.text("Bilinen i\u015fleri", null, Colors.WHITE, Units.sp(14), null, FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composerImpl, 1597830, 0, 262058);
                Widgets.spacer(composerImpl, SizeModifiers.height(base, 10));
                Arrangement.HorizontalOrVertical worksSpacing = Arrangements.spacedBy(11);
                PaddingValues worksPadding = ModifierFactory.paddingValues(startPadding, 0.0F, 0.0F, 11);
                // The row content is rebuilt when the player is a different instance, or when the
                // caller flagged scope (32) or onPick (256) as changed. KnownWorksContent is the
                // only place these two parameters reach.
                boolean worksChanged = composerImpl.changedInstance(player) | (flags & 0x70) == 32 | (flags & 0x380) == 256;
                Object worksSlot = composerImpl.rememberedValue();
                if (worksChanged || worksSlot == empty) {
                    worksSlot = new KnownWorksContent(player, scope, onPick);
                    composerImpl.updateRememberedValue(worksSlot);
                }
                LazyRows.row(null, null, worksPadding, false, worksSpacing, null, null, false, null, (Function1) worksSlot, composerImpl, 24960, 491);
                // The first endNode closes the works column and the one after the group closes the
                // root box. Removing either leaves the node tree unbalanced.
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(623679589);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart callback carries player, scope, onPick, and the original changed flags,
            // so a recomposition reruns with the same inputs.
            recomposeScope.updateScope(new RestartLambda(player, scope, onPick, changed, 11));
        }
    }

    /**
     * Draws a focusable, clickable poster card 88 wide: a 88×132 poster, then the title and year
     * below it. Focus enlarges the poster, adds a border and shadow, brightens the title, and cuts
     * it to one line.
     */
    public static final void showPlayerCard(MediaCard mediaCard, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(133442277);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(mediaCard) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The focus flag lives in remembered state and starts false. Its only writer in this
            // method is the focus handler created below.
            Object focusSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusSlot == empty) {
                focusSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(focusSlot);
            }
            MutableState focusState = (MutableState) focusSlot;
            // The scale animates toward 1.05 while focused and back to 1.0 otherwise. The returned
            // State is handed to the poster's graphics layer rather than read here, so only the
            // layer needs to follow the animation.
            State scale = Transitions.animateFloat(((Boolean) focusState.getValue()).booleanValue() ? 1.05F : 1.0F, null, "afis", composerImpl, 3072, 22);
            float cardWidth = 88;
            Modifier sized = SizeModifiers.width(modifier, cardWidth);
            Object focusHandlerSlot = composerImpl.rememberedValue();
            if (focusHandlerSlot == empty) {
                // The focus handler is created once and captures focusState. Since the state
                // object never changes, the handler never needs rebuilding.
                focusHandlerSlot = new StateLambda(16, focusState);
                composerImpl.updateRememberedValue(focusHandlerSlot);
            }
            Modifier focusAware = FocusModifiers.onFocusChanged(sized, (Function1) focusHandlerSlot);
            Modifier base = ModifierCompanion.BASE;
            // Click handling is appended after the width and focus modifiers. A new ClickAction
            // wrapping onClick is built on every execution of the body.
            Modifier cardModifier = focusAware.then(ClickModifiers.clickable(base, null, null, false, null, new ClickAction(onClick, 11), 28));
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, AlignmentKeys.START, composerImpl, 0);
            State focused = focusState;
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int columnHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            ComposeNodes.companion.getClass();
            Function0 constructor = NodeCompanion.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = NodeCompanion.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = NodeCompanion.SET_LOCALS;
            NodeUpdates.set(composerImpl, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setHash = NodeCompanion.SET_KEY_HASH;
            NodeUpdates.set(composerImpl, setHash, columnHashValue);
            Function1 initialize = NodeCompanion.INITIALIZE;
            NodeUpdates.run(composerImpl, initialize);
            Function2 setModifier = NodeCompanion.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, columnMaterialized);
            // The poster is fixed at 88 by 132, matching the card width above.
            Modifier posterSize = SizeModifiers.height(SizeModifiers.width(base, cardWidth), 132);
            boolean scaleChanged = composerImpl.changed(scale);
            Object scaleSlot = composerImpl.rememberedValue();
            // The layer lambda is rebuilt only when the animated State object itself changes;
            // frame-to-frame scale values do not rebuild it.
            if (scaleChanged || scaleSlot == empty) {
                scaleSlot = new ScaleLayer(scale, 2);
                composerImpl.updateRememberedValue(scaleSlot);
            }
            // Focused posters get a white border and a shadow
            Modifier posterModifier = ColorTools.background(ClipModifiers.clip(ModifierFactory.shadow(ModifierFactory.border(LayerModifiers.graphicsLayer(posterSize, (Function1) scaleSlot),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 0,
                    ((Boolean) focused.getValue()).booleanValue() ? Colors.WHITE : Colors.TRANSPARENT, Shapes.rounded(7)),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 3 : 0), Shapes.rounded(5)), Palette.CARD_BACKGROUND, ListFactory.RECTANGLE);
            // The poster box is built from the modifier chain above. Because the graphics layer
            // comes first in that chain, the border, shadow, clip, and background after it are all
            // scaled with the poster.
            MeasurePolicy posterPolicy = BoxLayouts.boxPolicy(AlignmentKeys.TOP_START, false);
            long posterKeyHash = composerImpl.getCompositeKeyHashCode();
            int posterHash = (int) (posterKeyHash ^ posterKeyHash >>> 32);
            CompositionLocalMap posterLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier posterMaterialized = ModifierMaterializer.materialize(composerImpl, posterModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setPolicy, posterPolicy);
            NodeUpdates.set(composerImpl, setLocals, posterLocals);
            ComposeHelpers.setKeyHash(posterHash, composerImpl, setHash, composerImpl, initialize);
            NodeUpdates.set(composerImpl, setModifier, posterMaterialized);
            // Without a poster URL the box stays empty and only the card background shows. The
            // group key differs from the image branch so the composer can tell the two apart.
            if (mediaCard.poster != null) {
                composerImpl.startReplaceGroup(1964676447);
                ContentScale crop = ContentScales.CROP;
                Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                Widgets.asyncImage(mediaCard.poster, mediaCard.title, fillMaxSize, null, crop, composerImpl, 1573248, 4024);
            } else {
                composerImpl.startReplaceGroup(1951892481);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            Widgets.spacer(composerImpl, SizeModifiers.height(base, 6));
            // The title uses white while focused and another colour otherwise.
            long titleColor = ((Boolean) focused.getValue()).booleanValue() ? Colors.WHITE : ColorTools.color(4292731370L);
            long titleSize = Units.sp(11);
            FontWeight medium = FontWeights.MEDIUM;
            // The title allows two lines normally and one while focused, and the marquee modifier
            // receives the same focus flag.
            int maxLines = ((Boolean) focused.getValue()).booleanValue() ? 1 : 2;
            Modifier titleModifier = ModifierFactory.marquee(base, (Boolean) focused.getValue());
            Texts.text(mediaCard.title, titleModifier, titleColor, titleSize, null, medium, null, 0L, null, null, 0L, maxLines, false, 1, 0, null, null, composerImpl, 1597440,
                    24576, 241576);
            long subtitleColor = ColorTools.color(4287336608L);
            long subtitleSize = Units.sp(10);
            // The year is drawn as a 10 sp line in the subtitle colour under the title. The
            // endNode that follows closes the card column.
            Texts.text(mediaCard.year, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0,
                    262122);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RestartLambda(mediaCard, modifier, onClick, changed, 12));
        }
    }

    /**
     * Draws a full-width card that opens onClick when tapped: a rounded poster with the title (up
     * to two lines) and year beneath. It has no focus state, unlike showPlayerCard.
     */
    public static final void showSmallPlayerCard(MediaCard mediaCard, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(190738118);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(mediaCard) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // With two parameters the mask is 0x13 (force bit plus both "unchanged" bits). 18 means
        // both were reported unchanged.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier base = ModifierCompanion.BASE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            // The click wrapper is rebuilt only when onClick was flagged changed (32). Otherwise
            // the remembered wrapper keeps the clickable modifier stable across recompositions.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickSlot = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickSlot == Composer.Companion.getEmpty()) {
                clickSlot = new ClickAction(onClick, 10);
                composerImpl.updateRememberedValue(clickSlot);
            }
            Modifier cardModifier = ClickModifiers.simpleClickable(fullWidth, false, null, (Function0) clickSlot, 15);
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, AlignmentKeys.START, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int columnHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            ComposeNodes.companion.getClass();
            Function0 constructor = NodeCompanion.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = NodeCompanion.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = NodeCompanion.SET_LOCALS;
            NodeUpdates.set(composerImpl, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setHash = NodeCompanion.SET_KEY_HASH;
            NodeUpdates.set(composerImpl, setHash, columnHashValue);
            Function1 initialize = NodeCompanion.INITIALIZE;
            NodeUpdates.run(composerImpl, initialize);
            Function2 setModifier = NodeCompanion.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, columnMaterialized);
            // The poster area fills the card width and is clipped to its bounds and to 8-rounded
            // corners before the card background is drawn.
            Modifier posterModifier = ColorTools.background(ClipModifiers.clip(DrawModifiers.clipToBounds(SizeModifiers.fillMaxWidth(base, 1.0F)), Shapes.rounded(8)), Palette.CARD_BACKGROUND, ListFactory.RECTANGLE);
            MeasurePolicy posterPolicy = BoxLayouts.boxPolicy(AlignmentKeys.TOP_START, false);
            long posterKeyHash = composerImpl.getCompositeKeyHashCode();
            int posterHash = (int) (posterKeyHash ^ posterKeyHash >>> 32);
            CompositionLocalMap posterLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier posterMaterialized = ModifierMaterializer.materialize(composerImpl, posterModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setPolicy, posterPolicy);
            NodeUpdates.set(composerImpl, setLocals, posterLocals);
            ComposeHelpers.setKeyHash(posterHash, composerImpl, setHash, composerImpl, initialize);
            NodeUpdates.set(composerImpl, setModifier, posterMaterialized);
            // A missing poster leaves the box without an image. Separate group keys mark the two
            // branches.
            if (mediaCard.poster != null) {
                composerImpl.startReplaceGroup(435173462);
                ContentScale crop = ContentScales.CROP;
                Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                Widgets.asyncImage(mediaCard.poster, mediaCard.title, fillMaxSize, null, crop, composerImpl, 1573248, 4024);
            } else {
                composerImpl.startReplaceGroup(421390552);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            long titleColor = Colors.WHITE;
            long titleSize = Units.sp(12);
            FontWeight medium = FontWeights.MEDIUM;
            Modifier titleModifier = ModifierFactory.padding(base, 0.0F, 5, 0.0F, 0.0F, 13);
            // The title has 5 top padding, 12 sp, medium weight, and at most two lines.
            Texts.text(mediaCard.title, titleModifier, titleColor, titleSize, null, medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 1597872, 24960,
                    241576);
            long subtitleColor = ColorTools.color(4287336608L);
            long subtitleSize = Units.sp(11);
            // The year sits directly under the title, and the endNode below closes the card
            // column.
            Texts.text(mediaCard.year, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0,
                    262122);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> { showSmallPlayerCard(mediaCard, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a compact profile header in a full-width column. A row holds a 108×162 photo and an
     * info column with the label, name, and one text per available fact, followed by the loading
     * line, the biography, and a "Bilinen işleri" heading.
     */
    public static final void showPlayerHeader(Person player, boolean wideLayout, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1659885522);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(player) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only the player's bit group is considered when deciding whether the body may be skipped.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier base = ModifierCompanion.BASE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            Arrangement.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = AlignmentKeys.START;
            MeasurePolicy columnPolicy = Columns.columnPolicy(top, start, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int columnHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, fullWidth);
            ComposeNodes.companion.getClass();
            Function0 constructor = NodeCompanion.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = NodeCompanion.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = NodeCompanion.SET_LOCALS;
            NodeUpdates.set(composerImpl, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setHash = NodeCompanion.SET_KEY_HASH;
            NodeUpdates.set(composerImpl, setHash, columnHashValue);
            Function1 initialize = NodeCompanion.INITIALIZE;
            NodeUpdates.run(composerImpl, initialize);
            Function2 setModifier = NodeCompanion.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, columnMaterialized);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Alignment.Vertical centerVertically = AlignmentKeys.CENTER_VERTICALLY;
            // The row places the photo and info column from the start, with both centred
            // vertically.
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composerImpl, 48);
            long rowKeyHash = composerImpl.getCompositeKeyHashCode();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setPolicy, rowPolicy);
            NodeUpdates.set(composerImpl, setLocals, rowLocals);
            ComposeHelpers.setKeyHash(rowHash, composerImpl, setHash, composerImpl, initialize);
            NodeUpdates.set(composerImpl, setModifier, rowMaterialized);
            // The photo box is 108 by 162.
            Modifier photoSize = SizeModifiers.height(SizeModifiers.width(base, 108), 162);
            float spacing = 14;
            // The spacing value 14 is reused for the photo's corner radius and for the top padding
            // of the loading line and biography.
            Modifier photoModifier = ColorTools.background(ClipModifiers.clip(photoSize, Shapes.rounded(spacing)), Palette.CARD_BACKGROUND, ListFactory.RECTANGLE);
            MeasurePolicy photoPolicy = BoxLayouts.boxPolicy(AlignmentKeys.TOP_START, false);
            long photoKeyHash = composerImpl.getCompositeKeyHashCode();
            int photoHash = (int) (photoKeyHash ^ photoKeyHash >>> 32);
            CompositionLocalMap photoLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier photoMaterialized = ModifierMaterializer.materialize(composerImpl, photoModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setPolicy, photoPolicy);
            NodeUpdates.set(composerImpl, setLocals, photoLocals);
            ComposeHelpers.setKeyHash(photoHash, composerImpl, setHash, composerImpl, initialize);
            NodeUpdates.set(composerImpl, setModifier, photoMaterialized);
            String name = player.name;
            if (player.imageUrl != null) {
                composerImpl.startReplaceGroup(-2126697609);
                ContentScale crop = ContentScales.CROP;
                Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                // The photo only appears when imageUrl is set; otherwise the rounded box shows
                // just its background.
                Widgets.asyncImage(player.imageUrl, name, fillMaxSize, null, crop, composerImpl, 1573248, 4024);
            } else {
                composerImpl.startReplaceGroup(-2132844940);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // A 16 spacer separates the photo from the info column.
            Widgets.spacer(composerImpl, SizeModifiers.width(base, 16));
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set makes the info column take all row width left after the
            // photo and spacer.
            LayoutWeightElement weight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy infoPolicy = Columns.columnPolicy(top, start, composerImpl, 0);
            long infoKeyHash = composerImpl.getCompositeKeyHashCode();
            int infoHash = (int) (infoKeyHash ^ infoKeyHash >>> 32);
            CompositionLocalMap infoLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ModifierMaterializer.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setPolicy, infoPolicy);
            NodeUpdates.set(composerImpl, setLocals, infoLocals);
            ComposeHelpers.setKeyHash(infoHash, composerImpl, setHash, composerImpl, initialize);
            NodeUpdates.set(composerImpl, setModifier, infoMaterialized);
            // The "OYUNCU" label uses 1.8 letter spacing here, against 2 in the wide panel.
            Texts.text("OYUNCU", null, ColorTools.color(4287336608L), Units.sp(10), null, FontWeights.SEMI_BOLD, null, Units.spOf(1.8), null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 102261126, 0, 261802);
            Widgets.spacer(composerImpl, SizeModifiers.height(base, 4));
            long nameColor = Colors.WHITE;
            long nameSize = Units.sp(24);
            long nameLineHeight = Units.sp(27);
            // The name is drawn bold at 24 sp with a 27 sp line height.
            Texts.text(name, null, nameColor, nameSize, null, FontWeights.BOLD, null, 0L, null, null, nameLineHeight, 0, false, 0, 0, null, null, composerImpl, 1597824, 48,
                    260010);
            String birthDate = player.birthDate;
            String birthText = formatDate(birthDate);
            String placeText = null;
            String deathDate = player.deathDate;
            // Present and absent fact branches use group keys one apart, so switching between them
            // replaces the group instead of reusing the wrong slots.
            if (birthText == null) {
                composerImpl.startReplaceGroup(-1394445739);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1394445738);
                // Same age rule as the wide panel: an age appears only when the birth date parses
                // and there is no death date.
                Number age = computeAge(birthDate, deathDate);
                String ageText;
                if (age != null) {
                    // The age is only shown for living players
                    if (deathDate != null) {
                        age = null;
                    }
                    if (age != null) {
                        ageText = " \u00b7 " + age.intValue() + " ya\u015f\u0131nda";
                        if (ageText == null) {
                            ageText = "";
                        }
                    } else {
                        ageText = "";
                    }
                } else {
                    ageText = "";
                }
                String birthLine = birthText.concat(ageText);
                long birthColor = ColorTools.color(4289639362L);
                long birthSize = Units.sp(12);
                // The birth line is drawn on its own 12 sp line, 6 below the name, instead of
                // being joined with the other facts.
                Texts.text(birthLine, ModifierFactory.padding(base, 0.0F, 6, 0.0F, 0.0F, 13), birthColor, birthSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composerImpl, 25008, 0, 262120);
                composerImpl.endReplaceGroup();
            }
            String deathText = formatDate(deathDate);
            if (deathText == null) {
                composerImpl.startReplaceGroup(-1394187075);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1394187074);
                // A death date that formatDate can read adds a separate "Ölüm: " (death) line.
                String deathLine = "\u00d6l\u00fcm: ".concat(deathText);
                long deathColor = ColorTools.color(4289639362L);
                long deathSize = Units.sp(12);
                Texts.text(deathLine, null, deathColor, deathSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0,
                        262122);
                composerImpl.endReplaceGroup();
            }
            String birthPlace = player.birthPlace;
            if (birthPlace != null) {
                // The place is reduced to its first and last trimmed comma parts, the same rule
                // used in showPlayerDetails.
                Iterable placeParts = StringsKt.split(birthPlace, new String[]{","}, false, 0);
                ArrayList trimmedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(placeParts, 10));
                for (String part : (Iterable<String>) placeParts) {
                    trimmedParts.add(StringsKt.trim(part).toString());
                }
                // Keep only the first and the last part of the place
                if (trimmedParts.size() >= 2) {
                    Object first = CollectionsKt.first(trimmedParts);
                    Object last = CollectionsKt.last(trimmedParts);
                    placeText = first + ", " + last;
                } else {
                    placeText = (String) CollectionsKt.firstOrNull(trimmedParts);
                }
            }
            if (placeText == null) {
                composerImpl.startReplaceGroup(-1393987094);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1393987093);
                Texts.text(placeText, null, ColorTools.color(4289639362L), Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 24960, 0, 262122);
                composerImpl.endReplaceGroup();
            }
            // The first endNode closes the info column and the second closes the row, so the
            // following content spans the full header width again.
            composerImpl.endNode();
            composerImpl.endNode();
            if (player.biographyLoading) {
                composerImpl.startReplaceGroup(1801651428);
                // The loading line is padded by spacing and passed changed = 6, so its modifier is
                // treated as static.
                showLoadingText(ModifierFactory.padding(base, 0.0F, spacing, 0.0F, 0.0F, 13), composerImpl, 6);
            } else {
                composerImpl.startReplaceGroup(9332810);
            }
            composerImpl.endReplaceGroup();
            String biography = player.biography;
            if (!StringsKt.isBlank(biography)) {
                composerImpl.startReplaceGroup(1801654672);
                // The biography fills the width below the row and is limited by heightIn to at
                // most 114 tall. Blank text shows nothing.
                ModifierFactory.expandableText(biography, ColorTools.color(4291415512L), Units.sp(13), Units.sp(19),
                        SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierFactory.padding(base, 0.0F, spacing, 0.0F, 0.0F, 13), 1.0F), 0.0F, 114, 1), 0.0F, 0L, composerImpl, 28080);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(9332810);
                composerImpl.endReplaceGroup();
            }
            // The header only draws the heading for known works; no row of works is emitted here.
            if (!player.knownWorks.isEmpty()) {
                composerImpl.startReplaceGroup(16902111);
                long worksColor = Colors.WHITE;
                long worksSize = Units.sp(17);
                FontWeight semiBold = FontWeights.SEMI_BOLD;
                Texts.text("Bilinen i\u015fleri", ModifierFactory.padding(base, 0.0F, 18, 0.0F, 2, 5), worksColor, worksSize, null, semiBold, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composerImpl, 1597878, 0, 262056);
            } else {
                composerImpl.startReplaceGroup(9332810);
            }
            composerImpl.endReplaceGroup();
            // This endNode closes the outer full-width column.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> { showPlayerHeader(player, wideLayout, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    // Turns "yyyy-MM-dd" into "day month-name year"; other shapes give null
    public static final String formatDate(String date) {
        // For example, "1987-06-24" splits into 1987, 06 and 24. "06" parses to 6, which selects
        // index 5, the sixth entry of monthNames, and the result is day, month name and year
        // joined by single spaces.
        String formatted = null;
        if (date != null) {
            List dateParts = StringsKt.split(date, new String[]{"-"}, false, 0);
            // Inputs with fewer or more than two dashes are dropped here, which is what makes the
            // result null.
            if (dateParts.size() != 3) {
                dateParts = null;
            }
            if (dateParts != null) {
                String year = (String) dateParts.get(0);
                String month = (String) dateParts.get(1);
                // The day passes through toIntOrNull, so a leading zero such as "05" prints as 5.
                Integer day = StringsKt.toIntOrNull((String) dateParts.get(2));
                Integer monthNumber = StringsKt.toIntOrNull(month);
                // A month number of 13, or a month part that is not a number (treated as 0), falls
                // outside the list. getOrNull then returns null, and the month text becomes empty.
                String monthName = (String) CollectionsKt.getOrNull(monthNames, (monthNumber != null ? monthNumber.intValue() : 0) - 1);
                String monthText = monthName == null ? "" : monthName;
                // The year part is used exactly as written, without parsing.
                formatted = day + " " + monthText + " " + year;
            }
        }
        return formatted;
    }

    // Whole years from the birth date to the death date, or to today; null when a date can't be parsed
    public static final Integer computeAge(String birthDate, String deathDate) {
        // Returns null when birthDate is null or either date fails to parse. The death date, when
        // present, replaces today as the end point.
        Integer age = null;
        Object years = null;
        if (birthDate != null) {
            // Only the first ten characters are kept, so a value carrying a time after the date
            // still parses as a date. Shorter strings are kept whole and have to parse as they
            // are.
            String start = StringsKt.take(birthDate, 10);
            String end;
            if (deathDate != null) {
                end = StringsKt.take(deathDate, 10);
            } else {
                // Without a death date, the end point is today's date in the system default time
                // zone, written in ISO form so LocalDate.parse can read it back.
                end = LocalDate.now().toString();
                Intrinsics.checkNotNullExpressionValue(end, "toString(...)");
            }
            Object result;
            try {
                // Period.getYears counts only whole years. One day short of a birthday still
                // counts the previous year, and an end date before the start gives a negative
                // number.
                result = Period.between(LocalDate.parse(start), LocalDate.parse(end)).getYears();
            } catch (Throwable e) {
                // Any throwable, including a parse error from either date, is wrapped as a Result
                // failure instead of propagating.
                result = ResultKt.createFailure(e);
            }
            // A failure leaves years null, so the caller shows no age. A success stores the boxed
            // year count.
            if (!(result instanceof Result.Failure)) {
                years = result;
            }
            age = (Integer) years;
        }
        return age;
    }
}
