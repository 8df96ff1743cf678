/*
 * Shows the rename dialog. Its text is hoisted: the caller holds the name and receives each edit
 * through onFileNameChange.
 */
package com.example.module_zqc_pdf_converter.ui_composable.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Asks for a new file name (without its suffix); confirming also closes it. */
@Composable
fun RenameDialog(isShowDialog: Boolean, newFileName: String, onFileNameChange: (String) -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // With false, nothing is composed, and the caller's name value remains.
    if (!isShowDialog) return
    // Confirming runs onConfirm before onDismiss, so the confirm action reads the name before the
    // dialog is reset.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("重命名") },
        text = { OutlinedTextField(value = newFileName, onValueChange = onFileNameChange, singleLine = true, placeholder = { Text("新文件名") }) },
        confirmButton = { TextButton(onClick = { onConfirm(); onDismiss() }) { Text("确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}
