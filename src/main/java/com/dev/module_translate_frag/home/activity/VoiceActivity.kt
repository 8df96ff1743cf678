/*
 * Translation screen holding the current source and target entries of translation_character. Each
 * entry is a triple whose first is the shown name and whose second is the code sent to
 * TranslateService. The language labels open a dialog that replaces one entry. The button sends
 * the trimmed input with both codes in lifecycleScope, then shows the translated pieces or a
 * toast.
 */
package com.dev.module_translate_frag.home.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.SimpleExpandableListAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dev.module_translate_frag.R
import com.dev.module_translate_frag.data.translation_character
import com.dev.module_translate_frag.net.TranslateService
import kotlinx.coroutines.launch

/**
 * Translation screen. The "type" extra chooses the mode; "wenzi" (text) is the one its caller opens:
 * choose the source and target languages from translation_character, type a text, translate it.
 */
class VoiceActivity : AppCompatActivity() {
    private val service by lazy { TranslateService.create() }
    /**
     * translation_character's first group must hold entries coded auto and en, or first throws
     * while the activity is constructed.
     */
    private var from = translation_character[0].second.first { it.second == "auto" }
    private var to = translation_character[0].second.first { it.second == "en" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.translate_activity_voice)
        // Any other type keeps the layout's own title; the rest of the screen is the same.
        if (intent.getStringExtra("type") == "wenzi") {
            findViewById<TextView>(R.id.translate_title).setText(R.string.translate_title_wenzi)
        }
        val fromView = findViewById<TextView>(R.id.translate_from)
        val toView = findViewById<TextView>(R.id.translate_to)
        val input = findViewById<EditText>(R.id.translate_input)
        val result = findViewById<TextView>(R.id.translate_result)
        fromView.text = from.first
        toView.text = to.first
        // Each callback updates the stored entry and its label together, so the next request uses
        // the new code.
        fromView.setOnClickListener { chooseLanguage(true) { from = it; fromView.text = it.first } }
        toView.setOnClickListener { chooseLanguage(false) { to = it; toView.text = it.first } }

        findViewById<Button>(R.id.translate_button).setOnClickListener {
            val text = input.text.toString().trim()
            // Whitespace-only input counts as empty and sends no request.
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.translate_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            lifecycleScope.launch {
                try {
                    val response = service.translate(text, from.second, to.second)
                    // A response without trans_result is an error, reported with error_msg.
                    if (response.trans_result == null) {
                        Toast.makeText(this@VoiceActivity, response.error_msg, Toast.LENGTH_SHORT).show()
                    } else {
                        // Pieces are joined one per line, e.g. two pieces give two lines.
                        result.text = response.trans_result.joinToString("\n") { it.dst }
                    }
                } catch (e: Exception) {
                    // Network, timeout or parse errors land here with a generic message, and the
                    // previous result stays.
                    Toast.makeText(this@VoiceActivity, R.string.translate_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** The groups of translation_character; "auto" can only be a source language. */
    private fun chooseLanguage(source: Boolean, onChosen: (Triple<String, String, Int>) -> Unit) {
        // Targets drop auto entries. The same groups list feeds both the adapter and the click
        // lookup, so group and child indexes match.
        val groups = translation_character.map { (title, languages) ->
            title to languages.filter { source || it.second != "auto" }
        }
        // The layout's root must be an ExpandableListView.
        val list = layoutInflater.inflate(R.layout.translate_dialog_languages, null) as ExpandableListView
        list.setAdapter(
            SimpleExpandableListAdapter(
                this,
                groups.map { mapOf("name" to it.first) },
                android.R.layout.simple_expandable_list_item_1, arrayOf("name"), intArrayOf(android.R.id.text1),
                groups.map { group -> group.second.map { mapOf("name" to it.first) } },
                android.R.layout.simple_list_item_1, arrayOf("name"), intArrayOf(android.R.id.text1)
            )
        )
        list.expandGroup(0)
        val dialog = AlertDialog.Builder(this).setView(list).show()
        list.setOnChildClickListener { _, _, group, child, _ ->
            onChosen(groups[group].second[child])
            dialog.dismiss()
            // Returning true marks the click as handled.
            true
        }
    }
}
