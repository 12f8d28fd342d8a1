/*
 * Binds the save-as-audio sheet (written by hand in the shape of the view-binding generator):
 * a title, a file-name field in its TextInputLayout, and the download button. inflate builds
 * dialog_savefile, and bind resolves the children by ID into public final fields. The root
 * ConstraintLayout is exposed both through getRoot and as downloadBottomSheetRoot. Any missing
 * child aborts binding with a NullPointerException naming its resource.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydevel.tomford.MyVoice.R;

/**
 * A view binding class for the layout file res/layout/dialog_savefile.xml.
 */
public final class DialogSavefileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind stores the root view itself here, so this field and getRoot() return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout downloadBottomSheetRoot;

  @NonNull
  public final AppCompatButton downloadButton;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView title;

  private DialogSavefileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout downloadBottomSheetRoot, @NonNull AppCompatButton downloadButton,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.downloadBottomSheetRoot = downloadBottomSheetRoot;
    this.downloadButton = downloadButton;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavefileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavefileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_savefile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavefileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout downloadBottomSheetRoot = (ConstraintLayout) rootView;

      id = R.id.downloadButton;
      AppCompatButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSavefileBinding((ConstraintLayout) rootView, downloadBottomSheetRoot,
          downloadButton, textInputEditText, textInputLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
