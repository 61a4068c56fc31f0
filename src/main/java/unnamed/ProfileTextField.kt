@file:JvmName("ProfileTextField")

package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

/**
 * The code's text field (ProfileTextField.textField; TextFieldContent is its restart): an outlined field under its label, one
 * line unless [maxLines] says more; the keyboard's Done runs [onDone]. Written from its callers (ProfileScreenContent).
 */
@Composable
@JvmName("textField")
fun ProfileTextField(
    text: String?, onTextChanged: (String) -> Unit, label: String?, modifier: Modifier? = Modifier, maxLines: Int = 1,
    enabled: Boolean = true, readOnly: Boolean = false, onDone: (() -> Unit)? = null, isError: Boolean = false,
) = OutlinedTextField(
    text.orEmpty(), onTextChanged, modifier ?: Modifier, enabled = enabled, readOnly = readOnly,
    label = label?.let { { Text(it) } }, isError = isError, singleLine = maxLines <= 1, maxLines = maxOf(maxLines, 1),
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
)
