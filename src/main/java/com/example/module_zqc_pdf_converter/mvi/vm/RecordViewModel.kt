/*
 * Exposes the records, one flow per tab, and the state of the records screen's single dialog. Each
 * flow comes from a Room LiveData, which reruns its query whenever the record table changes, so
 * renames and deletes show up without a manual refresh. A dialog is opened with the path of the
 * record it concerns and closed again through dismissDialog. The writes run on the IO dispatcher.
 */
package com.example.module_zqc_pdf_converter.mvi.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.example.module_zqc_pdf_converter.room.RecordDatabase
import com.example.module_zqc_pdf_converter.room.entity.RecordEntity
import com.example.module_zqc_pdf_converter.type.RecordDialogType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File

/** The conversion records by tab, and the dialog open on one record's path. */
class RecordViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The same database instance the converting activity writes to.
     */
    private val recordDao = RecordDatabase.getInstance(application).recordDao()
    /**
     * Which dialog is open; NONE means there is none.
     */
    private val _dialogType = MutableStateFlow(RecordDialogType.NONE)
    val dialogType: StateFlow<RecordDialogType> = _dialogType.asStateFlow()
    /**
     * The path that the open dialog acts on.
     */
    private val _filePath = MutableStateFlow("")
    val filePath: StateFlow<String> = _filePath.asStateFlow()

    // One flow per tab: the screen asks on every recomposition, and a new flow would restart its collection.
    private val infoByType = mutableMapOf<String, Flow<List<RecordEntity>>>()

    /** "全部" gives every record, a format name ("PDF", "XLSX", ...) the records of that format. */
    fun getInfoByType(type: String): Flow<List<RecordEntity>> = infoByType.getOrPut(type) {
        (if (type == "全部") recordDao.getAll() else recordDao.getByType(type)).asFlow()
    }

    fun showRenameDialog(path: String) = showDialog(RecordDialogType.RENAME, path)

    fun showDeleteDialog(path: String) = showDialog(RecordDialogType.DELETE, path)

    /**
     * The path is set before the type, so anything reacting to a new dialog type already reads its
     * path.
     */
    private fun showDialog(type: RecordDialogType, path: String) {
        _filePath.value = path
        _dialogType.value = type
    }

    /**
     * Leaves filePath as it is; the next showDialog call overwrites it.
     */
    fun dismissDialog() {
        _dialogType.value = RecordDialogType.NONE
    }

    /**
     * Matches on the old path; if no record has that path, nothing changes. Returns the launched
     * Job.
     */
    fun renameRecord(path: String, renamed: File) = viewModelScope.launch(Dispatchers.IO) {
        recordDao.rename(path, renamed.path, renamed.name)
    }

    /**
     * Removes every record with this path.
     */
    fun deleteRecord(path: String) = viewModelScope.launch(Dispatchers.IO) { recordDao.delete(path) }
}
