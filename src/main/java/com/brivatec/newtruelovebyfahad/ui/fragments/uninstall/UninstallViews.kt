/*
 * Shared pieces of the uninstall pages: a Compose column with a title, an optional body, a slot
 * and two full-width buttons. There is also an Activity extension that opens the system settings
 * page for this app's package.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.uninstall

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Title, body and the two buttons that each uninstall page shows. */
@Composable
fun UninstallPage(
    title: String,
    body: String?,
    primary: String,
    secondary: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    content: @Composable () -> Unit = {}
) {
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        // A null body is left out; the reason page passes null.
        body?.let { Text(it) }
        // The slot sits between the text and the buttons and holds the reason list or an
        // illustration.
        content()
        Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth()) { Text(primary) }
        OutlinedButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth()) { Text(secondary) }
    }
}

/** The system page of this app, where the user uninstalls it. */
fun Activity.openUninstallSettings() {
    // If no activity handles the intent, the exception is swallowed and nothing happens.
    runCatching {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
    }
}
