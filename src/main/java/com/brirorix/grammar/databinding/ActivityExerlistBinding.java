/*
 * Gives typed access to the views of the activity_exerlist layout: a content_card CardView, a
 * dynamic_title TextView and the recyclerExercises RecyclerView under a ConstraintLayout root. The
 * inflate overloads create the tree and pass its root to bind, which finds the three views in that
 * order and builds the binding only if all are present.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class ActivityExerlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final TextView dynamicTitle;

  /**
   * The RecyclerView is exposed as found; nothing in this binding sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerExercises;

  private ActivityExerlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contentCard, @NonNull TextView dynamicTitle,
      @NonNull RecyclerView recyclerExercises) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.dynamicTitle = dynamicTitle;
    this.recyclerExercises = recyclerExercises;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind needs; the parent only
    // supplies layout parameters, and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_exerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerlistBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with resource id 'id' is missing.
    int id;
    missingId: {
      // The ids content_card and dynamic_title keep their underscores while the fields are
      // camel-cased; a missing view is reported under the underscore name.
      id = R.id.content_card;
      CardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.dynamic_title;
      TextView dynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTitle == null) {
        break missingId;
      }

      id = R.id.recyclerExercises;
      RecyclerView recyclerExercises = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExercises == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityExerlistBinding((ConstraintLayout) rootView, contentCard, dynamicTitle,
          recyclerExercises);
    }
    // Only the first missing id is named, for example "com.brirorix.grammar:id/content_card",
    // even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
