/*
 * Renders one of five navigation destinations for an AppNavigator, picked by index when invoke
 * receives a composable scope, a back-stack entry, a composer and an Integer. Every branch uses
 * the same remember pattern. It reads the next remembered slot and rebuilds the value only if the
 * navigator instance changed or the slot still holds the Defaults2.DEFAULT_SIZE empty marker. It
 * then stores the value and passes the collected values to one rendering function. Branches 0 and
 * 3 also resolve a MediaCard for the entry's route through the shared DetailCache.CACHE map. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import java.util.HashMap;

public final class ComposeScreenContent implements ScreenLambda {

    public final AppNavigator navigator;

    /**
     * 0 through 3 select their own screens, and every other value, such as 4 or a negative number,
     * goes to the default branch.
     */
    public final int index;

    public ComposeScreenContent(AppNavigator appNavigator, int i) {
        this.index = i;
        this.navigator = appNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposableScope composableScope = (ComposableScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Integer num = (Integer) obj4;
        int i = index;
        // Unboxing throws NullPointerException if the Integer argument is null.
        num.intValue();
        AppNavigator appNavigator = navigator;
        // The scope is null-checked under this name before the switch, so the check runs for every
        // index.
        SharedFunctions.checkNotNullParameter(composableScope, "$this$composable");
        switch (i) {
            case 0:
                SharedFunctions.checkNotNullParameter(navBackStackEntry, "kayit");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The route keys both the change check and the cache lookup. A new route produces
                // a fresh lookup, while an unchanged route reuses the remembered card without
                // touching the map.
                String str = navBackStackEntry.route;
                // Within a branch, remembered slots are read in a fixed order. Adding, removing or
                // reordering one read shifts which stored value each later read receives.
                boolean changed = composerImpl.changed(str);
                Object rememberedValue = composerImpl.rememberedValue();
                EmptyMarker emptyMarker = Defaults2.DEFAULT_SIZE;
                // The lookup happens on first composition, when the slot holds the empty marker,
                // or when the route differs from the previous composition.
                if (changed || rememberedValue == emptyMarker) {
                    HashMap hashMap = DetailCache.CACHE;
                    Object obj5 = hashMap.get(str);
                    // A route that is missing from the map gets DetailCache.EMPTY stored under it.
                    // Later lookups of that route from branch 0 or branch 3 then return that same
                    // object instead of null.
                    if (obj5 == null) {
                        obj5 = DetailCache.EMPTY;
                        hashMap.put(str, obj5);
                    }
                    rememberedValue = (MediaCard) obj5;
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                MediaCard mediaCard = (MediaCard) rememberedValue;
                // Each later slot is keyed only on the navigator's identity. A different
                // AppNavigator instance rebuilds the callback, while the same instance keeps the
                // object from earlier compositions.
                boolean changed2 = composerImpl.changedInstance(appNavigator);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new ContentFactory(appNavigator, 0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ComposableContent composableContent = (ComposableContent) rememberedValue2;
                boolean changed3 = composerImpl.changedInstance(appNavigator);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new ActionFactory(appNavigator, 2);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                Action action = (Action) rememberedValue3;
                boolean changed4 = composerImpl.changedInstance(appNavigator);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new BlockFactory(appNavigator, 2);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) rememberedValue4;
                boolean changed5 = composerImpl.changedInstance(appNavigator);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changed5 || rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new BlockFactory(appNavigator, 3);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                // The card and the four remembered callbacks are passed in the order they were
                // remembered: ContentFactory 0, ActionFactory 2, BlockFactory 2 and BlockFactory
                // 3.
                CoroutineUtils.renderMediaCard(mediaCard, composableContent, action, suspendFunction1, (SuspendFunction1) rememberedValue5, composerImpl, 0);
                return Unit.INSTANCE;
            case 1:
                SharedFunctions.checkNotNullParameter(navBackStackEntry, "");
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                boolean changed6 = composerImpl2.changedInstance(appNavigator);
                Object rememberedValue6 = composerImpl2.rememberedValue();
                if (changed6 || rememberedValue6 == Defaults2.DEFAULT_SIZE) {
                    rememberedValue6 = new ActionFactory(appNavigator, 10);
                    composerImpl2.updateRememberedValue(rememberedValue6);
                }
                // Branch 1 remembers a single Action, built with argument 10, and passes it to the
                // player overlay.
                PlayerScreenKt.renderPlayerOverlay((Action) rememberedValue6, composerImpl2, 0);
                return Unit.INSTANCE;
            case 2:
                SharedFunctions.checkNotNullParameter(navBackStackEntry, "");
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                boolean changed7 = composerImpl3.changedInstance(appNavigator);
                Object rememberedValue7 = composerImpl3.rememberedValue();
                EmptyMarker emptyMarker2 = Defaults2.DEFAULT_SIZE;
                // This branch fills five slots in this order: BlockFactory 4, FunctionFactory 1,
                // ActionFactory 7, ActionFactory 8 and BlockFactory 5.
                if (changed7 || rememberedValue7 == emptyMarker2) {
                    rememberedValue7 = new BlockFactory(appNavigator, 4);
                    composerImpl3.updateRememberedValue(rememberedValue7);
                }
                SuspendFunction1 suspendFunction12 = (SuspendFunction1) rememberedValue7;
                boolean changed8 = composerImpl3.changedInstance(appNavigator);
                Object rememberedValue8 = composerImpl3.rememberedValue();
                if (changed8 || rememberedValue8 == emptyMarker2) {
                    rememberedValue8 = new FunctionFactory(appNavigator, 1);
                    composerImpl3.updateRememberedValue(rememberedValue8);
                }
                BinaryCallback binaryCallback = (BinaryCallback) rememberedValue8;
                boolean changed9 = composerImpl3.changedInstance(appNavigator);
                Object rememberedValue9 = composerImpl3.rememberedValue();
                if (changed9 || rememberedValue9 == emptyMarker2) {
                    rememberedValue9 = new ActionFactory(appNavigator, 7);
                    composerImpl3.updateRememberedValue(rememberedValue9);
                }
                Action action2 = (Action) rememberedValue9;
                boolean changed10 = composerImpl3.changedInstance(appNavigator);
                Object rememberedValue10 = composerImpl3.rememberedValue();
                if (changed10 || rememberedValue10 == emptyMarker2) {
                    rememberedValue10 = new ActionFactory(appNavigator, 8);
                    composerImpl3.updateRememberedValue(rememberedValue10);
                }
                Action action3 = (Action) rememberedValue10;
                boolean changed11 = composerImpl3.changedInstance(appNavigator);
                Object rememberedValue11 = composerImpl3.rememberedValue();
                if (changed11 || rememberedValue11 == emptyMarker2) {
                    rememberedValue11 = new BlockFactory(appNavigator, 5);
                    composerImpl3.updateRememberedValue(rememberedValue11);
                }
                // The arguments are not in creation order. After the leading 0 and the composer
                // come the two Actions, then the two SuspendFunction1 values, and the
                // BinaryCallback last.
                ScreenContentRenderer.renderWithPredicates(0, composerImpl3, action2, action3, suspendFunction12, (SuspendFunction1) rememberedValue11, binaryCallback);
                return Unit.INSTANCE;
            case 3:
                SharedFunctions.checkNotNullParameter(navBackStackEntry, "kayit");
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                // Uses the same route-keyed MediaCard lookup as branch 0, but remembers only three
                // callbacks and uses the compact renderer.
                String str2 = navBackStackEntry.route;
                boolean changed12 = composerImpl4.changed(str2);
                Object rememberedValue12 = composerImpl4.rememberedValue();
                EmptyMarker emptyMarker3 = Defaults2.DEFAULT_SIZE;
                if (changed12 || rememberedValue12 == emptyMarker3) {
                    HashMap hashMap2 = DetailCache.CACHE;
                    Object obj6 = hashMap2.get(str2);
                    if (obj6 == null) {
                        obj6 = DetailCache.EMPTY;
                        hashMap2.put(str2, obj6);
                    }
                    rememberedValue12 = (MediaCard) obj6;
                    composerImpl4.updateRememberedValue(rememberedValue12);
                }
                MediaCard mediaCard2 = (MediaCard) rememberedValue12;
                boolean changed13 = composerImpl4.changedInstance(appNavigator);
                Object rememberedValue13 = composerImpl4.rememberedValue();
                if (changed13 || rememberedValue13 == emptyMarker3) {
                    rememberedValue13 = new ContentFactory(appNavigator, 1);
                    composerImpl4.updateRememberedValue(rememberedValue13);
                }
                boolean changed14 = composerImpl4.changedInstance(appNavigator);
                Object rememberedValue14 = composerImpl4.rememberedValue();
                if (changed14 || rememberedValue14 == emptyMarker3) {
                    rememberedValue14 = new BlockFactory(appNavigator, 6);
                    composerImpl4.updateRememberedValue(rememberedValue14);
                }
                SuspendFunction1 suspendFunction13 = (SuspendFunction1) rememberedValue14;
                boolean changed15 = composerImpl4.changedInstance(appNavigator);
                Object rememberedValue15 = composerImpl4.rememberedValue();
                if (changed15 || rememberedValue15 == emptyMarker3) {
                    rememberedValue15 = new BlockFactory(appNavigator, 7);
                    composerImpl4.updateRememberedValue(rememberedValue15);
                }
                // The ContentFactory is cast to ComposableContent only at this call, and is
                // followed by BlockFactory 6 and BlockFactory 7.
                SharedFunctions.renderMediaCardCompact(mediaCard2, (ComposableContent) rememberedValue13, suspendFunction13, (SuspendFunction1) rememberedValue15, composerImpl4, 0);
                return Unit.INSTANCE;
            // Also reached for index 4 and for any other value not listed above.
            default:
                SharedFunctions.checkNotNullParameter(navBackStackEntry, "");
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                boolean changed16 = composerImpl5.changedInstance(appNavigator);
                Object rememberedValue16 = composerImpl5.rememberedValue();
                EmptyMarker emptyMarker4 = Defaults2.DEFAULT_SIZE;
                // This branch fills slots in this order: BlockFactory 0, ActionFactory 0,
                // ActionFactory 1, FunctionFactory 0 and BlockFactory 1.
                if (changed16 || rememberedValue16 == emptyMarker4) {
                    rememberedValue16 = new BlockFactory(appNavigator, 0);
                    composerImpl5.updateRememberedValue(rememberedValue16);
                }
                SuspendFunction1 suspendFunction14 = (SuspendFunction1) rememberedValue16;
                boolean changed17 = composerImpl5.changedInstance(appNavigator);
                Object rememberedValue17 = composerImpl5.rememberedValue();
                if (changed17 || rememberedValue17 == emptyMarker4) {
                    rememberedValue17 = new ActionFactory(appNavigator, 0);
                    composerImpl5.updateRememberedValue(rememberedValue17);
                }
                Action action4 = (Action) rememberedValue17;
                boolean changed18 = composerImpl5.changedInstance(appNavigator);
                Object rememberedValue18 = composerImpl5.rememberedValue();
                if (changed18 || rememberedValue18 == emptyMarker4) {
                    rememberedValue18 = new ActionFactory(appNavigator, 1);
                    composerImpl5.updateRememberedValue(rememberedValue18);
                }
                Action action5 = (Action) rememberedValue18;
                boolean changed19 = composerImpl5.changedInstance(appNavigator);
                Object rememberedValue19 = composerImpl5.rememberedValue();
                if (changed19 || rememberedValue19 == emptyMarker4) {
                    rememberedValue19 = new FunctionFactory(appNavigator, 0);
                    composerImpl5.updateRememberedValue(rememberedValue19);
                }
                BinaryCallback binaryCallback2 = (BinaryCallback) rememberedValue19;
                boolean changed20 = composerImpl5.changedInstance(appNavigator);
                Object rememberedValue20 = composerImpl5.rememberedValue();
                if (changed20 || rememberedValue20 == emptyMarker4) {
                    rememberedValue20 = new BlockFactory(appNavigator, 1);
                    composerImpl5.updateRememberedValue(rememberedValue20);
                }
                // Uses the same argument layout as branch 2: a leading 0, the composer, the two
                // Actions, the two SuspendFunction1 values, then the BinaryCallback.
                FlowExtensions.renderFlow(0, composerImpl5, action4, action5, suspendFunction14, (SuspendFunction1) rememberedValue20, binaryCallback2);
                return Unit.INSTANCE;
        }
    }

}
