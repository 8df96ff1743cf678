/*
 * Runs one PDF conversion end to end. The document picker yields a Uri. convert then reads it on
 * the IO dispatcher and writes images or a workbook through PdfConverter. It inserts one
 * RecordEntity per written file, and finally pushes ConversionRecordFragment over the screen. The
 * state text shown under the button moves from a progress message to a count or an error.
 */
package com.example.module_zqc_pdf_converter.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.text.format.Formatter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.example.module_zqc_pdf_converter.R
import com.example.module_zqc_pdf_converter.fragment.ConversionRecordFragment
import com.example.module_zqc_pdf_converter.room.RecordDatabase
import com.example.module_zqc_pdf_converter.room.entity.RecordEntity
import com.example.module_zqc_pdf_converter.type.FileExtension
import com.example.module_zqc_pdf_converter.ui_composable.theme.scaffoldBackgroundColor
import com.example.module_zqc_pdf_converter.utils.PdfConverter
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Picks a PDF and converts it (mode 0: each page to an image, 2: its text into an .xlsx workbook) into the app's
 *  documents folder, records each file written, then shows the records. */
class PdfToOtherSelectActivity : AppCompatActivity() {
    /**
     * A Compose state: the message under the button; setting it recomposes the content.
     */
    private val state = mutableStateOf("")
    /**
     * Registered as a property initializer, which the result API requires to happen before the
     * activity is started. A cancelled pick gives null, and nothing happens.
     */
    private val pickPdf = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> if (uri != null) convert(uri) }

    companion object {
        /**
         * Only mode 2 produces a workbook; 0, any other value, or a missing extra produces images.
         */
        fun go(context: Context, title: String, mode: Int) {
            context.startActivity(Intent(context, PdfToOtherSelectActivity::class.java).putExtra("title", title).putExtra("mode", mode))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PdfBox needs this before it loads any document.
        PDFBoxResourceLoader.init(applicationContext)
        setContentView(R.layout.activity_pdf_to_other_select)
        findViewById<ComposeView>(R.id.pdfToOtherMain_composeView).setContent {
            // state.value is read inside setContent, so every change to state redraws the message.
            PdfToOtherSelectContent(intent.getStringExtra("title").orEmpty(), state.value) { pickPdf.launch(arrayOf("application/pdf")) }
        }
    }

    private fun convert(uri: Uri) {
        // Set before the coroutine starts, so the message shows at once.
        state.value = "正在转换…"
        // lifecycleScope cancels the work when the activity is destroyed.
        lifecycleScope.launch {
            // The value of the try or the catch becomes the new message: the file count on
            // success, e.message on any exception.
            state.value = try {
                // File reading, file writing and the Room insert all stay off the main thread.
                val files = withContext(Dispatchers.IO) {
                    // If external storage is unavailable, this throws, and the catch shows a
                    // failure.
                    val outDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
                    // "report.pdf" becomes "report_" followed by 14 digits of the current time, so
                    // repeated conversions don't overwrite each other.
                    val name = "${displayName(uri)}_${SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())}"
                    // use closes the input stream after the conversion, whether it succeeds or
                    // fails.
                    val files = contentResolver.openInputStream(uri)!!.use {
                        if (intent.getIntExtra("mode", 0) == 2) listOf(PdfConverter.toExcel(it, outDir, name)) else PdfConverter.toImages(it, outDir, name)
                    }
                    // Records are written only after every output file exists, so each record
                    // points to a written file.
                    RecordDatabase.getInstance(this@PdfToOtherSelectActivity).recordDao().insert(files.map(::recordOf))
                    files
                }
                // Runs back on the main thread. commitAllowingStateLoss avoids the exception a
                // commit after onSaveInstanceState would throw. Back returns to the picker.
                supportFragmentManager.beginTransaction().add(android.R.id.content, ConversionRecordFragment()).addToBackStack(null).commitAllowingStateLoss()
                "已生成${files.size}个文件"
            } catch (e: Exception) {
                "转换失败：${e.message}"
            }
        }
    }

    /**
     * Prefers the provider's display name and falls back to the Uri's last segment, then to "PDF".
     * It then drops any folder and the last suffix, so "a/My.report.pdf" becomes "My.report".
     */
    private fun displayName(uri: Uri): String {
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        return (name ?: uri.lastPathSegment ?: "PDF").substringAfterLast('/').substringBeforeLast('.')
    }

    /**
     * For example, "x_3.png" gets the suffix "png", matches no FileExtension, and so gets IMAGE.
     * "x.xlsx" matches XLSX, since the match ignores case.
     */
    private fun recordOf(file: File) = RecordEntity().apply {
        createTime = System.currentTimeMillis()
        fileName = file.name
        path = file.path
        fileSuffix = file.extension
        extension = FileExtension.values().find { it.name.equals(file.extension, true) } ?: FileExtension.IMAGE
        // Uses the file's modification time, not createTime, which orders the list.
        fileTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(file.lastModified()))
        // Formats the size into a readable string for the current locale.
        fileSize = Formatter.formatFileSize(this@PdfToOtherSelectActivity, file.length())
    }
}

/**
 * Holds no state: it shows the title and message it is given, and it calls onPick on a press.
 */
@Composable
private fun PdfToOtherSelectContent(title: String, state: String, onPick: () -> Unit) {
    Column(Modifier.fillMaxSize().background(scaffoldBackgroundColor), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(24.dp)) {
        Text(title, Modifier.fillMaxWidth().background(Color.White).padding(16.dp), fontSize = 18.sp)
        Button(onClick = onPick) { Text("选择PDF文件") }
        Text(state)
    }
}
