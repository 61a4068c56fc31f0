package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.CoroutineScope;

/**
 * The short-series player's listener effect (PlayerScreenLambda's kind 3, moved here unchanged): a new ExoPlayerListener
 * on the player while the screen shows, removed when it goes.
 */
public final class SeriesListenerEffect implements kotlin.jvm.functions.Function1 {
    public final Object argA;
    public final Object argB;
    public final Object argC;
    public final Object argD;
    public final Object argE;
    public final Object argF;
    public final Object argG;
    public final Object argH;

    /**
     * General constructor: the arguments fill argA to argH in order (the kind is 3).
     */
    public SeriesListenerEffect(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i) {
        this.argA = obj;
        this.argB = obj2;
        this.argC = obj3;
        this.argD = obj4;
        this.argE = obj5;
        this.argF = obj6;
        this.argG = obj7;
        this.argH = obj8;
    }

    @Override
    public final Object invoke(Object object) {
        Object obj = this.argF;
        Object obj2 = this.argH;
        Object obj3 = this.argG;
        Object obj4 = this.argD;
        Object obj5 = this.argE;
        Object obj6 = this.argC;
        Object obj7 = this.argB;
        Object obj8 = this.argA;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) object, "$this$DisposableEffect");
                final PlaybackConfig playbackConfig = (PlaybackConfig) obj7;
                final ExoPlayer exoPlayer = (ExoPlayer) obj8;
                final MutableState mutableState = (MutableState) obj3;
                final MutableState mutableState2 = (MutableState) obj2;
                final CoroutineScope taskScope = (CoroutineScope) obj6;
                final MutableIntState counter2 = (MutableIntState) obj4;
                final Context context = (Context) obj5;
                final MutableState mutableState3 = (MutableState) obj;
                // A new listener is made on each effect start. The returned dispose result holds
                // this same player and listener instance, so it can be detached.
                final ExoPlayerListener exoPlayerListener = new ExoPlayerListener(playbackConfig, exoPlayer, taskScope, counter2, context, mutableState3, mutableState, mutableState2);
                exoPlayer.addListener(exoPlayerListener);
                return new PlayerRemover(4, exoPlayer, exoPlayerListener);
    }
}

