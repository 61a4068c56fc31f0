/*
 * Runs a suspendable block that filters the available sources and then starts playback with the
 * filtered list. The constructor captures one field per value the block needs, and create copies
 * all of those references into a fresh instance bound to a new continuation. invoke builds that
 * instance and runs invokeSuspend on it straight away. invokeSuspend filters the sources,
 * publishes the result to resultsState, stamps timer with the current time, and passes everything
 * to PlayerScreenKt.launchPlaybackCoroutine. The state holders are shared references, so every
 * instance created from one loader reads and writes the same state objects.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class ItemListLoader extends SuspendBlock implements BinaryFunction {

   public final List sources;
   public final MovieDetail movie;
   public final EpisodeRef episode;
   public final boolean enabled;
   public final String filterText;
   public final long startTime;
   public final MutableState2 resultsState;
   public final ActivityTimer timer;
   public final TaskScope scope;
   public final MutableState2 focusState;
   public final Context context;
   public final MutableState2 searchState;
   public final MutableState2 menuState;
   public final MutableState2 tabState;
   public final MutableState2 refreshState;
   public final MutableState2 syncState;
   public final MutableState2 pageState;
   public final MutableState2 footerState;
   public final MutableState2 cursorState;
   public final MutableState2 retryState;
   public final MutableState2 itemState;
   public final CompositeCallback cache;
   public final MutableState2 lockState;
   public final MutableState2 headerState;
   public final ActivityTimer playbackTimer;
   public final MutableState2 titleState;
   public final MutableState2 selectedState;
   public final MutableState2 sortState;
   public final MutableState2 badgeState;
   public final MutableState2 colorState;
   public final MutableState2 iconState;
   public final MutableState2 labelState;
   public final MutableState2 subtitleState;
   public final MutableState2 actionState;
   public final ActivityTimer idleTimer;
   public final MutableState2 dialogState;
   public final CompositeCallback counterState;
   public final MutableState2 loadingState;
   public final MutableState2 errorState;
   public final Set itemSet;
   public final MutableState2 switchState;
   public final MutableState2 overlayState;
   public final MutableState2 statusState;
   public final MutableState2 messageState;
   public final MutableState2 indexState;
   public final MutableState2 visibleState;

   public ItemListLoader(List sources, MovieDetail movie, EpisodeRef episode, boolean enabled, String filterText, long startTime, MutableState2 resultsState, ActivityTimer timer, TaskScope scope, MutableState2 focusState, Context context, MutableState2 searchState, MutableState2 menuState, MutableState2 tabState, MutableState2 refreshState, MutableState2 syncState, MutableState2 pageState, MutableState2 footerState, MutableState2 cursorState, MutableState2 retryState, MutableState2 itemState, CompositeCallback cache, MutableState2 lockState, MutableState2 headerState, ActivityTimer playbackTimer, MutableState2 titleState, MutableState2 selectedState, MutableState2 sortState, MutableState2 badgeState, MutableState2 colorState, MutableState2 iconState, MutableState2 labelState, MutableState2 subtitleState, MutableState2 actionState, ActivityTimer idleTimer, MutableState2 dialogState, CompositeCallback counterState, MutableState2 loadingState, MutableState2 errorState, Set itemSet, MutableState2 switchState, MutableState2 overlayState, MutableState2 statusState, MutableState2 messageState, MutableState2 indexState, MutableState2 visibleState, ContinuationHandle continuation) {
      super(2, continuation);
      this.sources = sources;
      this.movie = movie;
      this.episode = episode;
      this.enabled = enabled;
      this.filterText = filterText;
      this.startTime = startTime;
      this.resultsState = resultsState;
      this.timer = timer;
      this.scope = scope;
      this.focusState = focusState;
      this.context = context;
      this.searchState = searchState;
      this.menuState = menuState;
      this.tabState = tabState;
      this.refreshState = refreshState;
      this.syncState = syncState;
      this.pageState = pageState;
      this.footerState = footerState;
      this.cursorState = cursorState;
      this.retryState = retryState;
      this.itemState = itemState;
      this.cache = cache;
      this.lockState = lockState;
      this.headerState = headerState;
      this.playbackTimer = playbackTimer;
      this.titleState = titleState;
      this.selectedState = selectedState;
      this.sortState = sortState;
      this.badgeState = badgeState;
      this.colorState = colorState;
      this.iconState = iconState;
      this.labelState = labelState;
      this.subtitleState = subtitleState;
      this.actionState = actionState;
      this.idleTimer = idleTimer;
      this.dialogState = dialogState;
      this.counterState = counterState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.itemSet = itemSet;
      this.switchState = switchState;
      this.overlayState = overlayState;
      this.statusState = statusState;
      this.messageState = messageState;
      this.indexState = indexState;
      this.visibleState = visibleState;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
      MutableState2 indexState = this.indexState;
      MutableState2 visibleState = this.visibleState;
      return new ItemListLoader(this.sources, this.movie, this.episode, this.enabled, this.filterText, this.startTime, this.resultsState, this.timer, this.scope, this.focusState, this.context, this.searchState, this.menuState, this.tabState, this.refreshState, this.syncState, this.pageState, this.footerState, this.cursorState, this.retryState, this.itemState, this.cache, this.lockState, this.headerState, this.playbackTimer, this.titleState, this.selectedState, this.sortState, this.badgeState, this.colorState, this.iconState, this.labelState, this.subtitleState, this.actionState, this.idleTimer, this.dialogState, this.counterState, this.loadingState, this.errorState, this.itemSet, this.switchState, this.overlayState, this.statusState, this.messageState, indexState, visibleState, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The casts throw ClassCastException unless value is a TaskScope and continuation is a
      // ContinuationHandle. The new instance's invokeSuspend result is discarded, and Unit is
      // returned.
      ItemListLoader loader = (ItemListLoader) create((TaskScope) value, (ContinuationHandle) continuation);
      UnitValue unit = UnitValue.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      // This check runs before any state is written, so if it throws, neither resultsState nor
      // timer is touched and no playback is launched.
      ResultChecks.throwOnFailure(result);
      MovieDetail movie = this.movie;
      EpisodeRef episode = this.episode;
      // The filtered list is built from this loader's sources, movie, episode, enabled flag and
      // filter text. The same list object is then both published to resultsState and passed to the
      // playback launcher.
      List list2 = PlayerScreenKt.filterSources(this.sources, movie, episode, this.enabled, this.filterText);
      // Publishing here comes before the launch below. Code started by launchPlaybackCoroutine
      // therefore sees the filtered list in resultsState as well as in its list argument.
      this.resultsState.setValue(list2);
      list2.size();
      System.currentTimeMillis();
      long currentTimeMillis = System.currentTimeMillis();
      // The timer is stamped only after filtering has finished, so the mark reflects completion of
      // the filter step.
      this.timer.markTime(currentTimeMillis);
      // The argument order differs from the constructor order: resultsState comes after
      // labelState, and timer comes after actionState. Keep that order if either signature
      // changes. The trailing false and 6144 are passed as they stand.
      PlayerScreenKt.launchPlaybackCoroutine(this.scope, this.focusState, movie, this.context, this.searchState, this.menuState, this.tabState, this.refreshState, this.syncState, this.pageState, this.footerState, this.cursorState, this.retryState, this.itemState, this.cache, this.lockState, this.headerState, this.playbackTimer, this.titleState, this.selectedState, this.sortState, this.badgeState, this.colorState, this.iconState, this.labelState, this.resultsState, this.subtitleState, this.actionState, this.timer, this.idleTimer, this.dialogState, this.counterState, this.loadingState, this.errorState, this.itemSet, this.switchState, this.overlayState, this.statusState, this.messageState, this.indexState, this.visibleState, list2, false, 6144);
      // No step here suspends, so the block finishes in one call and always returns Unit.
      return UnitValue.INSTANCE;
   }
}
