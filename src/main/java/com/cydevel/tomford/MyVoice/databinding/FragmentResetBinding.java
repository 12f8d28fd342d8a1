/*
 * View binding of layout fragment_reset, written by hand in view binding's generated shape (no binding
 * generator runs here).
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.tomford.MyVoice.R;

/**
 * Holds the root layout and the four views of fragment_reset, all found once by bind. The
 * constructor is private, so instances come only from inflate or bind, and every field is set
 * non-null.
 */
public final class FragmentResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final AppCompatTextView resetTutorialsBody;

  @NonNull
  public final AppCompatTextView resetTutorialsSubtitle;

  @NonNull
  public final AppCompatTextView resetTutorialsTitle;

  private FragmentResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton resetButton, @NonNull AppCompatTextView resetTutorialsBody,
      @NonNull AppCompatTextView resetTutorialsSubtitle,
      @NonNull AppCompatTextView resetTutorialsTitle) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.resetTutorialsBody = resetTutorialsBody;
    this.resetTutorialsSubtitle = resetTutorialsSubtitle;
    this.resetTutorialsTitle = resetTutorialsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root itself, then
    // attaches it by hand. Parent must be non-null whenever attachToParent is true, or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported below.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found. When all four are found, the return inside the block skips the throw below.
    missingId: {
      id = R.id.resetButton;
      AppCompatButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.resetTutorialsBody;
      AppCompatTextView resetTutorialsBody = ViewBindings.findChildViewById(rootView, id);
      if (resetTutorialsBody == null) {
        break missingId;
      }

      id = R.id.resetTutorialsSubtitle;
      AppCompatTextView resetTutorialsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resetTutorialsSubtitle == null) {
        break missingId;
      }

      id = R.id.resetTutorialsTitle;
      AppCompatTextView resetTutorialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetTutorialsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentResetBinding((ConstraintLayout) rootView, resetButton, resetTutorialsBody,
          resetTutorialsSubtitle, resetTutorialsTitle);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
