/*
 * Packs several lazy-layout and focus callbacks into one function object. The seven fields hold
 * different values for each kind, and invoke casts both its argument and the fields to the types
 * that kind expects. Kinds 0 to 4 either place measured children or add list or grid items whose
 * bodies are wrapped in ComposableBlock. Every other kind picks a focus requester from a
 * MovieDetail. A field of the wrong type for its kind fails with a cast error only when invoke
 * runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import kotlinx.coroutines.CoroutineScope

// One class for several lambdas (child placement, list and grid contents, focus targets); kind selects which one runs.
class LazyContentLambda(
    val state: Any?,
    val content: Any?,
    val layoutDirection: Any?,
    val styleA: Any?,
    val styleB: Any?,
    val settings: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * This constructor always produces kind 4. It passes its first parameter into the content
     * field and its second into state, which matches the casts in branch 4.
     */
    constructor(
        content: List<MediaCard>,
        state: ComposableBlock,
        layoutDirection: String,
        styleA: GridController,
        styleB: CoroutineScope,
        settings: HashMap<*, *>,
    ) : this(state, content, layoutDirection, styleA, styleB, settings, 4)

    /**
     * The generic casts below are unchecked, so a list or state holding the wrong element type
     * fails later, where an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // The kind is fixed at construction, so each instance always runs the same branch.
        when (kind) {

            // Places every child of the layout
            0 -> {
                val scope = p1 as PlacementContext
                val placeables = state as Array<Placeable?>
                // The index pairs each placeable with the measurable at the same position, so the
                // content list must be at least as long as the array.
                var i = 0
                for (placeable in placeables) {
                    // The IntRef elements are read on every call, so changes made between
                    // placement passes are picked up.
                    placeChild(
                        scope,
                        placeable as Placeable,
                        (content as List<ChildMeasurable>)[i],
                        (layoutDirection as LayoutContext).layoutDirection,
                        (styleA as IntRef).element,
                        (styleB as IntRef).element,
                        (settings as PlacementParams).alignment,
                    )
                    i++
                }
            }

            // Row items
            1 -> {
                val scope = p1 as LazyItemsScope
                // The list is read once, so the item count and the rows built below come from the
                // same snapshot.
                val value = (state as MutableState<List<Any?>>).value
                val size = value.size
                val contentType = ListContentType(4, value)
                val row = MediaItemContent(
                    value,
                    content as CoroutineScope,
                    layoutDirection as Function1<*, *>,
                    styleA as Function2<*, *, *>,
                    styleB as MutableState<*>,
                    settings as MutableState<*>,
                )
                scope.items(size, null, contentType, ComposableBlock(802480018, row, true))
            }

            // Grid items, followed by a footer item when requested
            2 -> {
                val scope = p1 as LazyGridItemsScope
                val items = state as MutableState<List<Any?>>
                // The size comes from the current value, but GridItemContent gets the state
                // itself, so each item body reads whatever list it holds when it composes.
                val size = items.value.size
                val itemKey = GridItemKey(14, items)
                val gridContent = GridItemContent(
                    content as Function1<*, *>,
                    layoutDirection as GridController,
                    styleA as CoroutineScope,
                    styleB as HashMap<*, *>,
                    items,
                )
                scope.items(size, itemKey, null, GridDefaults.contentType, ComposableBlock(498621245, gridContent, true))
                // The footer is added after all items, and only while this flag is true when
                // invoke runs.
                if ((settings as MutableState<Boolean>).value) {
                    LazyScopeHelpers.addGridItem(scope, null, GridSpan(16), GridFooter.content, 5)
                }
            }

            // Column items
            3 -> {
                val scope = p1 as LazyItemsScope
                val items = state as MutableState<List<Any?>>
                val size = items.value.size
                val itemContent = SeasonItemContent(
                    content as EpisodeRef,
                    layoutDirection as FocusTarget,
                    styleA as FocusTarget,
                    styleB as Function1<*, *>,
                    items,
                    settings as MutableState<*>,
                )
                LazyScopeHelpers.addItems(scope, size, ComposableBlock(-302873697, itemContent, true))
            }

            // Grid items without duplicates of the same type and id
            4 -> {
                val scope = p1 as LazyGridItemsScope
                // Keys are "type:tmdbId", and the first card with each key is kept in its original
                // order. For example, (movie,5), (tv,5), (movie,5) leaves two cards.
                val seen = HashSet<String>()
                val unique = ArrayList<MediaCard>()
                for (card in content as List<MediaCard>) {
                    if (seen.add("${card.type}:${card.tmdbId}")) unique.add(card)
                }
                val keyFormatter = KeyFormatter(10)
                val size = unique.size
                // The key, the content type and the count all come from the deduplicated list, so
                // indices line up.
                val itemKey = IndexedItemKey(14, keyFormatter, unique)
                val contentType = IndexedContentType(6, unique)
                val cardContent = MediaItemContent(
                    unique,
                    state as ComposableBlock,
                    layoutDirection as String,
                    styleA as GridController,
                    styleB as CoroutineScope,
                    settings as HashMap<*, *>,
                )
                scope.items(size, itemKey, null, contentType, ComposableBlock(-1942245546, cardContent, true))
            }

            // Chooses the focus target depending on the media type and what is available
            else -> {
                val properties = p1 as FocusDirectionProperties
                val detail = state as MovieDetail
                val type = detail.type
                val isTv = type == "tv"
                val entries = detail.entries
                // A TV item with any entry whose count is above 0 focuses content even when it has
                // seasons.
                if (isTv && entries.any { it.count > 0 }) {
                    properties.setRequester(content as FocusTarget)
                    return
                }
                // Trace: a movie with no counted entries, no selected source and two settings
                // entries ends at styleA. A TV item without seasons uses the same settings check
                // as any other type.
                val target = if (type == "tv" && detail.seasons.isNotEmpty()) {
                    layoutDirection as FocusTarget
                } else if (type == "movie") {
                    if (entries.any { it.count > 0 }) {
                        properties.setRequester(content as FocusTarget)
                        return
                    }
                    if ((styleB as MutableState<SelectedSource?>).value != null) {
                        content as FocusTarget
                    } else if ((settings as MutableState<List<*>>).value.isNotEmpty()) {
                        styleA as FocusTarget
                    } else {
                        FocusTarget.DEFAULT
                    }
                } else if ((settings as MutableState<List<*>>).value.isNotEmpty()) {
                    styleA as FocusTarget
                } else {
                    FocusTarget.DEFAULT
                }
                properties.setRequester(target)
            }
        }
    }
}
