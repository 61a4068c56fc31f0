package unnamed

// Compose runtime classes under the names the code uses.
typealias MutableState2<T> = androidx.compose.runtime.MutableState<T>
typealias Nj0<T> = androidx.compose.runtime.MutableState<T>
typealias gc0<T> = androidx.compose.runtime.MutableState<T>
