/*
 * Shows a yes-or-no dialog only while isShowDialog is true; the caller owns both the flag and the
 * actions.
 */
package com.example.module_zqc_pdf_converter.ui_composable.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A question with 确定 / 取消; confirming also closes it. */
@Composable
fun AlertDialogWithButtons(isShowDialog: Boolean, dialogText: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // With false, nothing is composed.
    if (!isShowDialog) return
    // Back or a tap outside only calls onDismiss; confirming calls onConfirm first, then
    // onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(dialogText) },
        confirmButton = { TextButton(onClick = { onConfirm(); onDismiss() }) { Text("确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}
