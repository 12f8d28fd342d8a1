/*
 * Declares an empty class with no members, constructor or state.
 */
package com.cydevel.tomford.MyVoice.utils

class TTSManagerExternalSyntheticApiModelOutline0
