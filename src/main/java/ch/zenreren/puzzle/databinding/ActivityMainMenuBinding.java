/*
 * Builds a typed holder for the main menu screen's views. The inflate methods turn the
 * activity_main_menu layout into a view tree, add it to a parent when asked, and pass the root to
 * bind. bind looks up each required child by ID and throws on the first one it cannot find. A
 * finished binding exposes the found views through final fields and the root through getRoot.
 */
package ch.zenreren.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import ch.zenreren.puzzle.R;

import com.zipoapps.ads.PhShimmerBannerAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar activityToolbar;

  public final PhShimmerBannerAdView adView;

  /**
   * Not looked up by ID: bind stores the root LinearLayout itself here, so this field and getRoot
   * return the same view.
   */
  public final LinearLayout mainMenuContentContainer;

  public final NestedScrollView mainMenuTableContainer;

  public final LinearLayout mainMenuTableList;

  private ActivityMainMenuBinding(LinearLayout rootView,
      Toolbar activityToolbar, PhShimmerBannerAdView adView,
      LinearLayout mainMenuContentContainer,
      NestedScrollView mainMenuTableContainer,
      LinearLayout mainMenuTableList) {
    this.rootView = rootView;
    this.activityToolbar = activityToolbar;
    this.adView = adView;
    this.mainMenuContentContainer = mainMenuContentContainer;
    this.mainMenuTableContainer = mainMenuTableContainer;
    this.mainMenuTableList = mainMenuTableList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand if requested.
    // This makes the binding's root the inflated layout, not the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding the four required children; otherwise a cast or the
   * missing-ID exception ends the call.
   */
  public static ActivityMainMenuBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found. For
    // example, if the toolbar is found but adView is not, the message names adView.
    missingId: {
      id = R.id.activity_toolbar;
      Toolbar activityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbar == null) {
        break missingId;
      }

      id = R.id.adView;
      PhShimmerBannerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The cast comes after the toolbar and ad checks, so a root that lacks those views reports
      // the missing ID before any ClassCastException can occur.
      LinearLayout mainMenuContentContainer = (LinearLayout) rootView;

      id = R.id.main_menu_table_container;
      NestedScrollView mainMenuTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuTableContainer == null) {
        break missingId;
      }

      id = R.id.main_menu_table_list;
      LinearLayout mainMenuTableList = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuTableList == null) {
        break missingId;
      }

      return new ActivityMainMenuBinding((LinearLayout) rootView, activityToolbar, adView,
          mainMenuContentContainer, mainMenuTableContainer, mainMenuTableList);
    }
    // This point is reached only through a break. getResourceName turns the numeric ID into its
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
