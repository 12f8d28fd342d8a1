/*
 * Builds the global navigation action to the main destination; the action carries no arguments.
 */
package com.cydevel.tomford.MyVoice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphMainDirections private constructor() {
  companion object {
    public fun actionGlobalToMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_main)
  }
}
