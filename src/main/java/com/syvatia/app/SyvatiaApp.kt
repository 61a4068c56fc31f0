package com.syvatia.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The root composable: the first screen, then the app's destinations. */
@Composable
fun SyvatiaApp() {
    Box(Modifier.fillMaxSize().background(Color(0xFF0B0B12))) {
        Text("Syvatia", color = Color.White)
    }
}
