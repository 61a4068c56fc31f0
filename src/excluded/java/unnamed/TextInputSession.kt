package unnamed

/** Key looked up on the text input adapter when a session is established. */
val sessionKey: ThemeKey = ThemeKey(KeyDefaults.FACTORY)

/**
 * Never returns normally; ends only by throwing, including cancellation.
 */
suspend fun TextInputModifier.establishTextInputSession(block: SessionBlock): Nothing {
    // An unattached node fails with IllegalArgumentException before any owner lookup.
    require((this as ModifierNode).node.isAttached) { "establishTextInputSession called from an unattached node" }
    val inputState = NodeUtils.inputStateOf(this)
    val textInputAdapter = NodeUtils.requireOwner(this).textInputAdapter as TextInputAdapter
    // A value stored under sessionKey cannot be used here and fails the cast.
    if (ContextValues.valueOf(textInputAdapter, sessionKey) != null) {
        throw ClassCastException()
    }
    inputState.startInputSession(block)
}

/**
 * Throws ClassCastException unless this is an InputSessionImpl.
 */
suspend fun InputState.startInputSession(block: SessionBlock): Nothing {
    (this as InputSessionImpl).runSession(block)
}
