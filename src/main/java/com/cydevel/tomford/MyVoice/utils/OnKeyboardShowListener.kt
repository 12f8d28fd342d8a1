/*
 * Told when the soft keyboard appears or goes (BaseActivity.addKeyboardListener).
 */
package com.cydevel.tomford.MyVoice.utils

interface OnKeyboardShowListener {
    fun onKeyboardShow(shown: Boolean)
}
