@file:JvmName("IntegerType")
@file:Suppress("unused", "FunctionName")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/*
 * material3's Button, OutlinedButton and TextButton in the form the sync card calls them (ten parameters, a null for
 * each defaulted one); the content is the label lambda the Java passes.
 */

@Suppress("UNCHECKED_CAST")
@Composable @JvmName("button")
fun integerTypeButton(
    onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
    elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null, content: Any,
) = Button(onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
    elevation ?: ButtonDefaults.buttonElevation(), border, contentPadding ?: ButtonDefaults.ContentPadding, interactionSource,
    content = asContent(content))

@Suppress("UNCHECKED_CAST")
@Composable @JvmName("outlinedButton")
fun integerTypeOutlinedButton(
    onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
    elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null, content: Any,
) = OutlinedButton(onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.outlinedShape, colors ?: ButtonDefaults.outlinedButtonColors(),
    elevation, border ?: ButtonDefaults.outlinedButtonBorder(enabled), contentPadding ?: ButtonDefaults.ContentPadding, interactionSource,
    content = asContent(content))

@Suppress("UNCHECKED_CAST")
@Composable @JvmName("textButton")
fun integerTypeTextButton(
    onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
    elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null, content: Any,
) = TextButton(onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.textShape, colors ?: ButtonDefaults.textButtonColors(),
    elevation, border, contentPadding ?: ButtonDefaults.TextButtonContentPadding, interactionSource,
    content = asContent(content))

/** The update dialog's filled button (UpdateDialogContent): material3 Button. */
@Composable @JvmName("filledButton")
fun integerTypeFilledButton(
    onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
    elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null, content: Any,
) = integerTypeButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)

/** The label lambda as a button's content (a composable lambda is Function2 first: Kotlin's function-type cast would refuse it). */
@Suppress("UNCHECKED_CAST")
private fun <T> asContent(content: Any): T = content as T
