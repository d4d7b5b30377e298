/*
 * Binds the item_combined_topics layout, a LinearLayout root holding two MaterialButtons.
 * Inflating goes through bind, which requires btnExercise and then btnLesson to be present. If one
 * is absent, bind throws with the resource name of the first missing button.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brirorix.grammar.R;

public final class ItemCombinedTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnExercise;

  @NonNull
  public final MaterialButton btnLesson;

  private ItemCombinedTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnExercise, @NonNull MaterialButton btnLesson) {
    this.rootView = rootView;
    this.btnExercise = btnExercise;
    this.btnLesson = btnLesson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombinedTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root itself, so the returned binding's root is the item
   * view, not parent. attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ItemCombinedTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_combined_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombinedTopicsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Checked first, so if both buttons are missing, the exception names only btnExercise.
      id = R.id.btnExercise;
      MaterialButton btnExercise = ViewBindings.findChildViewById(rootView, id);
      if (btnExercise == null) {
        break missingId;
      }

      id = R.id.btnLesson;
      MaterialButton btnLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnLesson == null) {
        break missingId;
      }

      // Both buttons are known to be non-null here. The only remaining precondition on the tree
      // passed to bind is that its root casts to LinearLayout.
      return new ItemCombinedTopicsBinding((LinearLayout) rootView, btnExercise, btnLesson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
