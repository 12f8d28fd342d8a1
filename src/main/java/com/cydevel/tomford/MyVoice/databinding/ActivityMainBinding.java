/*
 * Binds the main activity layout. inflate builds the view tree from activity_main, and bind finds
 * the bottom navigation bar, the fragment container and the status-bar background view below the
 * root, keeping them in public final fields. The root itself doubles as coordLayout. A missing
 * child makes bind throw instead of returning a partial binding.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cydevel.tomford.MyVoice.R;

/**
 * A view binding class for the layout file res/layout/activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNav;

  /**
   * Same object as rootView: bind assigns the root, cast to ConstraintLayout, to this field.
   */
  public final ConstraintLayout coordLayout;

  public final FragmentContainerView fragmentView;

  public final View statusBarBackground;

  private ActivityMainBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNav, ConstraintLayout coordLayout,
      FragmentContainerView fragmentView, View statusBarBackground) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.coordLayout = coordLayout;
    this.fragmentView = fragmentView;
    this.statusBarBackground = statusBarBackground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds its views.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to {@code parent} if {@code attachToParent} is set, and binds
   * its views.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root rather than the parent; a
    // non-null parent still supplies layout params. Attaching happens on the next line, which
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views below {@code rootView}; throws if a required view is missing.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    // Every break below lands after this block with id still holding the ID just looked up, so the
    // exception names the first missing view in lookup order. For example, a missing fragmentView
    // leaves id as R.id.fragmentView.
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // This cast happens before the remaining lookups, so a root of another type fails here with
      // ClassCastException.
      ConstraintLayout coordLayout = (ConstraintLayout) rootView;

      id = R.id.fragmentView;
      FragmentContainerView fragmentView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.statusBarBackground;
      View statusBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBackground == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, coordLayout,
          fragmentView, statusBarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
