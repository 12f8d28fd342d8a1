/*
 * Gives the text style screen the graph-wide action to the main screen, delegating to
 * NavGraphMainDirections with no arguments.
 */
package com.cydevel.tomford.MyVoice.fragments

import androidx.navigation.NavDirections
import com.cydevel.tomford.MyVoice.NavGraphMainDirections

@Suppress("CanBeVal", "LocalVariableName", "PropertyName")
public class TextStyleFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToMain(): NavDirections = NavGraphMainDirections.actionGlobalToMain()
  }
}
