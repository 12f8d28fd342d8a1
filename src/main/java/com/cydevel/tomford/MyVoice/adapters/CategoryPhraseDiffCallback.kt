/*
 * Tells ListAdapter whether two category phrases are the same row (same id) and whether the row
 * looks the same (same text, category and order).
 */
package com.cydevel.tomford.MyVoice.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase

class CategoryPhraseDiffCallback : DiffUtil.ItemCallback<CategoryPhrase>() {
    override fun areItemsTheSame(oldItem: CategoryPhrase, newItem: CategoryPhrase): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CategoryPhrase, newItem: CategoryPhrase): Boolean =
        oldItem.phraseText == newItem.phraseText &&
            oldItem.categoryName == newItem.categoryName &&
            oldItem.order == newItem.order
}
