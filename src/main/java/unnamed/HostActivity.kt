package unnamed

import androidx.fragment.app.FragmentActivity

/** The activity base class that MainActivity extends: a Compose-capable FragmentActivity (the Cast button's route dialogs are fragments). */
open class HostActivity : FragmentActivity()
