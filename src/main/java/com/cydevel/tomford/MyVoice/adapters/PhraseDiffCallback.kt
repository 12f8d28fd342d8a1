/*
 * Tells ListAdapter whether two favourite phrases are the same row (same id) and whether the row
 * looks the same (same text and order).
 */
package com.cydevel.tomford.MyVoice.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cydevel.tomford.MyVoice.classes.Phrase

class PhraseDiffCallback : DiffUtil.ItemCallback<Phrase>() {
    override fun areItemsTheSame(oldItem: Phrase, newItem: Phrase): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Phrase, newItem: Phrase): Boolean =
        oldItem.phraseText == newItem.phraseText && oldItem.order == newItem.order
}
