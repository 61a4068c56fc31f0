/*
 * Callback that receives a list and launches an ItemListLoader coroutine in the captured scope
 * when several gates pass. All other captured values are forwarded to the loader unchanged. The
 * started flag of the shared InitState is set before launching, so repeat calls stop launching
 * while that flag stays true.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class ListEffectAction implements Function1 {
    /**
     * The started flag on this object is both read and set by invoke, and it is the only gate this
     * class changes.
     */
    public final InitState $reentryPrevention;
    public final ScopeHolder $coroutineScope;
    public final MutableState $scrollConfig;
    public final MutableState $mouseButtonMode;
    public final ControllerConfig $itemDebounceTimer;
    public final EpisodeRef $episodeRef;
    public final boolean $lazyListState;
    public final String $itemType;
    public final long $sessionStartTimestamp;
    public final MutableState $placeholderState;
    public final ConfigHolder $placeholderConfig;
    public final MutableState $configState;
    public final Context $context;
    public final MutableState $avatarUrl;
    public final MutableState $iconUrl;
    public final MutableState $backgroundMode;
    public final MutableState $clickMode;
    public final MutableState $isLoading;
    public final MutableState $totalCount;
    public final MutableState $progressBarState;
    public final MutableState $itemCount;
    public final MutableState $configData;
    public final MutableState $sortState;
    public final StateHolder $refreshState;
    public final MutableState $publishedData;
    public final MutableState $outputText;
    public final ConfigHolder $textInputConfig;
    public final MutableState $uiConfig;
    public final MutableState $settingsState;
    public final MutableState $debugVisible;
    public final MutableState $tickerColor;
    public final MutableState $subtitle;
    public final MutableState $statusTicker;
    public final MutableState $filterState;
    public final MutableState $headerOptions;
    public final ConfigHolder $accountConfig;
    public final MutableState $selectedTab;
    public final StateHolder $lockState;
    public final MutableState $autoHideControls;
    public final Set $selectedIds;
    public final MutableState $onDateChangeRef;
    public final MutableState $statusText;
    public final MutableState $crossInstanceSync;
    public final MutableState $loadingMode;
    public final MutableState $validationState;
    public final MutableState $editCache;

    /**
     * Only stores each argument. The order here differs from the order the loader constructor
     * takes, so both lists must be checked when adding a value.
     */
    public ListEffectAction(InitState reentryPrevention, ScopeHolder coroutineScope, MutableState scrollConfig,
            MutableState mouseButtonMode, ControllerConfig itemDebounceTimer, EpisodeRef episodeRef,
            boolean lazyListState, String itemType, long sessionStartTimestamp, MutableState placeholderState,
            ConfigHolder placeholderConfig, MutableState configState, Context context, MutableState avatarUrl,
            MutableState iconUrl, MutableState backgroundMode, MutableState clickMode, MutableState isLoading,
            MutableState totalCount, MutableState progressBarState, MutableState itemCount, MutableState configData,
            MutableState sortState, StateHolder refreshState, MutableState publishedData, MutableState outputText,
            ConfigHolder textInputConfig, MutableState uiConfig, MutableState settingsState,
            MutableState debugVisible, MutableState tickerColor, MutableState subtitle, MutableState statusTicker,
            MutableState filterState, MutableState headerOptions, ConfigHolder accountConfig,
            MutableState selectedTab, StateHolder lockState, MutableState autoHideControls, Set selectedIds,
            MutableState onDateChangeRef, MutableState statusText, MutableState crossInstanceSync,
            MutableState loadingMode, MutableState validationState, MutableState editCache) {
        this.$reentryPrevention = reentryPrevention;
        this.$coroutineScope = coroutineScope;
        this.$scrollConfig = scrollConfig;
        this.$mouseButtonMode = mouseButtonMode;
        this.$itemDebounceTimer = itemDebounceTimer;
        this.$episodeRef = episodeRef;
        this.$lazyListState = lazyListState;
        this.$itemType = itemType;
        this.$sessionStartTimestamp = sessionStartTimestamp;
        this.$placeholderState = placeholderState;
        this.$placeholderConfig = placeholderConfig;
        this.$configState = configState;
        this.$context = context;
        this.$avatarUrl = avatarUrl;
        this.$iconUrl = iconUrl;
        this.$backgroundMode = backgroundMode;
        this.$clickMode = clickMode;
        this.$isLoading = isLoading;
        this.$totalCount = totalCount;
        this.$progressBarState = progressBarState;
        this.$itemCount = itemCount;
        this.$configData = configData;
        this.$sortState = sortState;
        this.$refreshState = refreshState;
        this.$publishedData = publishedData;
        this.$outputText = outputText;
        this.$textInputConfig = textInputConfig;
        this.$uiConfig = uiConfig;
        this.$settingsState = settingsState;
        this.$debugVisible = debugVisible;
        this.$tickerColor = tickerColor;
        this.$subtitle = subtitle;
        this.$statusTicker = statusTicker;
        this.$filterState = filterState;
        this.$headerOptions = headerOptions;
        this.$accountConfig = accountConfig;
        this.$selectedTab = selectedTab;
        this.$lockState = lockState;
        this.$autoHideControls = autoHideControls;
        this.$selectedIds = selectedIds;
        this.$onDateChangeRef = onDateChangeRef;
        this.$statusText = statusText;
        this.$crossInstanceSync = crossInstanceSync;
        this.$loadingMode = loadingMode;
        this.$validationState = validationState;
        this.$editCache = editCache;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a List; any other type throws ClassCastException before any gate is
        // checked.
        List list = (List) obj;
        boolean enabled = DetailCache.enabled;
        MutableState mutableState = this.$scrollConfig;
        // Launching is allowed when the global DetailCache flag is on, or when
        // ButtonUtils.isEnabledState accepts the scroll configuration state.
        boolean canLaunch = enabled || ButtonUtils.isEnabledState(mutableState);
        InitState initState = this.$reentryPrevention;
        // All four gates must hold: not yet started, list non-empty, launch allowed, and no
        // DetailCache settings. An empty list returns without setting started, so a later
        // non-empty call can still launch.
        if (!initState.started && !list.isEmpty() && canLaunch && DetailCache.settings == null) {
            List list2 = ButtonUtils.aspectRatioOptions;
            MutableState mouseButtonMode = this.$mouseButtonMode;
            // A non-null string in this state blocks the launch and leaves started false, so a
            // later call can retry once the value is cleared.
            if (((String) mouseButtonMode.getValue()) == null) {
                // Set before the loader is built and launched, so a call that arrives while the
                // launch is under way sees started and returns.
                initState.started = true;
                // The scroll configuration state is passed as mutableState near the end, and the
                // mouse-button state comes after the settings state. The trailing argument is
                // null.
                ItemListLoader itemListLoader = new ItemListLoader(list, this.$itemDebounceTimer, this.$episodeRef,
                        this.$lazyListState, this.$itemType, this.$sessionStartTimestamp, this.$placeholderState,
                        this.$placeholderConfig, this.$coroutineScope, this.$configState, this.$context,
                        this.$avatarUrl, this.$iconUrl, this.$backgroundMode, this.$clickMode, this.$isLoading,
                        this.$totalCount, this.$progressBarState, this.$itemCount, this.$configData, this.$sortState,
                        this.$refreshState, this.$publishedData, this.$outputText, this.$textInputConfig,
                        this.$uiConfig, this.$settingsState, mouseButtonMode, this.$debugVisible, this.$tickerColor,
                        this.$subtitle, this.$statusTicker, this.$filterState, this.$headerOptions,
                        this.$accountConfig, this.$selectedTab, this.$lockState, mutableState,
                        this.$autoHideControls, this.$selectedIds, this.$onDateChangeRef, this.$statusText,
                        this.$crossInstanceSync, this.$loadingMode, this.$validationState, this.$editCache, null);
                // The scope used to launch is the same $coroutineScope object that is also handed
                // to the loader.
                CoroutineLauncher.launch(this.$coroutineScope, null, null, itemListLoader, 3);
            }
        }
        // Returns Unit on every path, whether or not a launch happened.
        return Unit.INSTANCE;
    }
}
