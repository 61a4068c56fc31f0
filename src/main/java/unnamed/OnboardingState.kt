package unnamed

/** Process-wide: whether the onboarding reminder check has run in this process. */
object OnboardingState {
    @JvmField @Volatile var shown: Boolean = false
}
