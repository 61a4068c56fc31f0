/*
 * Suspension state for fetchEpisode. On resume it stores the result, sets the top bit of label,
 * and re-enters fetchEpisode with itself as the continuation.
 */
package unnamed;

public final class FetchContinuation extends Continuation2 {
      public int label;
      public MovieDetail flowState;
      public EpisodeRef emitter;
      public Object result;

      public FetchContinuation(Continuation var1) {
         super(var1);
      }

      @Override
      public final Object invokeSuspend(Object var1) {
         this.result = var1;
         this.label |= Integer.MIN_VALUE;
         return PlayerScreenKt.fetchEpisode(null, null, this);
      }
   }
