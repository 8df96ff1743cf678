/*
 * A non-cancellable DialogFragment over the loading layout. newInstance stores the FragmentManager
 * that show() then uses. setMessage text is either kept for onCreateView or written straight into
 * a view that already exists.
 */
package com.cyredex.module_first.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyredex.module_first.R

/** Modal progress dialog with one line of text, shown while work runs. */
class LoadingDialog : DialogFragment() {
    /**
     * Set only by newInstance; calling show() on an instance made any other way throws because
     * this is uninitialised.
     */
    private lateinit var manager: FragmentManager
    private var message = ""

    companion object {
        fun newInstance(manager: FragmentManager) = LoadingDialog().apply {
            this.manager = manager
            // Back and outside taps leave the dialog open; only dismiss or hide closes it.
            isCancelable = false
        }
    }

    fun show(): LoadingDialog {
        show(manager, "loading")
        return this
    }

    fun hide() = dismiss()

    fun setMessage(text: String) {
        message = text
        view?.findViewById<TextView>(R.id.title)?.text = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.loading, container, false)
        if (message.isNotEmpty()) view.findViewById<TextView>(R.id.title).text = message
        return view
    }
}
