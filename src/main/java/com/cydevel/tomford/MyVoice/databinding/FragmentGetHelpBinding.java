/*
 * Binds the help screen layout, whose root is a ScrollView holding fourteen child views: seven
 * text views, three buttons and four ConstraintLayout containers. One container, rootConstraint,
 * sits below the ScrollView and is not the root. Callers either use an inflate overload or call
 * bind on a tree that is already inflated, and both routes end in bind. bind resolves every id in
 * a fixed order and fails on the first one that is missing. The instance only keeps references and
 * never looks anything up again, so later changes to the tree do not show up in its fields.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.tomford.MyVoice.R;

public final class FragmentGetHelpBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that bind received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView alreadyGotGoogleTTSTitle;

  @NonNull
  public final AppCompatTextView body1;

  @NonNull
  public final ConstraintLayout body1Constraint;

  @NonNull
  public final ConstraintLayout body2Constraint;

  @NonNull
  public final ConstraintLayout body3Constraint;

  @NonNull
  public final AppCompatTextView changeSettingsInstructions;

  @NonNull
  public final AppCompatButton emailDevButton;

  @NonNull
  public final AppCompatButton getGoogleTTSButton;

  @NonNull
  public final AppCompatTextView needSomeHelpTitle;

  /**
   * A child found by id, separate from the ScrollView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final AppCompatButton setPreferredEngineButton;

  @NonNull
  public final AppCompatTextView stillNeedHelpBody;

  @NonNull
  public final AppCompatTextView stillNeedHelpTitle;

  @NonNull
  public final AppCompatTextView wantMoreVoicesTitle;

  /**
   * Takes the views bind has already resolved; being private, it cannot be called with a null view
   * from outside.
   */
  private FragmentGetHelpBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView alreadyGotGoogleTTSTitle, @NonNull AppCompatTextView body1,
      @NonNull ConstraintLayout body1Constraint, @NonNull ConstraintLayout body2Constraint,
      @NonNull ConstraintLayout body3Constraint,
      @NonNull AppCompatTextView changeSettingsInstructions,
      @NonNull AppCompatButton emailDevButton, @NonNull AppCompatButton getGoogleTTSButton,
      @NonNull AppCompatTextView needSomeHelpTitle, @NonNull ConstraintLayout rootConstraint,
      @NonNull AppCompatButton setPreferredEngineButton,
      @NonNull AppCompatTextView stillNeedHelpBody, @NonNull AppCompatTextView stillNeedHelpTitle,
      @NonNull AppCompatTextView wantMoreVoicesTitle) {
    this.rootView = rootView;
    this.alreadyGotGoogleTTSTitle = alreadyGotGoogleTTSTitle;
    this.body1 = body1;
    this.body1Constraint = body1Constraint;
    this.body2Constraint = body2Constraint;
    this.body3Constraint = body3Constraint;
    this.changeSettingsInstructions = changeSettingsInstructions;
    this.emailDevButton = emailDevButton;
    this.getGoogleTTSButton = getGoogleTTSButton;
    this.needSomeHelpTitle = needSomeHelpTitle;
    this.rootConstraint = rootConstraint;
    this.setPreferredEngineButton = setPreferredEngineButton;
    this.stillNeedHelpBody = stillNeedHelpBody;
    this.stillNeedHelpTitle = stillNeedHelpTitle;
    this.wantMoreVoicesTitle = wantMoreVoicesTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means bind always gets the
    // layout's own root, never the parent; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_get_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so when several views are missing, only
      // the earliest is named; for example, alreadyGotGoogleTTSTitle is named before body1.
      id = R.id.alreadyGotGoogleTTSTitle;
      AppCompatTextView alreadyGotGoogleTTSTitle = ViewBindings.findChildViewById(rootView, id);
      if (alreadyGotGoogleTTSTitle == null) {
        break missingId;
      }

      id = R.id.body1;
      AppCompatTextView body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body1Constraint;
      ConstraintLayout body1Constraint = ViewBindings.findChildViewById(rootView, id);
      if (body1Constraint == null) {
        break missingId;
      }

      id = R.id.body2Constraint;
      ConstraintLayout body2Constraint = ViewBindings.findChildViewById(rootView, id);
      if (body2Constraint == null) {
        break missingId;
      }

      id = R.id.body3Constraint;
      ConstraintLayout body3Constraint = ViewBindings.findChildViewById(rootView, id);
      if (body3Constraint == null) {
        break missingId;
      }

      id = R.id.changeSettingsInstructions;
      AppCompatTextView changeSettingsInstructions = ViewBindings.findChildViewById(rootView, id);
      if (changeSettingsInstructions == null) {
        break missingId;
      }

      id = R.id.emailDevButton;
      AppCompatButton emailDevButton = ViewBindings.findChildViewById(rootView, id);
      if (emailDevButton == null) {
        break missingId;
      }

      id = R.id.getGoogleTTSButton;
      AppCompatButton getGoogleTTSButton = ViewBindings.findChildViewById(rootView, id);
      if (getGoogleTTSButton == null) {
        break missingId;
      }

      id = R.id.needSomeHelpTitle;
      AppCompatTextView needSomeHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (needSomeHelpTitle == null) {
        break missingId;
      }

      // Found among the root's children like the others; the ScrollView itself is never matched by
      // this lookup.
      id = R.id.rootConstraint;
      ConstraintLayout rootConstraint = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraint == null) {
        break missingId;
      }

      id = R.id.setPreferredEngineButton;
      AppCompatButton setPreferredEngineButton = ViewBindings.findChildViewById(rootView, id);
      if (setPreferredEngineButton == null) {
        break missingId;
      }

      id = R.id.stillNeedHelpBody;
      AppCompatTextView stillNeedHelpBody = ViewBindings.findChildViewById(rootView, id);
      if (stillNeedHelpBody == null) {
        break missingId;
      }

      id = R.id.stillNeedHelpTitle;
      AppCompatTextView stillNeedHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (stillNeedHelpTitle == null) {
        break missingId;
      }

      id = R.id.wantMoreVoicesTitle;
      AppCompatTextView wantMoreVoicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (wantMoreVoicesTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all fourteen lookups succeed, so a root of another
      // type fails here with ClassCastException, not with the missing-view message.
      return new FragmentGetHelpBinding((ScrollView) rootView, alreadyGotGoogleTTSTitle, body1,
          body1Constraint, body2Constraint, body3Constraint, changeSettingsInstructions,
          emailDevButton, getGoogleTTSButton, needSomeHelpTitle, rootConstraint,
          setPreferredEngineButton, stillNeedHelpBody, stillNeedHelpTitle, wantMoreVoicesTitle);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing view the same way they would see a null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
