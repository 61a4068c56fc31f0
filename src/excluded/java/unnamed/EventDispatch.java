/*
 * One small carrier object serves several callbacks. It stores two untyped objects and an index,
 * and each interface method casts them to the types it expects. invoke uses kind to choose between
 * forwarding an analytics event with a media item and forwarding a position change to a player
 * listener. resolveAds and execute ignore kind.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;

public final class EventDispatch implements ListenerSet.Event, FutureResolver, GuardedTask {
   public final Object source;
   public final int kind;
   public final Object target;
   public final int index;

   /**
    * The argument order differs from the field order: index comes first, then source, target and
    * finally kind.
    */
   public EventDispatch(int var1, Object var2, Object var3, int var4) {
      this.kind = var4;
      this.source = var2;
      this.target = var3;
      this.index = var1;
   }

   /**
    * Sets kind to 2, which invoke handles in its default branch as a position change with index as
    * the first argument.
    */
   public EventDispatch(Player.PositionInfo var1, Player.PositionInfo var2, int var3) {
      this.kind = 2;
      this.index = var3;
      this.source = var1;
      this.target = var2;
   }

   @Override
   public Object resolveAds(FutureCompleter var1) {
      return HlsInterstitialsAdsLoader.c((HlsInterstitialsAdsLoader)this.source, this.target, this.index, var1);
   }

   @Override
   public Object execute() {
      TransportUploader var1 = (TransportUploader)this.source;
      int var2 = this.index;
      // Reschedules the stored transport context with index plus one, so index 2 reaches the
      // scheduler as 3.
      var1.scheduler.schedule((TransportContext)this.target, var2 + 1, false);
      return null;
   }

   @Override
   public void invoke(Object var1) {
      switch(this.kind) {
      case 0:
         AnalyticsListener var4 = (AnalyticsListener)var1;
         DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime)this.source, (MediaItem)this.target, this.index, var4);
         break;
      default:
         Player.Listener var3 = (Player.Listener)var1;
         int var2 = this.index;
         SimpleBasePlayer.C(var2, (Player.PositionInfo)this.source, (Player.PositionInfo)this.target, var3);
      }

   }
}
