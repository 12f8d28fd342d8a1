/*
 * Gives this fragment a global navigation action that returns to the main destination.
 */
package com.cydevel.tomford.MyVoice.fragments

import androidx.navigation.NavDirections
import com.cydevel.tomford.MyVoice.NavGraphMainDirections

class GetHelpFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMain(): NavDirections = NavGraphMainDirections.actionGlobalToMain()
  }
}
