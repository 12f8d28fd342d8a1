/*
 * Tells ListAdapter whether two categories are the same row (same id) and whether the row looks the
 * same (same name and order).
 */
package com.cydevel.tomford.MyVoice.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cydevel.tomford.MyVoice.classes.Category

class CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean =
        oldItem.categoryName == newItem.categoryName && oldItem.order == newItem.order
}
