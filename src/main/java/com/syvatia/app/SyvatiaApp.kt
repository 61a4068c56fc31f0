package com.syvatia.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import unnamed.GreetingScreen

/** The root composable: the first screen, then the app's destinations. */
@Composable
fun SyvatiaApp() {
    // The greeting ("who is watching") comes first; "devam" goes on to the app.
    var greeted by rememberSaveable { mutableStateOf(false) }
    if (!greeted) {
        GreetingScreen(compact = !LocalIsTV.current, onDevam = { greeted = true })
        return
    }
    Box(Modifier.fillMaxSize().background(Color(0xFF0B0B12))) {
        Text("Syvatia", color = Color.White)
    }
}
