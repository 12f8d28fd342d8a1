/*
 * A saved phrase: favourite phrases are listed in ascending order, and a phrase may also belong to a
 * category.
 */
package com.cydevel.tomford.MyVoice.classes

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "phrases")
data class Phrase(
    var phraseText: String,
    var favourite: Boolean,
    var category: String?,
    var order: Int
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
