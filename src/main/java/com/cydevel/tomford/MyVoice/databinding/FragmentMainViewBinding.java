/*
 * Binds the main text-entry screen. Its FrameLayout root holds an ad banner and its background
 * view, three character-count texts, four floating action buttons, an error text, a premium image
 * and a MyEditText field. inflate creates the tree, and bind resolves each child by id, returning
 * a complete binding or throwing for the first view that is missing. The root is stored twice: the
 * private rootLayout behind getRoot and the public rootView field point to the same FrameLayout.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydevel.tomford.MyVoice.R;
import com.cydevel.tomford.MyVoice.utils.MyEditText;

public final class FragmentMainViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final View adBackgroundView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatTextView charCount1;

  @NonNull
  public final AppCompatTextView charCount2;

  @NonNull
  public final AppCompatTextView charCountSlash;

  @NonNull
  public final FloatingActionButton clearButton;

  @NonNull
  public final CoordinatorLayout coordLayout;

  @NonNull
  public final FloatingActionButton downloadButton;

  @NonNull
  public final FloatingActionButton favButton;

  @NonNull
  public final AppCompatTextView phraseError;

  @NonNull
  public final ImageView premiumButton;

  /**
   * Not filled by any id lookup; bind passes the cast root here, so code using either root field
   * touches the same view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton speakButton;

  /**
   * Typed as MyEditText, so the element with this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyEditText textEntryET;

  /**
   * Argument order must match the call in bind exactly. Several parameters share a type, so
   * swapping two would still compile but bind the wrong views.
   */
  private FragmentMainViewBinding(@NonNull FrameLayout rootLayout, @NonNull View adBackgroundView,
      @NonNull AdView adView, @NonNull AppCompatTextView charCount1,
      @NonNull AppCompatTextView charCount2, @NonNull AppCompatTextView charCountSlash,
      @NonNull FloatingActionButton clearButton, @NonNull CoordinatorLayout coordLayout,
      @NonNull FloatingActionButton downloadButton, @NonNull FloatingActionButton favButton,
      @NonNull AppCompatTextView phraseError, @NonNull ImageView premiumButton,
      @NonNull FrameLayout rootView, @NonNull FloatingActionButton speakButton,
      @NonNull MyEditText textEntryET) {
    this.rootLayout = rootLayout;
    this.adBackgroundView = adBackgroundView;
    this.adView = adView;
    this.charCount1 = charCount1;
    this.charCount2 = charCount2;
    this.charCountSlash = charCountSlash;
    this.clearButton = clearButton;
    this.coordLayout = coordLayout;
    this.downloadButton = downloadButton;
    this.favButton = favButton;
    this.phraseError = phraseError;
    this.premiumButton = premiumButton;
    this.rootView = rootView;
    this.speakButton = speakButton;
    this.textEntryET = textEntryET;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the FrameLayout root itself; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adBackgroundView;
      View adBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (adBackgroundView == null) {
        break missingId;
      }

      id = R.id.adView;
      // AdView is looked up like any other child; this binding neither loads nor configures an ad.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.charCount1;
      AppCompatTextView charCount1 = ViewBindings.findChildViewById(rootView, id);
      if (charCount1 == null) {
        break missingId;
      }

      id = R.id.charCount2;
      AppCompatTextView charCount2 = ViewBindings.findChildViewById(rootView, id);
      if (charCount2 == null) {
        break missingId;
      }

      id = R.id.charCountSlash;
      AppCompatTextView charCountSlash = ViewBindings.findChildViewById(rootView, id);
      if (charCountSlash == null) {
        break missingId;
      }

      id = R.id.clearButton;
      FloatingActionButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.coordLayout;
      CoordinatorLayout coordLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordLayout == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      FloatingActionButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.favButton;
      FloatingActionButton favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = R.id.phraseError;
      AppCompatTextView phraseError = ViewBindings.findChildViewById(rootView, id);
      if (phraseError == null) {
        break missingId;
      }

      id = R.id.premiumButton;
      ImageView premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      // This cast runs between the premiumButton and speakButton lookups. A root that is not a
      // FrameLayout throws ClassCastException here, even if speakButton or textEntryET is also
      // missing.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.speakButton;
      FloatingActionButton speakButton = ViewBindings.findChildViewById(rootView, id);
      if (speakButton == null) {
        break missingId;
      }

      id = R.id.textEntryET;
      MyEditText textEntryET = ViewBindings.findChildViewById(rootView, id);
      if (textEntryET == null) {
        break missingId;
      }

      // The first argument and rootView1 are the same object, which becomes both rootLayout and
      // rootView.
      return new FragmentMainViewBinding((FrameLayout) rootView, adBackgroundView, adView,
          charCount1, charCount2, charCountSlash, clearButton, coordLayout, downloadButton, favButton,
          phraseError, premiumButton, rootView1, speakButton, textEntryET);
    }
    // id holds whichever lookup broke out. For example, if only textEntryET is absent, the twelve
    // earlier checks pass and the message names textEntryET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
