/*
 * Builds the navigation action from a category's screen to the add-phrase screen (written by hand
 * in the shape Safe Args gives). It carries the add-phrase screen's arguments: the origin and an
 * optional category, phrase text and two ids, all five keys always written, as in
 * PhrasesFragmentDirections.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cydevel.tomford.MyVoice.R

public class ViewCategoryFragmentDirections private constructor() {
  private data class ActionViewCategoryToAddPhrase(
    public val origin: String,
    public val categoryName: String? = null,
    public val phraseToEdit: String? = null,
    public val phraseId: Int = -1,
    public val categoryPhraseId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_viewCategory_to_addPhrase

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("origin", this.origin)
        result.putString("categoryName", this.categoryName)
        result.putString("phraseToEdit", this.phraseToEdit)
        result.putInt("phraseId", this.phraseId)
        result.putInt("categoryPhraseId", this.categoryPhraseId)
        return result
      }
  }

  public companion object {
    public fun actionViewCategoryToAddPhrase(
      origin: String,
      categoryName: String? = null,
      phraseToEdit: String? = null,
      phraseId: Int = -1,
      categoryPhraseId: Int = -1,
    ): NavDirections = ActionViewCategoryToAddPhrase(origin, categoryName, phraseToEdit, phraseId,
        categoryPhraseId)
  }
}
