/*
 * Binds a sheet layout holding three buttons, each paired with a title text, under a common
 * heading. inflate builds dialog_delete_new, and bind resolves the seven children by ID into
 * public final fields. The root ConstraintLayout is exposed both through getRoot and as
 * deleteBottomSheetRoot. Any missing child aborts binding with a NullPointerException naming its
 * resource.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.tomford.MyVoice.R;

/**
 * A view binding class for the layout file res/layout/dialog_delete_new.xml.
 */
public final class DialogDeleteNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton allButton;

  public final TextView allTitle;

  /**
   * Not a child lookup: bind stores the root view itself here, so this field and getRoot() return
   * the same instance.
   */
  public final ConstraintLayout deleteBottomSheetRoot;

  public final AppCompatButton letterButton;

  public final TextView letterTitle;

  public final AppCompatTextView title;

  public final AppCompatButton wordButton;

  public final TextView wordTitle;

  private DialogDeleteNewBinding(ConstraintLayout rootView,
      AppCompatButton allButton, TextView allTitle,
      ConstraintLayout deleteBottomSheetRoot, AppCompatButton letterButton,
      TextView letterTitle, AppCompatTextView title,
      AppCompatButton wordButton, TextView wordTitle) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.allTitle = allTitle;
    this.deleteBottomSheetRoot = deleteBottomSheetRoot;
    this.letterButton = letterButton;
    this.letterTitle = letterTitle;
    this.title = title;
    this.wordButton = wordButton;
    this.wordTitle = wordTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds its views.
   */
  public static DialogDeleteNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to {@code parent} if {@code attachToParent} is set, and binds
   * its views.
   */
  public static DialogDeleteNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the sheet root for bind. parent, when non-null,
    // supplies layout params, and addView below attaches the root only on request, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views below {@code rootView}; throws if a required view is missing.
   */
  public static DialogDeleteNewBinding bind(View rootView) {
    int id;
    // Each break exits this block with id left at the ID that failed, so the message below names
    // exactly that view. For example, with everything present but wordButton absent, id is
    // R.id.wordButton and wordTitle is never looked up.
    missingId: {
      id = R.id.allButton;
      AppCompatButton allButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.allTitle;
      TextView allTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allTitle == null) {
        break missingId;
      }

      // This cast comes before letterButton is sought, so a root that is not a ConstraintLayout
      // throws ClassCastException here even if the later children exist.
      ConstraintLayout deleteBottomSheetRoot = (ConstraintLayout) rootView;

      id = R.id.letterButton;
      AppCompatButton letterButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (letterButton == null) {
        break missingId;
      }

      id = R.id.letterTitle;
      TextView letterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letterTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wordButton;
      AppCompatButton wordButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (wordButton == null) {
        break missingId;
      }

      id = R.id.wordTitle;
      TextView wordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordTitle == null) {
        break missingId;
      }

      return new DialogDeleteNewBinding((ConstraintLayout) rootView, allButton, allTitle,
          deleteBottomSheetRoot, letterButton, letterTitle, title, wordButton, wordTitle);
    }
    // getResourceName gives the full package:type/entry form of the failed ID for the message. The
    // local variable missingId does not clash with the label, because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
