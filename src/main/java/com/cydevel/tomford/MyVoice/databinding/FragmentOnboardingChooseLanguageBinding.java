/*
 * Binds the language-choice onboarding layout: a ConstraintLayout root with a RecyclerView list
 * and title and description texts whose ids match the plain onboarding page. Both inflate
 * overloads end in bind, which resolves the list first, then the description, then the title. A
 * binding exists only when all three are found; otherwise bind throws, naming the first missing
 * id. Nothing here sets an adapter or layout manager on the RecyclerView, so it shows nothing
 * until a caller supplies them.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.tomford.MyVoice.R;

public final class FragmentOnboardingChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same field and id name appear in the locale-choice binding, but each layout resolves its
   * own view.
   */
  @NonNull
  public final RecyclerView localeRV;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  @NonNull
  public final AppCompatTextView textOnboardingTitle;

  private FragmentOnboardingChooseLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView localeRV, @NonNull AppCompatTextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingTitle) {
    this.rootView = rootView;
    this.localeRV = localeRV;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingTitle = textOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout's root and not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingChooseLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The list is checked first, so a layout lacking the list and both texts is reported as
      // missing localeRV.
      id = R.id.localeRV;
      RecyclerView localeRV = ViewBindings.findChildViewById(rootView, id);
      if (localeRV == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description;
      AppCompatTextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.text_onboarding_title;
      AppCompatTextView textOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed; a root of another
      // type fails with ClassCastException.
      return new FragmentOnboardingChooseLanguageBinding((ConstraintLayout) rootView, localeRV,
          textOnboardingDescription, textOnboardingTitle);
    }
    // id still holds the lookup that broke out, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
