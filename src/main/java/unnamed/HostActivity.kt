package unnamed

import androidx.activity.ComponentActivity

/** The activity base class that MainActivity extends: a Compose-capable ComponentActivity. */
open class HostActivity : ComponentActivity()
