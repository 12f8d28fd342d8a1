package com.cydevel.tomford.MyVoice.viewmodels

import androidx.lifecycle.ViewModel

/**
 * Survives configuration changes such as rotation, not process death, when text resets empty.
 */
class MainViewViewModel : ViewModel() {
    /**
     * Keeps current text after view death
     */
    var currentText = ""
}
