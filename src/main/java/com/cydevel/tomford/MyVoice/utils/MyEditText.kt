/*
 * The text field that the app speaks from; inflated from layouts.
 */
package com.cydevel.tomford.MyVoice.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MyEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
