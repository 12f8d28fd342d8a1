/*
 * Binds the help screen's layout to fourteen typed fields under a ScrollView root. These are text
 * views, buttons and three numbered ConstraintLayout sections, plus a ConstraintLayout called
 * rootConstraint that is found by id like the others. Both inflate methods build the tree from
 * R.layout.activity_get_help and pass its root to bind. bind checks all fourteen ids in a fixed
 * order before constructing anything, so every field of a returned binding is non-null. The first
 * missing view ends the checks and produces a NullPointerException with that view's resource name.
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

public final class ActivityGetHelpBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the tree, returned by getRoot. It is a different object from
   * rootConstraint, which bind finds below it by id.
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
   * Despite its name, this is not the root: bind looks it up by id among the root's descendants,
   * so it must exist inside the ScrollView.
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
   * Private, so only bind can create an instance, after all fourteen lookups have returned views.
   */
  private ActivityGetHelpBinding(@NonNull ScrollView rootView,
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
    // The return type narrows ViewBinding's View to ScrollView, so callers can use scroll methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityGetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView rather than the parent,
    // which is the view bind must search. Attaching is done by addView instead.
    View root = inflater.inflate(R.layout.activity_get_help, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each step assigns id first and then looks it up, so a break leaves the failing id in place.
    // Checks follow field order: if body2Constraint and emailDevButton are both missing, the third
    // section check breaks first and only body2Constraint is reported.
    missingId: {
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

      // A ConstraintLayout whose id is rootConstraint is required here just like any other child.
      // Its absence stops bind even though the ScrollView root is present.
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

      // The cast to ScrollView happens only after every lookup succeeds, so a root of another type
      // fails with ClassCastException, not the missing-view message.
      return new ActivityGetHelpBinding((ScrollView) rootView, alreadyGotGoogleTTSTitle, body1,
          body1Constraint, body2Constraint, body3Constraint, changeSettingsInstructions,
          emailDevButton, getGoogleTTSButton, needSomeHelpTitle, rootConstraint,
          setPreferredEngineButton, stillNeedHelpBody, stillNeedHelpTitle, wantMoreVoicesTitle);
    }
    // Runs only after a break. getResourceName converts the integer id into its full
    // package:type/entry form, so the exception names the layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
