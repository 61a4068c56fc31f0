/*
 * Parameterless action whose kind, set by the constructor used, picks one of six behaviours. These
 * are launching a rank or content loader, saving search state, renaming a list entry, rescaling
 * and swapping subtitle text, and moving playback from the cast player back to the local player.
 * first, second and third hold different types per kind and are cast back in invoke, so each kind
 * must come with the constructor that fills those fields to match.
 */
package unnamed;

import android.content.Context;

import androidx.media3.cast.CastPlayer;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class StateAction implements iQ {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Nj0 primaryState;
    public final Nj0 secondaryState;

    public StateAction(Kw coroutineScope, Payload payload, jQ callback, Nj0 mutableState, Nj0 mutableState2) {
        this.kind = 1;
        this.third = coroutineScope;
        this.first = payload;
        this.second = callback;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    /**
     * Generic form that stores five states; invoke's kind 4 and default branches read all three
     * extra slots as states.
     */
    public StateAction(Nj0 mutableState, Nj0 mutableState2, Nj0 mutableState3, Nj0 mutableState4, Nj0 mutableState5, int i) {
        this.kind = i;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.first = mutableState3;
        this.second = mutableState4;
        this.third = mutableState5;
    }

    public StateAction(Rank rank, ComponentHost componentHost, Kw coroutineScope, Nj0 mutableState, Nj0 mutableState2) {
        this.kind = 0;
        this.first = rank;
        this.second = componentHost;
        this.third = coroutineScope;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    public StateAction(String str, Nj0 mutableState, Nj0 mutableState2, Nj0 mutableState3, Nj0 mutableState4) {
        this.kind = 2;
        this.first = str;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.second = mutableState3;
        this.third = mutableState4;
    }

    public StateAction(Context context, ContextHolder contextHolder, Nj0 mutableState, Nj0 mutableState2, Nj0 mutableState3) {
        this.kind = 3;
        this.first = context;
        this.second = contextHolder;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.third = mutableState3;
    }

    @Override
    public final Object invoke() {
        long l = 0L;
        Nj0 mutableState = this.secondaryState;
        Nj0 mutableState2 = this.primaryState;
        K21 unit = K21.a;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            // Puts the rank value in primaryState and in RankStore.ranks under the host id, then
            // launches StateListLoader with secondaryState in the scope held in third.
            case 0:
                Rank rank = (Rank) obj3;
                int i = rank.value;
                mutableState2.setValue(i);
                HashMap hashMap = RankStore.ranks;
                ComponentHost componentHost = (ComponentHost) obj2;
                RankStore.ranks.put(componentHost.id, i);
                Y5.I((Kw) obj, null, null, new StateListLoader(componentHost, rank, mutableState, null), 3);
                return unit;
            case 1:
                // Only launches ContentLoader with the payload, the callback and both states.
                Y5.I((Kw) obj, null, null, new ContentLoader((Payload) obj3, (jQ) obj2, mutableState2, mutableState, null), 3);
                return unit;
            case 2:
                // An empty result list leaves the saved SearchState untouched.
                if (!((List) mutableState2.getValue()).isEmpty()) {
                    // When vZ.j(SearchState.query, first) is false, scroll index, focus index and
                    // scroll offset restart at 0, -1 and 0 before the new query is stored.
                    if (!vZ.j(SearchState.query, (String) obj3)) {
                        SearchState.scrollIndex = 0;
                        SearchState.focusIndex = -1;
                        SearchState.scrollOffset = 0;
                    }
                    SearchState.query = (String) obj3;
                    SearchState.results = (List) mutableState2.getValue();
                    // Position comes from secondaryState, offset from second and the flag from
                    // third.
                    SearchState.savedPosition = ((Number) mutableState.getValue()).intValue();
                    SearchState.savedOffset = ((Number) ((Nj0) obj2).getValue()).intValue();
                    SearchState.savedFlag = (Boolean) ((Nj0) obj).getValue();
                }
                return unit;
            case 3:
                ListRepository listRepository = ListRepository.INSTANCE;
                ContextHolder contextHolder = (ContextHolder) obj2;
                String ad = ((AdHolder) mutableState2.getValue()).item.name;
                Context context = (Context) obj3;
                // The name is JR0.D0 of the item's name with each whitespace run collapsed to one
                // space, so "a \t b" becomes "a b", then passed to JR0.B0 with 40.
                String trimmed = JR0.D0(ad).toString();
                Pattern compile = Pattern.compile("\\s+");
                String replaceAll = compile.matcher(trimmed).replaceAll(" ");
                String name = JR0.B0(40, replaceAll);
                List<ContextHolder> holders = ListRepository.load(context);
                long j = contextHolder.id;
                ContextHolder contextHolder2 = null;
                // Finds the stored holder with the same id; if none is found, or the name is
                // empty, secondaryState becomes TRUE.
                Iterator<ContextHolder> it = holders.iterator();
                while (it.hasNext()) {
                    ContextHolder next = it.next();
                    if (next.id == j) {
                        contextHolder2 = next;
                        break;
                    }
                }
                if (contextHolder2 != null && name.length() != 0) {
                    // a name already used by another entry is rejected
                    boolean duplicate = false;
                    if (!holders.isEmpty()) {
                        Iterator<ContextHolder> it2 = holders.iterator();
                        while (it2.hasNext()) {
                            ContextHolder contextHolder3 = it2.next();
                            // The check ignores case and skips the entry being renamed, so "music"
                            // clashes with another entry's "Music" but not with its own.
                            if (contextHolder3.id != j && contextHolder3.name.equalsIgnoreCase(name)) {
                                duplicate = true;
                                break;
                            }
                        }
                    }
                    if (duplicate) {
                        name = null;
                    } else {
                        String str = contextHolder2.name;
                        // Exact comparison: an unchanged name skips all saving yet still counts as
                        // success, while a case-only change such as "music" to "Music" is written.
                        if (!name.equals(str)) {
                            ArrayList order = ShelfOrder.loadOrder(context);
                            ArrayList arrayList = new ArrayList(pr.j0(order, 10));
                            Iterator it3 = order.iterator();
                            // Slots for which vZ.j(slot, old name) holds take the new name; all
                            // others keep their place.
                            while (it3.hasNext()) {
                                String str2 = (String) it3.next();
                                if (vZ.j(str2, str)) {
                                    str2 = name;
                                }
                                arrayList.add(str2);
                            }
                            Set selected = ShelfOrder.loadSelected(context);
                            // A selected set holding the old name goes through xM0.y with the old
                            // name and then xM0.B with the new one; otherwise it is reused as is.
                            Set updatedSelected = selected.contains(str) ? xM0.B(xM0.y(selected, str), name) : selected;
                            ArrayList arrayList2 = new ArrayList(pr.j0(holders, 10));
                            for (ContextHolder contextHolder4 : holders) {
                                if (contextHolder4.id == j) {
                                    // Only the renamed holder is copied, with the new name and the
                                    // current time.
                                    contextHolder4 = ContextHolder.copy(contextHolder4, name, null, System.currentTimeMillis(), 5);
                                }
                                arrayList2.add(contextHolder4);
                            }
                            // Holders are saved first, then the updated order and selection.
                            ListRepository.save(context, arrayList2, true);
                            ShelfOrder.save(context, arrayList, updatedSelected);
                        }
                    }
                } else {
                    name = null;
                }
                // Failure sets secondaryState to TRUE; success, including an unchanged name,
                // clears third.
                if (name == null) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    ((Nj0) obj).setValue(null);
                }
                return unit;
            case 4:
                // A null subtitle text makes this branch do nothing.
                String str3 = (String) mutableState2.getValue();
                if (str3 != null) {
                    yD0 tagPattern = SubtitleUtils.tagPattern;
                    Player exoPlayer = (ExoPlayer) mutableState.getValue();
                    // Duration is 0 when no player is stored, and a null scale leaves the text
                    // unscaled.
                    Number syncScale = SubtitleUtils.getSyncScale(exoPlayer != null ? exoPlayer.getDuration() : l, str3);
                    if (syncScale != null) {
                        // Only exact 2-2-2-3 digit timecodes match, so 00:01:02.500 does but
                        // 0:01:02.5 does not; each match goes through ScaledTimecodeFormatter with
                        // d, and a null result keeps the original text.
                        double d = syncScale.doubleValue();
                        // rescales every hh:mm:ss.mmm timecode
                        String scaled = new yD0("(\\d{2}):(\\d{2}):(\\d{2})\\.(\\d{3})").e(str3, new ScaledTimecodeFormatter(d));
                        if (scaled != null) {
                            str3 = scaled;
                        }
                    }
                    ((Nj0) obj3).setValue(str3);
                    ((Nj0) obj2).setValue(null);
                    // The player is read again after the states change; with no player the new
                    // text is stored but not pushed to playback.
                    ExoPlayer exoPlayer2 = (ExoPlayer) mutableState.getValue();
                    if (exoPlayer2 != null) {
                        SubtitlePlayer subtitlePlayer = SubtitlePlayer.INSTANCE;
                        SubtitlePlayer.replaceSubtitle(exoPlayer2, SubtitleUtils.shiftAndEncode(((Tq0) (oj0) obj).g(), str3), true);
                    }
                }
                return unit;
            default:
                Object position;
                // A Throwable from reading the cast position is turned into a value by wp0.n; a
                // pF0 result falls back to 0, as does a missing cast player.
                try {
                    ForwardingPlayer castPlayer = (CastPlayer) mutableState2.getValue();
                    position = castPlayer != null ? castPlayer.getCurrentPosition() : 0L;
                } catch (Throwable th) {
                    position = wp0.n(th);
                }
                Long fallback = 0L;
                long j2 = ((Number) (position instanceof pF0 ? fallback : position)).longValue();
                // secondaryState is set to FALSE before the local player takes over.
                mutableState.setValue(Boolean.FALSE);
                PlayerView playerView = (PlayerView) ((Nj0) obj3).getValue();
                gR0 playerState = (Nj0) obj2;
                // If the player view in first exists, it is attached to the player held in second.
                if (playerView != null) {
                    playerView.setPlayer((ExoPlayer) playerState.getValue());
                }
                Player player = (ExoPlayer) playerState.getValue();
                if (player != null) {
                    // Seeks only for a positive position, such as 90000 ms from the cast player;
                    // at 0 the local position is left as is, playback starts either way, and third
                    // then receives a fixed status message.
                    if (j2 > 0L) {
                        player.seekTo(j2);
                    }
                    player.setPlayWhenReady(true);
                }
                ((Nj0) obj).setValue("Yay\u0131n bitti \u2014 telefonda devam ediliyor.");
                int i4 = Constants.DEFAULT;
                return unit;
        }
    }
}
