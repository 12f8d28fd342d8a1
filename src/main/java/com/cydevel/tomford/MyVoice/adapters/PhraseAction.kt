/*
 * Fixed set of actions on a phrase: speak, edit, delete, clear.
 */
package com.cydevel.tomford.MyVoice.adapters

sealed class PhraseAction {
    object Speak : PhraseAction()
    object Edit : PhraseAction()
    object Delete : PhraseAction()
    object Clear : PhraseAction()
}
