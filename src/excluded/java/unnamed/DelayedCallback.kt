/*
 * Waits the delay from the button's timing config, then invokes its pending action, returning
 * quietly when none is set.
 */
package unnamed

private suspend fun DelayedCallback(button: Holder) {
    val mMenuInflaterPath = MutexFactory.currentValue(button, Locals.timingConfig) as TimingConfig;
    val packetSize = mMenuInflaterPath.delayMillis();
    val extDir = packetSize;
    CoroutineLauncher.delay(extDir);
    var trimmed = button.pendingAction ?: return;
    trimmed.invoke();
}
