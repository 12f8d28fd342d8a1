/*
 * What the speech engine reports back to the screen that hosts the text: the part being spoken,
 * the end of speech, and the volume to restore.
 */
package com.cydevel.tomford.MyVoice.interfaces

import com.cydevel.tomford.MyVoice.utils.MyEditText

interface MainActivityCallback {
    fun highlightSpokenSentences(utteranceId: String)
    fun speechDone(editText: MyEditText?)
    fun setOriginalVolumeFromFragments()
    fun highlightSpokenWords(start: Int, end: Int, text: String, tag: String)
}
