package unnamed;

import java.util.List;

public final class ListItemComposable implements ItemContent {
    public final List $items;
    public final Function2 $loadVideoUrl;
    public final Function1 $onItemClick;
    public final CoroutineScope $scope;
    public final MutableState2 $selectedVideoUrl$delegate;
    public final MutableState2 $settings$delegate;
    public final CoroutineScopeHolder $theme;

    public ListItemComposable(List items, CoroutineScope scope, Function1 onItemClick, Function2 loadVideoUrl, CoroutineScopeHolder theme, MutableState2 selectedVideoUrl, MutableState2 settings) {
        this.$items = items;
        this.$scope = scope;
        this.$onItemClick = onItemClick;
        this.$loadVideoUrl = loadVideoUrl;
        this.$theme = theme;
        this.$selectedVideoUrl$delegate = selectedVideoUrl;
        this.$settings$delegate = settings;
    }

    @Override
    public final Object compose(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        LazyListScope lazyListScope = (LazyListScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits 1 and 2 hold the scope's change state and bits 4 and 5 the index's; each is
        // computed only when the caller left it unset.
        if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(lazyListScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changedIndex(index) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs only when an input changed or a recomposition is forced; otherwise the
        // group is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            WatchItem watchItem = (WatchItem) this.$items.get(index);
            composerImpl.startReplaceGroup(464976921);
            int id = watchItem.id;
            String title = watchItem.title;
            String imageUrl = watchItem.imageUrl;
            String subtitle = watchItem.subtitle;
            MediaCard mediaCard = new MediaCard(id, title, imageUrl, subtitle, "", null, 192);
            boolean clickChanged = composerImpl.changedInstance(this.$scope) | composerImpl.changed(this.$onItemClick) | composerImpl.changed(this.$loadVideoUrl) | composerImpl.changed(watchItem);
            Object clickValue = composerImpl.rememberedValue();
            // The click handler is rebuilt only when its inputs change or nothing has been
            // remembered yet.
            if (clickChanged || clickValue == Defaults2.DEFAULT_SIZE) {
                clickValue = new ItemClickHandler(watchItem, this.$scope, this.$selectedVideoUrl$delegate, this.$onItemClick, this.$loadVideoUrl);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function1 function1 = (Function1) clickValue;
            ThemeHolder theme = ComposeColors.INSTANCE;
            // Only the first item gets the extra theme.
            if (index == 0) {
                theme = Intrinsics.attach(theme, this.$theme);
            }
            String label = watchItem.progressLabel();
            // A blank progress label falls back to "Devam et".
            if (StringUtils.isBlank(label)) {
                label = "Devam et";
            }
            Float progress = watchItem.progress();
            boolean itemChanged = composerImpl.changed(watchItem);
            Object setterValue = composerImpl.rememberedValue();
            // The setter is remembered per item and rebuilt only when the item changes.
            if (itemChanged || setterValue == Defaults2.DEFAULT_SIZE) {
                setterValue = new StateSetter(watchItem, this.$settings$delegate, 2);
                composerImpl.updateRememberedValue(setterValue);
            }
            Predicates.mediaCard(mediaCard, function1, theme, label, progress, (Action) setterValue, composer, 0, 0);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
