package unnamed

import androidx.compose.runtime.MutableState

/** A device's checkbox in the device-limit dialog: checked puts the device into the sign-out choice. */
class AccountToggleAction(
    private val selected: Boolean,
    private val deviceId: String,
    private val selection: MutableState<Set<String>>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        selection.value = if (checked) selection.value + deviceId else selection.value - deviceId
    }
}
