/*
 * View binding of layout fragment_text_style, written by hand in view binding's generated shape (no binding
 * generator runs here).
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.cydevel.tomford.MyVoice.R;

/**
 * Holds the root layout, the two sliders and the three text views of fragment_text_style. Bind is
 * the only path that fills them, and inflate ends in bind, so a built instance always has all five
 * views.
 */
public final class FragmentTextStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Slider alphaSlider;

  @NonNull
  public final AppCompatTextView alphaTitle;

  @NonNull
  public final Slider sizeSlider;

  @NonNull
  public final AppCompatTextView sizeTitle;

  @NonNull
  public final AppCompatTextView textStylingText;

  private FragmentTextStyleBinding(@NonNull ConstraintLayout rootView, @NonNull Slider alphaSlider,
      @NonNull AppCompatTextView alphaTitle, @NonNull Slider sizeSlider,
      @NonNull AppCompatTextView sizeTitle, @NonNull AppCompatTextView textStylingText) {
    this.rootView = rootView;
    this.alphaSlider = alphaSlider;
    this.alphaTitle = alphaTitle;
    this.sizeSlider = sizeSlider;
    this.sizeTitle = sizeTitle;
    this.textStylingText = textStylingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterwards keeps the return value the layout root rather than
    // the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStyleBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported below.
    int id;
    // Lookups run in a fixed order and id is set before each one. For example, if alphaTitle is
    // absent while alphaSlider exists, the break leaves id equal to R.id.alphaTitle and the later
    // views are never searched.
    missingId: {
      id = R.id.alphaSlider;
      Slider alphaSlider = ViewBindings.findChildViewById(rootView, id);
      if (alphaSlider == null) {
        break missingId;
      }

      id = R.id.alphaTitle;
      AppCompatTextView alphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (alphaTitle == null) {
        break missingId;
      }

      id = R.id.sizeSlider;
      Slider sizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSlider == null) {
        break missingId;
      }

      id = R.id.sizeTitle;
      AppCompatTextView sizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeTitle == null) {
        break missingId;
      }

      id = R.id.textStylingText;
      AppCompatTextView textStylingText = ViewBindings.findChildViewById(rootView, id);
      if (textStylingText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must have one at its top.
      return new FragmentTextStyleBinding((ConstraintLayout) rootView, alphaSlider, alphaTitle,
          sizeSlider, sizeTitle, textStylingText);
    }
    // Reached only after a break; the id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
