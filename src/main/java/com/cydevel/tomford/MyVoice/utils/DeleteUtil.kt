/*
 * The clear button's three kinds of delete on a text field: the last letter, the last word (with
 * the spaces after it), or everything. The cursor moves to the end of what is left.
 */
package com.cydevel.tomford.MyVoice.utils

import androidx.appcompat.widget.AppCompatEditText

class DeleteUtil(private val editText: AppCompatEditText) {

    /** A letter made of two chars (a surrogate pair, such as an emoji) goes whole. */
    fun deleteLetter() = text().let { setText(if (it.isEmpty()) it else it.substring(0, it.offsetByCodePoints(it.length, -1))) }

    fun deleteWord() {
        val trimmed = text().trimEnd()
        setText(trimmed.substring(0, trimmed.indexOfLast { it.isWhitespace() } + 1))
    }

    fun deleteAll() = setText("")

    private fun text(): String = editText.text?.toString() ?: ""

    private fun setText(text: String) {
        editText.setText(text)
        editText.setSelection(text.length)
    }
}
