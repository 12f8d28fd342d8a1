/*
 * Diffs voice lists for the voice detail adapters: the same row is the same voice id, and a row
 * is redrawn when any shown field changed.
 */
package com.cydevel.tomford.MyVoice.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cydevel.tomford.MyVoice.classes.Voice

class VoiceDiffCallback : DiffUtil.ItemCallback<Voice>() {
    override fun areItemsTheSame(oldItem: Voice, newItem: Voice): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Voice, newItem: Voice): Boolean =
        oldItem.name == newItem.name &&
            oldItem.displayLocale == newItem.displayLocale &&
            oldItem.locale == newItem.locale &&
            oldItem.networkRequired == newItem.networkRequired &&
            oldItem.quality == newItem.quality
}
