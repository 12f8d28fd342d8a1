/*
 * Gives the reset screen the graph-wide action to the main screen by delegating to
 * NavGraphMainDirections, with no arguments.
 */
package com.cydevel.tomford.MyVoice.fragments

import androidx.navigation.NavDirections
import com.cydevel.tomford.MyVoice.NavGraphMainDirections

@Suppress("CanBeVal", "LocalVariableName", "PropertyName")
public class ResetFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToMain(): NavDirections = NavGraphMainDirections.actionGlobalToMain()
  }
}
