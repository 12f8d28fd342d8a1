/*
 * Builds the navigation action from the phrases screen to the add-phrase screen. It carries the
 * origin and an optional category, phrase text and two ids in the bundle the destination reads.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cydevel.tomford.MyVoice.R

public class PhrasesFragmentDirections private constructor() {
  /**
   * All five keys are always written, so the destination sees null strings or -1 ids rather than
   * missing keys when the caller leaves the defaults.
   */
  private data class ActionPhrasesToAddPhrase(
    public val origin: String,
    public val categoryName: String? = null,
    public val phraseToEdit: String? = null,
    public val phraseId: Int = -1,
    public val categoryPhraseId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_phrases_to_addPhrase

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
    /**
     * The only way to create the private action, returned as plain NavDirections.
     */
    public fun actionPhrasesToAddPhrase(
      origin: String,
      categoryName: String? = null,
      phraseToEdit: String? = null,
      phraseId: Int = -1,
      categoryPhraseId: Int = -1,
    ): NavDirections = ActionPhrasesToAddPhrase(origin, categoryName, phraseToEdit, phraseId,
        categoryPhraseId)
  }
}
