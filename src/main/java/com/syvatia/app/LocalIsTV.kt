package com.syvatia.app

import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the app runs on a TV; MainActivity provides it once for the whole tree. */
val LocalIsTV = staticCompositionLocalOf { false }
