/*
 * Runs one of four no-argument actions over shared MutableState2 values; each constructor fixes
 * which one through kind. The same fields hold different types per kind, and invoke casts them
 * back to match. Kind 0 sets loading and launches a LoadTask. Kind 1 launches a StateReloadTask
 * for a network or company id. Kind 2 either performs a holder and launches a SuspendBlockRunner,
 * or resets GlobalState and calls the fetch action. Kind 3 clears loading, delegates, or performs
 * holders depending on the type string. Every launch goes through the stored scope.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class StateActionBlock implements Action {
   /**
    * Set by the constructor. The ViewConfig constructor gives 1, the Context one gives 0, the one
    * with an Action fetch gives 2, and the one with an Action scope gives 3. Kind 3 reaches
    * invoke's default branch.
    */
   public final int kind;
   /**
    * A CoroutineScope for kinds 0 to 2 but an Action for kind 3, so how it is cast depends on
    * kind.
    */
   public final Object scope;
   /**
    * A MutableState2 for kinds 0 and 1, an Action for kind 2, and a CoroutineScopeHolder for kind
    * 3.
    */
   public final Object fetchBlock;
   /**
    * A Context for kind 0, a ViewConfig for kind 1, a ContextHolder for kind 2, and a
    * CoroutineScopeHolder for kind 3.
    */
   public final Object argument;
   public final MutableState2 loading;
   public final MutableState2 busy;
   public final MutableState2 typeState;
   /**
    * A MutableState2 for kinds 0 and 1 and a CoroutineScopeHolder for kinds 2 and 3.
    */
   public final Object retryBlock;

   public StateActionBlock(CoroutineScope scope, Action fetchBlock, MutableState2 loading, MutableState2 busy, MutableState2 typeState, CoroutineScopeHolder retryBlock, ContextHolder argument) {
      this.kind = 2;
      this.scope = scope;
      this.fetchBlock = fetchBlock;
      this.loading = loading;
      this.busy = busy;
      this.typeState = typeState;
      this.retryBlock = retryBlock;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            MutableState2 loadingState = this.loading;
            // loading is raised before the launch, so it already reads true when the task starts.
            // The task also receives the same state object.
            loadingState.setValue(Boolean.TRUE);
            LoadTask task = new LoadTask(
               (Context)this.argument, this.busy, this.typeState, (MutableState2)this.fetchBlock, (MutableState2)this.retryBlock, loadingState, null
            );
            CoroutineLauncher.launch((CoroutineScope)this.scope, null, null, task, 3);
            return Unit.INSTANCE;
         }
         case 1: {
            MutableState2 loadingState = this.loading;
            // The whole branch is skipped while loading or busy is true, and nothing is launched
            // then.
            if (!(Boolean)loadingState.getValue()) {
               MutableState2 busyState = this.busy;
               if (!(Boolean)busyState.getValue()) {
                  MutableState2 type = this.typeState;
                  // network is chosen only when the type is "tv" and networkId is non-null. Every
                  // other case uses company, so type "movie" with networkId 5 still reads
                  // companyId.
                  boolean isTv = Intrinsics.areEqual((String)type.getValue(), "tv");
                  ViewConfig config = (ViewConfig)this.argument;
                  Integer sourceId = config.networkId;
                  String source;
                  if (isTv && sourceId != null) {
                     source = "network";
                  } else {
                     source = "company";
                  }

                  // On the company path the id is replaced by companyId. If that is null, the
                  // check below launches nothing.
                  if (!source.equals("network")) {
                     sourceId = config.companyId;
                  }

                  if (sourceId != null) {
                     int sourceIdValue = sourceId;
                     StateReloadTask stateReloadTask = new StateReloadTask(
                        loadingState, (MutableState2)this.fetchBlock, sourceIdValue, source, type, (MutableState2)this.retryBlock, busyState, null
                     );
                     CoroutineLauncher.launch((CoroutineScope)this.scope, null, null, stateReloadTask, 3);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            CoroutineScopeHolder holder = (CoroutineScopeHolder)this.retryBlock;
            // Here busy and typeState hold Lists. The perform-and-launch path needs loading to be
            // false and at least one of those lists to be non-empty. Otherwise the search state is
            // reset instead.
            if (!(Boolean)this.loading.getValue()
                  && (!((List)this.busy.getValue()).isEmpty() || !((List)this.typeState.getValue()).isEmpty())) {
               try {
                  // A throw from perform is passed to PlayerSettings.wrapError and the result is
                  // dropped, so the runner below is still launched.
                  CoroutineScopeHolder.perform(holder);
               } catch (Throwable error) {
                  PlayerSettings.wrapError(error);
               }

               ContextHolder contextHolder = (ContextHolder)this.argument;
               SuspendBlockRunner suspendBlockRunner = new SuspendBlockRunner(contextHolder, null);
               CoroutineLauncher.launch((CoroutineScope)this.scope, null, null, suspendBlockRunner, 3);
            } else {
               // Empties the query, clears selection and detail, and points both filters and
               // results at the one EmptyList before calling the fetch action.
               GlobalState.query = "";
               GlobalState.selection = null;
               GlobalState.filters = GlobalState.results = EmptyList.INSTANCE;
               GlobalState.detail = null;
               ((Action)this.fetchBlock).invoke();
            }

            return Unit.INSTANCE;
         }
         default: {
            CoroutineScopeHolder homeHolder = (CoroutineScopeHolder)this.argument;
            MutableState2 loadingState = this.loading;
            // A true loading flag is simply cleared, and nothing else runs on this call.
            if ((Boolean)loadingState.getValue()) {
               loadingState.setValue(Boolean.FALSE);
            } else {
               MutableState2 busyState = this.busy;
               boolean busyCheck = Predicates.test(busyState);
               StateValue type = this.typeState;
               // The scope Action runs only when Predicates.test passes on busy and the type is
               // not "ana". Failing that, a true busy raises loading instead of performing
               // anything.
               if (busyCheck && !Intrinsics.areEqual((String)type.getValue(), "ana")) {
                  ((Action)this.scope).invoke();
               } else if ((Boolean)busyState.getValue()) {
                  loadingState.setValue(Boolean.TRUE);
               } else {
                  // Both "turler" and any other non-"ana" type perform fetchHolder, then perform
                  // retryHolder only if the result is a Failure. Only "ana" performs the holder
                  // stored in argument.
                  boolean isGenres = Intrinsics.areEqual((String)type.getValue(), "turler");
                  CoroutineScopeHolder fetchHolder = (CoroutineScopeHolder)this.fetchBlock;
                  CoroutineScopeHolder retryHolder = (CoroutineScopeHolder)this.retryBlock;
                  if (isGenres) {
                     Object result;
                     try {
                        result = CoroutineScopeHolder.perform(fetchHolder);
                     } catch (Throwable error) {
                        // When perform throws, whatever wrapError returns becomes the result that
                        // is checked for Failure.
                        result = PlayerSettings.wrapError(error);
                     }

                     if (result instanceof Failure) {
                        try {
                           // A throw from the retry is wrapped and dropped, with no further
                           // attempt.
                           CoroutineScopeHolder.perform(retryHolder);
                        } catch (Throwable error) {
                           PlayerSettings.wrapError(error);
                        }
                     }
                  } else if (!Intrinsics.areEqual((String)type.getValue(), "ana")) {
                     Object result;
                     try {
                        result = CoroutineScopeHolder.perform(fetchHolder);
                     } catch (Throwable error) {
                        result = PlayerSettings.wrapError(error);
                     }

                     if (result instanceof Failure) {
                        try {
                           CoroutineScopeHolder.perform(retryHolder);
                        } catch (Throwable error) {
                           PlayerSettings.wrapError(error);
                        }
                     }
                  } else {
                     try {
                        CoroutineScopeHolder.perform(homeHolder);
                     } catch (Throwable error) {
                        PlayerSettings.wrapError(error);
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }
   }

   public StateActionBlock(ViewConfig argument, CoroutineScope scope, MutableState2 loading, MutableState2 busy, MutableState2 typeState, MutableState2 fetchBlock, MutableState2 retryBlock) {
      this.kind = 1;
      this.argument = argument;
      this.scope = scope;
      this.loading = loading;
      this.busy = busy;
      this.typeState = typeState;
      this.fetchBlock = fetchBlock;
      this.retryBlock = retryBlock;
   }

   public StateActionBlock(CoroutineScope scope, MutableState2 loading, Context context, MutableState2 busy, MutableState2 typeState, MutableState2 fetchBlock, MutableState2 retryBlock) {
      this.kind = 0;
      this.scope = scope;
      this.loading = loading;
      this.argument = context;
      this.busy = busy;
      this.typeState = typeState;
      this.fetchBlock = fetchBlock;
      this.retryBlock = retryBlock;
   }

   public StateActionBlock(Action scope, MutableState2 loading, MutableState2 busy, MutableState2 typeState, CoroutineScopeHolder fetchBlock, CoroutineScopeHolder retryBlock, CoroutineScopeHolder argument) {
      this.kind = 3;
      this.scope = scope;
      this.loading = loading;
      this.busy = busy;
      this.typeState = typeState;
      this.fetchBlock = fetchBlock;
      this.retryBlock = retryBlock;
      this.argument = argument;
   }
}
