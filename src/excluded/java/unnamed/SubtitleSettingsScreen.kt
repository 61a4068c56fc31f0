/*
 * Renders the subtitle settings panel as a composable function object. When sizeState.value is
 * false it lays out the main menu: a customize row, timing rows, then one list built from three
 * sources in a fixed order (the player's text track groups, an optional recommended row and the
 * caller's turkishTracks triples). When it is true it shows the style editor instead. A single
 * flag, noneSelected, is carried through the list loops in that order so that at most one rendered
 * row receives fallbackAction as its focus target. Click handlers are action objects capturing
 * player, trackState, sizeState or the caller's callbacks, created anew only when the checks
 * beside them report a change or the value read back equals hu.a.
 */
package unnamed

import androidx.media3.common.Format
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.R
import java.util.Locale

/**
 * The turkishTracks triples are used as (id passed to onTrackSelect and compared with
 * selectedLanguage, row title, row description). fallbackAction is handed to at most one list row
 * as its focus target and also to the Boyut section. Implementing Function2 lets callers invoke an
 * instance like a lambda with a composer and an int.
 */
class SubtitleSettingsScreen(
    val style: BufferSettings,
    val backgroundName: String,
    val timingText: String,
    val onTimingClick: () -> Unit,
    val delayMillis: Int,
    val onClearDelay: (Int) -> Unit,
    val fallbackAction: bO,
    val player: ExoPlayer?,
    val selectedLanguage: String?,
    val showRecommended: Boolean,
    val onRecommendedSelect: () -> Unit,
    val turkishTracks: List<Triple<String, String, String?>>,
    val searchingOthers: Boolean,
    val sizeState: Nj0<Boolean>,
    val trackState: Nj0<Int>,
    val onTrackSelect: (String) -> Unit,
    val colorState: (BufferSettings) -> Unit,
    val edgeOptions: List<String>,
) : Function2<iu?, Int, Unit> {
    /**
     * The int argument is only tested through its two low bits. The cast throws when composer is
     * null or is not a GQ.
     */
    override fun invoke(composer: iu?, i: Int) {
        val composerImpl = composer as GQ
        if (composerImpl.S(i and 1, (i and 3) != 2)) {
            val modifier = ei0.a
            val insetModifier = J2.O(modifier, J2.J(composerImpl), 14)
            val spacing = 6f
            val columnModifier = J2.F(insetModifier, 0.0f, spacing, 1)
            val verticalArrangement = re.c
            val horizontalAlignment = kr.v
            val columnPolicy = Or.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
            val columnHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.l()
            val columnMaterialized = tm0.U(composerImpl, columnModifier)
            val nodeFactory = Xt.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            // The same five updaters, in this same order, are reused for the row and sections
            // layouts of the style editor below, so any change here has to be mirrored there.
            val policyUpdater = Xt.f
            up0.q(composerImpl, policyUpdater, columnPolicy)
            val localsUpdater = Xt.e
            up0.q(composerImpl, localsUpdater, columnLocals)
            val hashUpdater = Xt.g
            up0.q(composerImpl, hashUpdater, columnHash)
            val hashSetter = Xt.h
            up0.p(composerImpl, hashSetter)
            val modifierUpdater = Xt.d
            up0.q(composerImpl, modifierUpdater, columnMaterialized)
            val sizeState = this.sizeState
            // customizing picks the branch: false renders the main menu and true the style editor.
            // Both branches hand a MenuStateAction built over sizeState to a clickable control
            // (the customize row here and the back control there).
            val customizing = sizeState.value
            val emptyValue = hu.a
            val style = this.style
            val fallbackAction = this.fallbackAction
            if (!customizing) {
                composerImpl.a0(1001750042)
                // With size 24 and backgroundName "Siyah" this reads "Boyut 24 · Siyah zemin".
                val summary = "Boyut ${style.size} \u00b7 ${backgroundName} zemin"
                val settingsIcon = R.drawable.exo_ic_settings
                var openCustomize = composerImpl.P()
                // This action captures only sizeState, so it has no change check and is created
                // only when the value read back equals hu.a.
                if (openCustomize === emptyValue) {
                    openCustomize = MenuStateAction(28, sizeState)
                    composerImpl.l0(openCustomize)
                }
                SubtitleMenu.settingsRow("\u00d6zelle\u015ftir", summary, settingsIcon, null, openCustomize as () -> Unit, composerImpl, 24582, 8)
                val speedIcon = R.drawable.exo_ic_speed
                val onTimingClick = this.onTimingClick
                val timingChanged = composerImpl.f(onTimingClick)
                var timingAction = composerImpl.P()
                if (timingChanged || timingAction === emptyValue) {
                    timingAction = ActionWrapper(onTimingClick, 26)
                    composerImpl.l0(timingAction)
                }
                SubtitleMenu.settingsRow("Zamanlama", timingText, speedIcon, null, timingAction as () -> Unit, composerImpl, 6, 8)
                // The reset row appears for any nonzero delay, positive or negative; its action
                // wraps onClearDelay, which takes an Int.
                if (delayMillis != 0) {
                    composerImpl.a0(-1491694725)
                    val onClearDelay = this.onClearDelay
                    val clearChanged = composerImpl.f(onClearDelay)
                    var clearAction = composerImpl.P()
                    if (clearChanged || clearAction === emptyValue) {
                        clearAction = CallbackAction(20, onClearDelay)
                        composerImpl.l0(clearAction)
                    }
                    SubtitleMenu.settingsRow("Zamanlamay\u0131 s\u0131f\u0131rla", "Gecikmeyi kald\u0131r", null, null, clearAction as () -> Unit, composerImpl, 54, 12)
                } else {
                    composerImpl.a0(656682253)
                }
                composerImpl.p(false)
                val sidePadding = 16f
                El.a(ho.m(xO0.h(xO0.f(J2.E(modifier, sidePadding, spacing), 1.0f), 1f), ho.d(704643071), vZ.j), composerImpl, 6)
                val captionColor = ho.e(2583691263L)
                val captionSize = In0.t(12)
                val headerWeight = UO.e
                val letterSpacing = In0.s(0.6)
                KW0.b("ALTYAZI", J2.H(modifier, sidePadding, 8f, 0.0f, spacing, 4), captionColor, captionSize, null, headerWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 102261174, 0, 261800)
                val trackState = this.trackState
                SubtitleMenu.readState(trackState)
                val player = this.player
                // Only text track groups (type 3) are listed.
                val textGroups: List<Tracks.Group>? = player?.currentTracks?.groups?.filter { it.type == 3 }
                // With no player or no text groups the list is empty, anySelected is false and the
                // Off row is shown as selected.
                val subtitleGroups = textGroups ?: emptyList()
                val anySelected = subtitleGroups.any { group -> (0 until group.length).any { group.isTrackSelected(it) } }
                // noneSelected starts true only when no text track is selected. From here on it
                // also means that the focus target has already been handed out, so the Off row,
                // the track loop and the Turkish track loop must keep this order.
                var noneSelected = !anySelected
                // Since anySelected already implies a non-empty list, the Off row takes
                // fallbackAction exactly when it is the selected row.
                val offFocus = if (anySelected && subtitleGroups.isNotEmpty()) null else fallbackAction
                val playerChanged = composerImpl.h(player)
                var offAction = composerImpl.P()
                if (playerChanged || offAction === emptyValue) {
                    // The Off action captures player and trackState and is recreated when player
                    // changes.
                    offAction = PlayerStateAction(22, player, trackState)
                    composerImpl.l0(offAction)
                }
                SubtitleMenu.optionRow("Kapal\u0131", "Altyaz\u0131 g\u00f6sterilmez", noneSelected, offFocus, offAction as () -> Unit, composerImpl, 54, 0)
                composerImpl.a0(-1491652490)
                val selectedLanguage = this.selectedLanguage
                val turkishTracks = this.turkishTracks
                for (group in subtitleGroups) {
                    composerImpl.a0(-1491651303)
                    val length = group.length
                    for (index in 0 until length) {
                        composerImpl.a0(-2059497848)
                        val format: Format = group.mediaTrackGroup.getFormat(index)
                        val trackSelected = group.isTrackSelected(index)
                        // Only the first selected track receives the focus requester.
                        val focusThis = trackSelected && !noneSelected
                        // Setting the flag here stops every later selected track, and every
                        // Turkish track row, from also claiming focus.
                        if (focusThis) {
                            noneSelected = true
                        }
                        // Only a label equal to this exact string marks the backup track; the
                        // comparison is case and space sensitive.
                        val isBackup = format.label == "T\u00fcrk\u00e7e (yedek)"
                        // Once selectedLanguage is set the backup row is hidden and the
                        // recommended row below stands in for it. If this hidden track had just
                        // claimed focus, the claim is undone so a matching Turkish track row can
                        // take it instead.
                        if (isBackup && selectedLanguage != null) {
                            if (focusThis) {
                                noneSelected = false
                            }
                            composerImpl.p(false)
                        } else {
                            var title: String
                            if (isBackup) {
                                // The backup is numbered "Türkçe 1" only when turkishTracks will
                                // add further Turkish rows after it.
                                title = if (turkishTracks.isNotEmpty()) "T\u00fcrk\u00e7e 1" else "T\u00fcrk\u00e7e"
                            } else {
                                // Example: " en-GB " becomes "en-gb". A blank code or "und" gives
                                // null, so the title falls back to the format label.
                                val code = format.language?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() && it != "und" }
                                var displayLanguage: String? = null
                                if (code != null) {
                                    // Only the part before the first '-' is looked up, with the
                                    // name given in Turkish. A result that is blank or just echoes
                                    // the code, as Locale returns for codes it has no name for, is
                                    // discarded. The first letter is title-cased with Turkish
                                    // rules. For "xx-forced", "xx" echoes back, so displayLanguage
                                    // stays null.
                                    displayLanguage = Locale(code.substringBefore('-'))
                                        .getDisplayLanguage(Locale("tr"))
                                        .takeUnless { it.isBlank() || it.equals(code.substringBefore('-'), ignoreCase = true) }
                                        ?.replaceFirstChar { it.titlecase(Locale("tr")) }
                                }
                                // A track counts as forced if its normalized language code
                                // contains "forced", or its label contains "zorunlu" or "forced"
                                // in any letter case.
                                val forced = (code != null && code.contains("forced")) ||
                                    format.label?.contains("zorunlu", ignoreCase = true) == true ||
                                    format.label?.contains("forced", ignoreCase = true) == true
                                title = if (displayLanguage == null) {
                                    format.label?.takeUnless { it.isBlank() } ?: "Di\u011fer altyaz\u0131"
                                } else {
                                    displayLanguage
                                }
                                // The "(zorunlu)" suffix is added only to a resolved language
                                // name, never to a label or "Diğer altyazı" fallback. The
                                // "xx-forced" example above therefore shows its plain label.
                                if (forced && displayLanguage != null) {
                                    title = title + " (zorunlu)"
                                }
                            }
                            val subtitle = if (isBackup) "\u00d6nerilen \u00b7 s\u00fcresi videoya g\u00f6re se\u00e7ildi"
                            else "Kayna\u011f\u0131n kendi altyaz\u0131s\u0131"
                            // focusThis is true for at most one track across all groups, because
                            // claiming it sets noneSelected.
                            val focusRequester = if (focusThis) fallbackAction else null
                            // `or` runs all three checks, unlike `||`; the select action is
                            // recreated when player, group or index changes.
                            val itemChanged = composerImpl.h(player) or composerImpl.h(group) or composerImpl.d(index)
                            var selectAction = composerImpl.P()
                            if (itemChanged || selectAction === emptyValue) {
                                selectAction = TrackSelectAction(player, group, index, trackState)
                                composerImpl.l0(selectAction)
                            }
                            SubtitleMenu.optionRow(title, subtitle, trackSelected, focusRequester, selectAction as () -> Unit, composerImpl, 0, 0)
                            composerImpl.p(false)
                        }
                    }
                    composerImpl.p(false)
                }
                composerImpl.p(false)
                // The recommended row takes the place of the hidden backup row: it shows only when
                // selectedLanguage is set and showRecommended is true. It is never marked selected
                // and never takes focus.
                if (selectedLanguage != null && showRecommended) {
                    composerImpl.a0(1005081612)
                    val onRecommendedSelect = this.onRecommendedSelect
                    val recommendedChanged = composerImpl.f(onRecommendedSelect)
                    var recommendedAction = composerImpl.P()
                    if (recommendedChanged || recommendedAction === emptyValue) {
                        recommendedAction = ActionStateAction(onRecommendedSelect, trackState, 3)
                        composerImpl.l0(recommendedAction)
                    }
                    SubtitleMenu.optionRow("T\u00fcrk\u00e7e 1", "\u00d6nerilen \u00b7 s\u00fcresi videoya g\u00f6re se\u00e7ildi",
                        false, null, recommendedAction as () -> Unit, composerImpl, 438, 8)
                } else {
                    composerImpl.a0(656682253)
                }
                composerImpl.p(false)
                // This is recomputed from the player rather than taken from the loop above. A
                // Turkish track row counts as selected only when the player has the backup track
                // selected and selectedLanguage equals that row's id.
                val backupSelected = subtitleGroups.any { group ->
                    (0 until group.length).any {
                        group.isTrackSelected(it) && group.mediaTrackGroup.getFormat(it).label == "T\u00fcrk\u00e7e (yedek)"
                    }
                }
                composerImpl.a0(-1491582157)
                // Example: the backup is selected, selectedLanguage is "b" and the ids are "a" and
                // "b". anySelected is true, so noneSelected starts false. The hidden backup claims
                // focus and then releases it, row "a" is unselected, and row "b" is selected and,
                // with noneSelected still false, gets fallbackAction.
                for (track in turkishTracks) {
                    val id = track.first
                    val name = track.second
                    val description = track.third
                    val selected = backupSelected && selectedLanguage == id
                    val trackFocus = if (selected && !noneSelected) fallbackAction else null
                    if (trackFocus != null) {
                        noneSelected = true
                    }
                    val onTrackSelect = this.onTrackSelect
                    // The action is recreated when onTrackSelect or the id changes; it captures
                    // the id and trackState.
                    val trackChanged = composerImpl.f(onTrackSelect) or composerImpl.f(id)
                    var trackAction = composerImpl.P()
                    if (trackChanged || trackAction === emptyValue) {
                        trackAction = CallbackStateAction(onTrackSelect, id, trackState, 15)
                        composerImpl.l0(trackAction)
                    }
                    SubtitleMenu.optionRow(name, description, selected, trackFocus, trackAction as () -> Unit, composerImpl, 0, 8)
                }
                composerImpl.p(false)
                // While searchingOthers is true, a caption follows the Turkish rows, indented 48
                // so it lines up under them.
                if (searchingOthers) {
                    composerImpl.a0(1005789528)
                    val searchingColor = ho.e(2583691263L)
                    val searchingSize = In0.t(12)
                    KW0.b("Ba\u015fka T\u00fcrk\u00e7e altyaz\u0131lar aran\u0131yor\u2026", J2.H(modifier, 48f, 4f, 0.0f, spacing, 4),
                        searchingColor, searchingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 25014, 0,
                        262120)
                } else {
                    composerImpl.a0(656682253)
                }
                composerImpl.p(false)
                composerImpl.p(false)
            } else {
                // The style editor stacks a header row (back control and "Özelleştir" title) above
                // a column of five sections spaced 16 apart. The same node sequence as the outer
                // column is used for each.
                composerImpl.a0(1006095188)
                val verticalAlignment = kr.t
                val rowModifier = J2.H(modifier, 4f, 0.0f, 12f, spacing, 2)
                val rowPolicy = kG0.a(re.a, verticalAlignment, composerImpl, 48)
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.l()
                val rowMaterialized = tm0.U(composerImpl, rowModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                up0.q(composerImpl, policyUpdater, rowPolicy)
                up0.q(composerImpl, localsUpdater, rowLocals)
                bu.S(rowHash, composerImpl, hashUpdater, composerImpl, hashSetter)
                up0.q(composerImpl, modifierUpdater, rowMaterialized)
                var closeCustomize = composerImpl.P()
                if (closeCustomize === emptyValue) {
                    // This action also captures only sizeState and is created once, when the value
                    // read back equals hu.a.
                    closeCustomize = MenuStateAction(29, sizeState)
                    composerImpl.l0(closeCustomize)
                }
                AY.b(closeCustomize as () -> Unit, xO0.m(modifier, 44f), false, null, null, null, ty.g, composerImpl, 1572918, 60)
                KW0.b("\u00d6zelle\u015ftir", null, vr.c, In0.t(17), null, UO.e, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 1597830, 0, 262058)
                composerImpl.p(true)
                val sectionSpacing = 16f
                val sectionsModifier = J2.F(modifier, sectionSpacing, 0.0f, 2)
                val sectionsPolicy = Or.a(re.g(sectionSpacing), horizontalAlignment, composerImpl, 6)
                val sectionsHash = composerImpl.T.hashCode()
                val sectionsLocals = composerImpl.l()
                val sectionsMaterialized = tm0.U(composerImpl, sectionsModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                up0.q(composerImpl, policyUpdater, sectionsPolicy)
                up0.q(composerImpl, localsUpdater, sectionsLocals)
                bu.S(sectionsHash, composerImpl, hashUpdater, composerImpl, hashSetter)
                up0.q(composerImpl, modifierUpdater, sectionsMaterialized)
                val colorState = this.colorState
                // Every section content object is given style and the colorState callback. Boyut
                // alone also receives fallbackAction, and Arka plan receives edgeOptions in its
                // place.
                SubtitleMenu.section("Boyut", uz.U(-68280511, StyleSectionContent(fallbackAction, colorState, style, 4), composerImpl), composerImpl, 54)
                SubtitleMenu.section("Yaz\u0131 rengi", uz.U(705071274, StyleOptionContent(0, style, colorState), composerImpl), composerImpl, 54)
                SubtitleMenu.section("Arka plan", uz.U(-1828679351, StyleSectionContent(edgeOptions, style, colorState, 5), composerImpl), composerImpl, 54)
                SubtitleMenu.section("Kenar", uz.U(-67462680, StyleOptionContent(1, style, colorState), composerImpl), composerImpl, 54)
                // The section title embeds style.bottomPercent; 12 gives "Konum · alttan %12".
                SubtitleMenu.section("Konum \u00b7 alttan %" + style.bottomPercent, uz.U(1693753991, StyleOptionContent(colorState, style), composerImpl), composerImpl, 48)
                val noteColor = ho.e(2583691263L)
                val noteSize = In0.t(12)
                KW0.b("De\u011fi\u015fiklik videoda hemen g\u00f6r\u00fcn\u00fcr, t\u00fcm i\u00e7eriklerde ge\u00e7erli olur.",
                    J2.H(modifier, 0.0f, 0.0f, 0.0f, 10f, 7), noteColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 25014, 0, 262120)
                composerImpl.p(true)
                composerImpl.p(false)
            }
            composerImpl.p(true)
        } else {
            composerImpl.V()
        }
    }
}
