package unnamed

import android.content.Context

class CounterLoader(
    private val context: Context,
    private val counter: StateHolder<Int?>,
) {
    suspend fun load() {
        // A null stored value leaves the counter unchanged.
        val number = ProfileStore.fetchStoredValue(context) as Int?
        if (number != null) {
            val intValue = number
            counter.value = intValue
        }
    }
}
