/*
 * Runs the PDF converter screen under Robolectric with native graphics, so PDF pages really render
 * to bitmaps. convert opens the screen through PdfToOtherSelectActivity.go, clicks the pick
 * button, answers the document picker with a file URI and waits for the status line; pdf builds
 * that input with PDFBox. The screen is Compose, so the helpers walk the semantics trees of its
 * ComposeViews, or of every window to reach dialogs, to read texts and fire click and set-text
 * actions, draining the main looper after each. Outputs are checked in the app's external
 * Documents folder, and rename and delete are driven through the record fragment's
 * RecordViewModel.
 */
package com.example.module_zqc_pdf_converter

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.example.module_zqc_pdf_converter.activity.PdfToOtherSelectActivity
import com.example.module_zqc_pdf_converter.mvi.vm.RecordViewModel
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfToOtherSelectActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks for the folder again; the !! fails fast if external storage is
     * unavailable and the call returns null.
     */
    private val outDir get() = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!

    @Test
    fun convertsPagesToImagesAndTextToXlsx_recordsListedByTab() {
        val pdf = pdf("Hello page one", "Hello page two")
        // Mode 0 turns each page into a PNG, so two pages must give two image files and a status
        // counting them.
        assertEquals("已生成2个文件", status(convert(0, pdf)))
        val images = outDir.listFiles()!!.filter { it.extension == "png" }
        assertEquals(2, images.size)
        for (image in images) {
            val bitmap = image.inputStream().use(BitmapFactory::decodeStream)
            // Reads every pixel; a page that rendered only white would mean its text was never
            // drawn.
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            assertTrue(pixels.any { it != Color.WHITE })
        }

        // Mode 2 writes an XLSX into the same folder, and single() below also proves only one
        // sheet was made.
        val activity = convert(2, pdf)
        val xlsx = outDir.listFiles()!!.single { it.extension == "xlsx" }
        // An XLSX is a zip of XML parts; joining every entry's text lets the check find the page
        // texts in whichever part the sheet keeps them.
        val xml = ZipFile(xlsx).use { zip -> zip.entries().toList().joinToString { zip.getInputStream(it).readBytes().decodeToString() } }
        assertTrue(xml.contains("Hello page one") && xml.contains("Hello page two"))

        val screen = activity.window.decorView
        // The record list must show every file made so far, from both conversions.
        waitUntil { texts(screen).containsAll(images.map { it.name } + xlsx.name) }
        // The XLSX tab filters the list: the sheet must stay and every PNG must disappear.
        click("XLSX", screen)
        waitUntil { xlsx.name in texts(screen) && images.none { it.name in texts(screen) } }
        // Tapping a record must open it with ACTION_VIEW over a content URI, not a file URI.
        click(xlsx.name, screen)
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("content", open.data!!.scheme)
    }

    @Test
    fun renameAndDeleteChangeFileAndRecord() {
        val activity = convert(2, pdf("Some text"))
        // single() relies on the folder holding only this test's output, the one sheet.
        val xlsx = outDir.listFiles()!!.single()
        val screen = activity.window.decorView
        waitUntil { xlsx.name in texts(screen) }
        // Fetched through the single fragment as owner, so the provider returns the view model
        // that fragment already uses rather than a new one.
        val recordViewModel = ViewModelProvider(activity.supportFragmentManager.fragments.single())[RecordViewModel::class.java]

        recordViewModel.showRenameDialog(xlsx.path)
        idle()
        // The rename dialog's text field is the first node offering SetText; the name is given
        // without extension, and the .xlsx is kept, as renamed.xlsx below shows.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("renamed"))
        click("确定")
        val renamed = File(outDir, "renamed.xlsx")
        waitUntil { renamed.exists() && !xlsx.exists() && "renamed.xlsx" in texts(screen) && xlsx.name !in texts(screen) }

        recordViewModel.showDeleteDialog(renamed.path)
        idle()
        click("确定")
        waitUntil { !renamed.exists() && "renamed.xlsx" !in texts(screen) }
        // With no root, texts() searches every window, so no confirm text anywhere means the
        // delete dialog has closed.
        assertTrue(texts().none { it == "确定" })
    }

    @Test
    fun notAPdf_failsWithoutRecord() {
        // Plain text saved as .pdf cannot be parsed, so the status must start with the failure
        // text and no record fragment may be added.
        val activity = convert(2, File(app.cacheDir, "broken.pdf").apply { writeText("not a pdf") })
        assertTrue(status(activity).startsWith("转换失败"))
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    private fun pdf(vararg pages: String): File {
        // PDFBox on Android needs its resource loader set up before fonts are used; each string
        // becomes a page with one Helvetica line at 72 pt from the left, 700 pt up.
        PDFBoxResourceLoader.init(app)
        val file = File(app.cacheDir, "sample.pdf")
        PDDocument().use { document ->
            for (text in pages) {
                val page = PDPage().also(document::addPage)
                PDPageContentStream(document, page).use {
                    it.beginText(); it.setFont(PDType1Font.HELVETICA, 24f); it.newLineAtOffset(72f, 700f); it.showText(text); it.endText()
                }
            }
            document.save(file)
        }
        return file
    }

    /** Opens the converter as the launcher's tab does, picks [pdf] in the document picker and waits for the result. */
    private fun convert(mode: Int, pdf: File): PdfToOtherSelectActivity {
        // A plain, unstarted Activity is enough as the caller; the intent go starts is then read
        // from the application shadow.
        PdfToOtherSelectActivity.go(Robolectric.buildActivity(Activity::class.java).get(), "PDF转Excel", mode)
        val activity = Robolectric.buildActivity(PdfToOtherSelectActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        click("选择PDF文件", activity.window.decorView)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Answers the picker with a file URI for the PDF, as if the user had chosen it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        // Waits for either outcome so the failure test returns too.
        waitUntil { status(activity).run { startsWith("已生成") || startsWith("转换失败") } }
        return activity
    }

    /**
     * The status is taken as the last text in the compose view's tree.
     */
    private fun status(activity: Activity) = texts(activity.findViewById(R.id.pdfToOtherMain_composeView)).last()

    /**
     * Advances the main looper's clock by 50 ms, running whatever falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitUntil(condition: () -> Boolean) {
        // 300 rounds give background work about 300 × 20 ms = 6 s of real time and the looper 300
        // × 50 ms = 15 s of its own time before failing.
        repeat(300) { idle(); if (condition()) return; Thread.sleep(20) }
        fail("timed out")
    }

    /** Semantics nodes of the Compose views under [root], or of every window (dialogs too). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(root: View? = null): List<SemanticsNode> {
        // WindowManagerGlobal is hidden API, so reflection reads its mViews list of window roots;
        // that is how dialogs outside the activity window are reached.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = root?.let(::listOf) ?: global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // Recursively collects every Compose root below a view.
        fun composeViews(v: View): List<ViewRootForTest> =
            listOfNotNull(v as? ViewRootForTest) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeViews(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Each root is measured and laid out first so its semantics reflect the latest state; the
        // unmerged tree keeps each text node separate.
        return roots.flatMap(::composeViews).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Multi-part texts are joined with joinToString's default ", " separator, so a one-part text
     * comes back unchanged.
     */
    private fun textOf(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun texts(root: View? = null) = nodes(root).mapNotNull(::textOf)

    private fun click(text: String, root: View? = null) {
        val node = nodes(root).first { textOf(it) == text }
        // A text node is often not clickable itself, so the search climbs from it to the first
        // ancestor carrying OnClick.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        idle()
    }
}
