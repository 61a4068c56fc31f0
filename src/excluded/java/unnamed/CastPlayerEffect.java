/*
 * DisposableEffect body that, when enabled, creates a CastPlayer on the shared cast context and
 * stores it in the player state. If a cast session is already available, it switches playback to
 * the TV at once. The many MutableState delegates are handed as a group to the session starter,
 * the session task and castToTv. Separately, it registers one route callback with the route
 * manager and keeps it in the static Arrays2.routeCallback, so later runs skip that step.
 */
package unnamed;

import android.content.Context;

import androidx.media3.cast.CastPlayer;

public final class CastPlayerEffect implements Callback {
   public final MutableState $castDeviceState$delegate;
   public final MutableState $castDurationState$delegate;
   public final ComponentHost $castHost;
   public final MutableState $castMetadataState$delegate;
   public final MutableState $castPlayerState$delegate;
   public final MutableState $castPositionState$delegate;
   public final MutableState $castRouteState$delegate;
   public final MutableState $castSessionState$delegate;
   public final MutableState $castStatusState$delegate;
   public final MutableState $castTitleState$delegate;
   public final MutableState $castVolumeState$delegate;
   public final Context context;
   /**
    * When false, invoke skips all cast setup and only builds the dispose action.
    */
   public final boolean enabled;

   public CastPlayerEffect(boolean enabled, Context context, MutableState castPlayerState, MutableState castSessionState, MutableState castRouteState, MutableState castStatusState, MutableState castVolumeState, MutableState castTitleState, MutableState castMetadataState, ComponentHost castHost, MutableState castPositionState, MutableState castDeviceState, MutableState castDurationState) {
      this.enabled = enabled;
      this.context = context;
      this.$castPlayerState$delegate = castPlayerState;
      this.$castSessionState$delegate = castSessionState;
      this.$castRouteState$delegate = castRouteState;
      this.$castStatusState$delegate = castStatusState;
      this.$castVolumeState$delegate = castVolumeState;
      this.$castTitleState$delegate = castTitleState;
      this.$castMetadataState$delegate = castMetadataState;
      this.$castHost = castHost;
      this.$castPositionState$delegate = castPositionState;
      this.$castDeviceState$delegate = castDeviceState;
      this.$castDurationState$delegate = castDurationState;
   }

   @Override
   public final Object invoke(Object scope) {
      // Only checks that the receiver is non-null; the scope is not otherwise used.
      Intrinsics.checkNotNullParameter((EffectScope)scope, "$this$DisposableEffect");
      boolean enabled = this.enabled;
      Context context = this.context;
      MutableState playerState = this.$castPlayerState$delegate;
      // Labelled block: the early exits of the route step break here, so control still reaches the
      // returned dispose action.
      done: {
         if(enabled) {
            MutableState volumeState = this.$castVolumeState$delegate;
            ComponentHost host = this.$castHost;
            MutableState positionState = this.$castPositionState$delegate;
            MutableState durationState = this.$castDurationState$delegate;
            MutableState sessionState = this.$castSessionState$delegate;
            MutableState routeState = this.$castRouteState$delegate;
            MutableState statusState = this.$castStatusState$delegate;
            MutableState titleState = this.$castTitleState$delegate;
            MutableState metadataState = this.$castMetadataState$delegate;
            MutableState deviceState = this.$castDeviceState$delegate;
            // Parts of the session-availability listener. The starter receives every state and the
            // host; the task receives only the player, route, device, volume and status states.
            CastSessionStarter sessionStarter = new CastSessionStarter(playerState, sessionState, routeState, statusState, volumeState, titleState, metadataState, host, positionState, deviceState, durationState);
            CoroutineTask sessionTask = new CoroutineTask(playerState, routeState, deviceState, volumeState, statusState, 5);
            Intrinsics.checkNotNullParameter(context, "ctx");
            Object contextResult;
            // Any throwable from getSharedInstance becomes a Failure value and then null. A
            // failing cast context therefore leaves the player null instead of throwing out of the
            // effect.
            try {
               contextResult = CastContextHandle.getSharedInstance(context.getApplicationContext());
            } catch (Throwable error) {
               contextResult = AppHelpers.toFailure(error);
            }

            CastContextHandle castContext = (CastContextHandle)(contextResult instanceof Failure ? null : contextResult);
            CastPlayer player;
            if(castContext == null) {
               player = null;
            } else {
               Object playerResult;
               try {
                  // Construction and listener attachment share one try block. If
                  // setSessionAvailabilityListener throws, the new player is dropped and null is
                  // stored, even though construction succeeded.
                  CastPlayer created = new CastPlayer(castContext, new CastItemConverter(), 10000L, 10000L);
                  playerResult = created;
                  created.setSessionAvailabilityListener(new CastSessionListener(sessionStarter, sessionTask));
               } catch (Throwable error) {
                  playerResult = AppHelpers.toFailure(error);
               }

               player = (CastPlayer)(playerResult instanceof Failure ? null : playerResult);
            }

            // The state is written before the check below, which reads it back. The check
            // therefore sees exactly what was just stored, including null.
            playerState.setValue(player);
            CastPlayer current = (CastPlayer)playerState.getValue();
            // Only acts when a session exists at start-up; later session changes go to the
            // CastSessionListener attached above.
            if(current != null && current.isCastSessionAvailable()) {
               PlayerUiHelpers.castToTv(playerState, sessionState, routeState, statusState, volumeState, titleState, metadataState, host, positionState, deviceState, durationState);
            }

            // Registers the route callback once; failures are swallowed.
            if(Arrays2.routeCallback == null) {
               // Holds the throwable from whichever step failed, so it can be wrapped once after
               // the block.
               Throwable failure;
               failed: {
                  Object routeContextResult;
                  try {
                     routeContextResult = CastContextHandle.getSharedInstance(context.getApplicationContext());
                  } catch (Throwable error) {
                     // Wrapping the error is itself guarded; a throwable from toFailure goes
                     // straight to the failure path.
                     try {
                        routeContextResult = AppHelpers.toFailure(error);
                     } catch (Throwable nested) {
                        failure = nested;
                        break failed;
                     }
                  }

                  try {
                     // A Failure result, a missing context or a missing selector ends setup
                     // without registering anything.
                     CastContextHandle routeContext = (CastContextHandle)(!(routeContextResult instanceof Failure) ? routeContextResult : null);
                     if(routeContext == null) {
                        break done;
                     }
                     RouteSelector selector = routeContext.getRouteSelector();
                     if(selector == null) {
                        break done;
                     }
                     RouteManager router = RouteManager.getInstance(context.getApplicationContext());
                     CastRouteCallback routeCallback = new CastRouteCallback();
                     // The static field is set only after addCallback returns. If anything here
                     // throws, the field stays null and the next enabled run tries again.
                     router.addCallback(selector, routeCallback, 4);
                     Arrays2.routeCallback = routeCallback;
                     break done;
                  } catch (Throwable error) {
                     failure = error;
                  }
               }

               AppHelpers.toFailure(failure);
            }
         }
      }

      // Returned on every path, including when disabled; it receives the context and the player
      // state.
      return new DisposeAction(8, context, playerState);
   }
}
