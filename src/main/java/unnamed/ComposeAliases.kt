package unnamed

// Compose runtime classes under the names the code uses.
// The back arrow's (ArrowBackIcon's) names.
typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
typealias PathCommands = androidx.compose.ui.graphics.vector.PathBuilder

