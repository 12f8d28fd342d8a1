/*
 * Holds the views of the dialog_delete layout: three buttons and a title found by id, plus the
 * root ConstraintLayout. The root is stored twice, as the private rootLayout returned by getRoot
 * and as the public field rootView. inflate builds the tree and hands it to bind, which checks the
 * four ids in order and constructs the instance only if all are found. Otherwise bind throws a
 * NullPointerException that names the first missing id.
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

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton allButton;

  @NonNull
  public final AppCompatButton letterButton;

  /**
   * Same object as rootLayout, reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatButton wordButton;

  /**
   * bind passes the root in both the rootLayout and the rootView positions.
   */
  private DialogDeleteBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton allButton, @NonNull AppCompatButton letterButton,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView title,
      @NonNull AppCompatButton wordButton) {
    this.rootLayout = rootLayout;
    this.allButton = allButton;
    this.letterButton = letterButton;
    this.rootView = rootView;
    this.title = title;
    this.wordButton = wordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the next step adds the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported below.
    int id;
    missingId: {
      id = R.id.allButton;
      AppCompatButton allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.letterButton;
      AppCompatButton letterButton = ViewBindings.findChildViewById(rootView, id);
      if (letterButton == null) {
        break missingId;
      }

      // Named with a trailing underscore because the parameter already uses rootView. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, and it runs only after
      // allButton and letterButton were found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wordButton;
      AppCompatButton wordButton = ViewBindings.findChildViewById(rootView, id);
      if (wordButton == null) {
        break missingId;
      }

      return new DialogDeleteBinding((ConstraintLayout) rootView, allButton, letterButton,
          rootView_, title, wordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
