/*
 * Carries the required category name into the category view screen. It converts the name to and
 * from a Bundle or a SavedStateHandle under the key categoryName. Both readers reject a missing
 * key and a null value with IllegalArgumentException, so every instance holds a non-null name. An
 * empty string is accepted.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class ViewCategoryFragmentArgs(
  public val categoryName: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryName", this.categoryName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryName", this.categoryName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ViewCategoryFragmentArgs {
      // The bundle gets this class's loader before it is read, so values in it can be resolved.
      bundle.setClassLoader(ViewCategoryFragmentArgs::class.java.classLoader)
      val __categoryName : String?
      if (bundle.containsKey("categoryName")) {
        __categoryName = bundle.getString("categoryName")
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
      }
      return ViewCategoryFragmentArgs(__categoryName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewCategoryFragmentArgs {
      val __categoryName : String?
      if (savedStateHandle.contains("categoryName")) {
        // The stored value is read as a nullable String; a value of another type stored under this
        // key is not checked here.
        __categoryName = savedStateHandle["categoryName"]
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
      }
      // Reached only when the key exists and holds a non-null value.
      return ViewCategoryFragmentArgs(__categoryName)
    }
  }
}
