/*
 * Converts a PDF stream with PdfBox-Android. toImages renders pages to PNG files, and toExcel
 * writes each page's text into its own sheet. Both load the whole document first and close it when
 * they finish.
 */
package com.example.module_zqc_pdf_converter.utils

import android.graphics.Bitmap
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import com.tom_roush.pdfbox.text.PDFTextStripper
import org.dhatim.fastexcel.Workbook
import java.io.File
import java.io.InputStream

/** Converts a PDF on the device (PdfBox-Android renders and reads it, fastexcel writes the workbook). */
object PdfConverter {
    /** Each page to "<name>_<page>.png" in [outDir]. */
    fun toImages(pdf: InputStream, outDir: File, name: String): List<File> = PDDocument.load(pdf).use { document ->
        val renderer = PDFRenderer(document)
        (0 until document.numberOfPages).map { page ->
            val bitmap = renderer.renderImage(page, 2f)
            // Pages are counted from 0 but the files from 1, so page 0 becomes "<name>_1.png". The
            // scale 2f renders at twice the PDF's 72 units per inch.
            File(outDir, "${name}_${page + 1}.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }
    }

    /** The text into "<name>.xlsx" in [outDir]: a sheet a page, a row a line of its text. */
    fun toExcel(pdf: InputStream, outDir: File, name: String): File = PDDocument.load(pdf).use { document ->
        val stripper = PDFTextStripper().apply { sortByPosition = true }
        // The file is created before writing starts, so a failure partway can leave a partly
        // written workbook.
        File(outDir, "$name.xlsx").also { file ->
            file.outputStream().use { out ->
                val workbook = Workbook(out, "PdfConverter", "1.0")
                // PDFTextStripper counts pages from 1, unlike PDFRenderer.
                for (page in 1..document.numberOfPages) {
                    stripper.startPage = page
                    // Equal start and end pages make getText return only this page.
                    stripper.endPage = page
                    val sheet = workbook.newWorksheet("第${page}页")
                    // Blank lines are dropped before rows are numbered. For example, "A", "", "B"
                    // become row 0 "A" and row 1 "B", all in column 0.
                    stripper.getText(document).lines().filter { it.isNotBlank() }.forEachIndexed { row, line -> sheet.value(row, 0, line.trim()) }
                }
                // Writes out the workbook; it must run before the stream closes, or the file is
                // left incomplete.
                workbook.finish()
            }
        }
    }
}
