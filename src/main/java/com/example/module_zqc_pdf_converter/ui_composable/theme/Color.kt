/*
 * Colors shared by the module's composables, as Compose ARGB longs.
 */
package com.example.module_zqc_pdf_converter.ui_composable.theme

import androidx.compose.ui.graphics.Color

val scaffoldBackgroundColor = Color(0xFFF2F5FA)
val categoryIndicatorColor = Color(0xFF2F6BE8)
