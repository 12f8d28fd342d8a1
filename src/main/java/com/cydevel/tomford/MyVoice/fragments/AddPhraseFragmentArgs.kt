/*
 * The arguments of the add-phrase screen (written by hand in the shape Safe Args gives): origin
 * ("FAVOURITES" or "CATEGORY", required, non-null), categoryName and phraseToEdit (nullable,
 * default null), phraseId and categoryPhraseId (default -1). It converts them to and from a Bundle
 * or a SavedStateHandle under those keys. A missing or null origin, or a null stored under an
 * integer key, is rejected with IllegalArgumentException.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Defaults apply only when a key is absent: -1 for both ids, null for the two strings; origin has
 * none, so it must always be supplied.
 */
public data class AddPhraseFragmentArgs(
  public val origin: String,
  public val categoryName: String? = null,
  public val phraseToEdit: String? = null,
  public val phraseId: Int = -1,
  public val categoryPhraseId: Int = -1,
) : NavArgs {
  /**
   * Writes all five keys, nulls included, so fromBundle sees every key present and reads a null
   * string back as null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("origin", this.origin)
    result.putString("categoryName", this.categoryName)
    result.putString("phraseToEdit", this.phraseToEdit)
    result.putInt("phraseId", this.phraseId)
    result.putInt("categoryPhraseId", this.categoryPhraseId)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle reverses it.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("origin", this.origin)
    result.set("categoryName", this.categoryName)
    result.set("phraseToEdit", this.phraseToEdit)
    result.set("phraseId", this.phraseId)
    result.set("categoryPhraseId", this.categoryPhraseId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddPhraseFragmentArgs {
      // Set before any read, so values are unparcelled with this class's loader.
      bundle.setClassLoader(AddPhraseFragmentArgs::class.java.classLoader)
      // Checked first: an absent key and a key holding null both throw, with different messages.
      val __origin : String?
      if (bundle.containsKey("origin")) {
        __origin = bundle.getString("origin")
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      val __categoryName : String?
      if (bundle.containsKey("categoryName")) {
        __categoryName = bundle.getString("categoryName")
      } else {
        __categoryName = null
      }
      val __phraseToEdit : String?
      if (bundle.containsKey("phraseToEdit")) {
        __phraseToEdit = bundle.getString("phraseToEdit")
      } else {
        __phraseToEdit = null
      }
      val __phraseId : Int
      if (bundle.containsKey("phraseId")) {
        // Bundle.getInt yields 0, not -1, when the key exists but holds no integer, so only an
        // absent key gets the default.
        __phraseId = bundle.getInt("phraseId")
      } else {
        __phraseId = -1
      }
      val __categoryPhraseId : Int
      if (bundle.containsKey("categoryPhraseId")) {
        __categoryPhraseId = bundle.getInt("categoryPhraseId")
      } else {
        __categoryPhraseId = -1
      }
      // Built only after every key is read, so a thrown error leaves no partial object.
      return AddPhraseFragmentArgs(__origin, __categoryName, __phraseToEdit, __phraseId,
          __categoryPhraseId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPhraseFragmentArgs {
      val __origin : String?
      if (savedStateHandle.contains("origin")) {
        __origin = savedStateHandle["origin"]
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      val __categoryName : String?
      if (savedStateHandle.contains("categoryName")) {
        __categoryName = savedStateHandle["categoryName"]
      } else {
        __categoryName = null
      }
      val __phraseToEdit : String?
      if (savedStateHandle.contains("phraseToEdit")) {
        __phraseToEdit = savedStateHandle["phraseToEdit"]
      } else {
        __phraseToEdit = null
      }
      // Int? here, unlike fromBundle, because a handle can hold an explicit null: phraseId set to
      // null throws, while no phraseId key gives -1.
      val __phraseId : Int?
      if (savedStateHandle.contains("phraseId")) {
        __phraseId = savedStateHandle["phraseId"]
        if (__phraseId == null) {
          throw IllegalArgumentException("Argument \"phraseId\" of type integer does not support null values")
        }
      } else {
        __phraseId = -1
      }
      val __categoryPhraseId : Int?
      if (savedStateHandle.contains("categoryPhraseId")) {
        // Same rule for categoryPhraseId: a present null is an error and is never replaced by -1.
        __categoryPhraseId = savedStateHandle["categoryPhraseId"]
        if (__categoryPhraseId == null) {
          throw IllegalArgumentException("Argument \"categoryPhraseId\" of type integer does not support null values")
        }
      } else {
        __categoryPhraseId = -1
      }
      // Round trip: AddPhraseFragmentArgs("CATEGORY", "Food") through toSavedStateHandle and back
      // yields an equal object, with both ids -1 and phraseToEdit null.
      return AddPhraseFragmentArgs(__origin, __categoryName, __phraseToEdit, __phraseId,
          __categoryPhraseId)
    }
  }
}
