package unnamed

import androidx.compose.runtime.MutableState

/** A device row of the device-limit dialog clicked: the device goes into the sign-out choice, or out of it. */
class AccountToggle(
    private val kind: Int,
    private val deviceId: String,
    private val selection: MutableState<Set<String>>,
    private val selected: Boolean,
) : () -> Unit {
    override fun invoke() {
        selection.value = if (selected) selection.value - deviceId else selection.value + deviceId
    }
}
