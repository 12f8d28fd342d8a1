/*
 * The speech state that the screens observe: speaking, paused, and where the last spoken word
 * started.
 */
package com.cydevel.tomford.MyVoice.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SpeechViewModel @Inject constructor() : ViewModel() {
    val isSpeaking = MutableLiveData(false)
    val paused = MutableLiveData(false)
    val lastWordStartId = MutableLiveData(0)
}
