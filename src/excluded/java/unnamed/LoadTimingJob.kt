/*
 * Copies the five step values of a timing config into the context's data store, wrapping each
 * value in its own action type and passing it to editStore.
 */
package unnamed

import android.content.Context

class LoadTimingJob(
    private val context: Context,
    private val config: TimingConfig
) {
    suspend operator fun invoke() {
        // Each timing value is written in its own store edit, one after another
        SettingsStore.run {
            // If any edit throws, the remaining steps are not written and the exception leaves
            // invoke.
            editStore(context.dataStore, StepOneAction(config.step1))
        }
        SettingsStore.run {
            editStore(context.dataStore, StepTwoAction(config.step2))
        }
        SettingsStore.run {
            editStore(context.dataStore, StepThreeAction(config.step3))
        }
        SettingsStore.run {
            editStore(context.dataStore, StepFourAction(config.step4))
        }
        SettingsStore.run {
            // This is the last write, so invoke returns only after this edit call returns.
            editStore(context.dataStore, StepFiveAction(config.step5))
        }
    }
}
