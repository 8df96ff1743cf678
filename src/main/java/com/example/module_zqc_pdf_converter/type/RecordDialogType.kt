package com.example.module_zqc_pdf_converter.type

/** The dialog the records screen shows. */
enum class RecordDialogType { NONE, DELETE, RENAME }
