/*
 * Shows the conversion records in Compose and carries out the file actions the screen asks for.
 * RecordViewModel supplies the records and dialog state. Each action first changes the file on
 * disk and then tells the view model to update the record that has the same path. Files are handed
 * to other apps as FileProvider content Uris with read permission granted.
 */
package com.example.module_zqc_pdf_converter.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.module_zqc_pdf_converter.R
import com.example.module_zqc_pdf_converter.databinding.FragmentConversionRecordBinding
import com.example.module_zqc_pdf_converter.mvi.screen.ConversionRecordScreen
import com.example.module_zqc_pdf_converter.mvi.vm.RecordViewModel
import java.io.File

/** Hosts the conversion records: opens, renames, deletes and shares a record's file. */
class ConversionRecordFragment : Fragment() {
    /**
     * Set in onCreateView before the Compose content can call any action.
     */
    private lateinit var recordViewModel: RecordViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the same instance survives a configuration change.
        recordViewModel = ViewModelProvider(this)[RecordViewModel::class.java]
        // The root of the layout must be a ComposeView, or the cast below throws.
        val binding = DataBindingUtil.inflate<FragmentConversionRecordBinding>(inflater, R.layout.fragment_conversion_record, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        (binding.root as ComposeView).setContent {
            // Function references, so the screen only ever sees paths and callbacks.
            ConversionRecordScreen(recordViewModel, ::open, ::rename, ::delete, ::share)
        }
        return binding.root
    }

    /**
     * The authority must match a provider declared with a path covering the file, or getUriForFile
     * throws IllegalArgumentException.
     */
    private fun uriOf(path: String) = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", File(path))

    private fun typeOf(path: String) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension) ?: "*/*"

    private fun open(path: String) {
        // The read grant lets the chosen app open the content Uri without storage permission.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uriOf(path), typeOf(path)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast("没有可以打开此文件的应用")
        }
    }

    /**
     * For example, newName " b " on ".../a_1.png" gives ".../b.png" in the same folder; the suffix
     * is always kept.
     */
    private fun rename(newName: String, path: String) {
        val file = File(path)
        val renamed = File(file.parentFile, "${newName.trim()}.${file.extension}")
        // A blank name, an existing target, or a failed renameTo shows a toast and leaves the
        // record unchanged. toast returns Unit, which makes this early return valid.
        if (newName.isBlank() || renamed.exists() || !file.renameTo(renamed)) return toast("重命名失败")
        // The record changes only after the file has been renamed on disk.
        recordViewModel.renameRecord(path, renamed)
    }

    private fun delete(path: String) {
        // The record is removed whatever the result of this call.
        File(path).delete()
        recordViewModel.deleteRecord(path)
    }

    private fun share(path: String) {
        val intent = Intent(Intent.ACTION_SEND).setType(typeOf(path)).putExtra(Intent.EXTRA_STREAM, uriOf(path)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser lets the user pick the target app each time.
        startActivity(Intent.createChooser(intent, "分享"))
    }

    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
