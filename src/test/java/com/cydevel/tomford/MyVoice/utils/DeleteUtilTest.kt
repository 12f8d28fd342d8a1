/*
 * Runs DeleteUtil on a real AppCompatEditText. The after helper sets the text, puts the cursor at
 * the start, runs one delete, checks that the cursor ends at the text's end and returns the
 * remaining text.
 */
package com.cydevel.tomford.MyVoice.utils

import androidx.appcompat.widget.AppCompatEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The clear button's letter / word / all deletes on the texts at their edges; the cursor ends at the end. */
@RunWith(RobolectricTestRunner::class)
class DeleteUtilTest {
    private val field = AppCompatEditText(RuntimeEnvironment.getApplication())

    private fun after(text: String, delete: DeleteUtil.() -> Unit): String {
        field.setText(text)
        // Starting at 0 means the end-of-text check fails for any non-empty result unless the
        // delete moves the cursor.
        field.setSelection(0)
        DeleteUtil(field).delete()
        assertEquals(field.text!!.length, field.selectionStart)
        return field.text.toString()
    }

    @Test
    fun deleteLetterRemovesTheLastCharacter() {
        assertEquals("", after("") { deleteLetter() })
        assertEquals("Hello", after("Hello ") { deleteLetter() })
        assertEquals("", after("a") { deleteLetter() })
        // The emoji is a surrogate pair of two UTF-16 chars and must go as one letter, leaving 3
        // chars, not 4.
        assertEquals("Hi ", after("Hi \uD83D\uDE00") { deleteLetter() })
    }

    @Test
    fun deleteWordRemovesTheLastWordWithTheSpacesAfterIt() {
        assertEquals("", after("") { deleteWord() })
        assertEquals("", after("Hello") { deleteWord() })
        // Trailing spaces are deleted together with the word before them.
        assertEquals("", after("Hello  ") { deleteWord() })
        assertEquals("Hello ", after("Hello world ") { deleteWord() })
        // A newline ends the word and is kept.
        assertEquals("Hello\n", after("Hello\nworld") { deleteWord() })
        assertEquals("", after("   ") { deleteWord() })
    }

    @Test
    fun deleteAllEmptiesTheField() {
        assertEquals("", after("") { deleteAll() })
        assertEquals("", after("one two ") { deleteAll() })
    }
}
