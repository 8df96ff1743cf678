package com.cyredex.module_first.entity

/** One audio file of the device as the file list shows it: texts ready to show, and its path. */
class FileInfo(
    val fileName: String,
    val time: String,
    val fileSize: String,
    val audioDuration: String,
    val filePath: String
)
