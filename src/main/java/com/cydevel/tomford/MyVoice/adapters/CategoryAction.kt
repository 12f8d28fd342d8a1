/*
 * Outcomes of a category click: Select carries the category name, and Clear carries nothing.
 */
package com.cydevel.tomford.MyVoice.adapters

sealed class CategoryAction {
    data class Select(val categoryName: String) : CategoryAction()
    object Clear : CategoryAction()
}
