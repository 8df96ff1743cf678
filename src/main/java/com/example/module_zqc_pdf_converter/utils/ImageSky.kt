/*
 * Picks a record's icon from its suffix.
 */
package com.example.module_zqc_pdf_converter.utils

import com.example.module_zqc_pdf_converter.R

/** The icon of a record by its file suffix. */
object ImageSky {
    /**
     * Case-insensitive: "XLSX" and "xls" both give ic3, and "png" falls to ic6.
     */
    fun getShowImage(suffix: String): Int = when (suffix.lowercase()) {
        "pdf" -> R.mipmap.module_pdf_ic1
        "doc", "docx" -> R.mipmap.module_pdf_ic2
        "xls", "xlsx" -> R.mipmap.module_pdf_ic3
        "ppt", "pptx" -> R.mipmap.module_pdf_ic4
        "txt" -> R.mipmap.module_pdf_ic5
        else -> R.mipmap.module_pdf_ic6
    }
}
