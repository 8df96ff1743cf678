/*
 * Lists the formats a record can have. Record queries filter by these names.
 */
package com.example.module_zqc_pdf_converter.type;

/** Format of a converted file: the records screen's tabs are these names ("全部" shows every one). */
public enum FileExtension {
    PDF, DOCX, XLSX, PPTX, TXT, IMAGE;

    /**
     * Returns the constant's name, e.g. "XLSX" for XLSX.
     */
    public String getFileFormat() {
        return name();
    }
}
