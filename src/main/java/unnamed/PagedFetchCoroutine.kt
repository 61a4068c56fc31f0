/*
 * Loads one more page of studio content and appends it to the list on screen. Each call moves the
 * page index forward by 5, so page 0 requests index 5. The result is dropped if sizeSource no
 * longer equals requestId. On failure only the loading flag is cleared.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun PagedFetchCoroutine(requestId: Int, loadingFlag: MutableState<Boolean>, pageState: MutableState<Int>, batchSize: Int, sourceKey: String, urlState: MutableState<String>, headerState: MutableState<String>, sizeSource: MutableState<Int>, itemsState: MutableState<List<MediaCard>>, finishedFlag: MutableState<Boolean>): Any?{
loadingFlag.value = true
val pageIndex = 5 + (pageState.value as Number).toInt()
val result = runCatching {
    SyvatiaApi.fetchStudioContent(urlState.value, batchSize, sourceKey, pageIndex, headerState.value) as List<MediaCard>
}
val list = result.getOrDefault(emptyList())
val size = sizeSource.value
// A different request is current by now, so this result is dropped.
if(requestId != size){
    return Unit
}
if(result.isFailure){
    loadingFlag.value = false
    return Unit
}
val list1 = (itemsState.value + list)
val set = HashSet<String>()
val list2 = ArrayList<MediaCard>()
for(item in list1){
    val key = "${item.type}:${item.id}"
    // A repeated type:id is skipped, so the copy already on screen wins.
    if(set.add(key)){
        list2.add(item)
    }
}
// The finished flag is set when a page is empty, adds no new item, or the index reaches 495.
if(list.isEmpty() || list2.size == itemsState.value.size || pageIndex >= 495){
    finishedFlag.value = true
}
itemsState.value = list2
pageState.value = pageIndex
loadingFlag.value = false
return Unit
}
