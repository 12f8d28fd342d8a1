/*
 * A named category of phrases, shown in the categories list in ascending order.
 */
package com.cydevel.tomford.MyVoice.classes

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "categories")
data class Category(
    var categoryName: String,
    var order: Int
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
