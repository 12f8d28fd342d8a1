/*
 * Builds the navigation actions of the categories screen (written by hand in the shape Safe Args
 * gives): to the add-category screen, with no arguments, and to one category's screen, which
 * carries the category name under the key categoryName (read back by ViewCategoryFragmentArgs).
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydevel.tomford.MyVoice.R

public class CategoriesFragmentDirections private constructor() {
  private data class ActionCategoriesToViewCategory(
    public val categoryName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categories_to_viewCategory

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryName", this.categoryName)
        return result
      }
  }

  public companion object {
    public fun actionCategoriesToAddCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categories_to_addCategory)

    public fun actionCategoriesToViewCategory(categoryName: String): NavDirections =
        ActionCategoriesToViewCategory(categoryName)
  }
}
