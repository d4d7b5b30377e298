/*
 * Binds the fragment_lessons layout: a LinearLayout root holding one required RecyclerView.
 * inflate builds the tree and hands its root to bind, which fails with a NullPointerException
 * naming the id if the list is absent.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

@SuppressWarnings("unchecked")
public final class FragmentLessonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLessons;

  /**
   * Only bind calls this, after the list view was found, so both fields are always set.
   */
  private FragmentLessonsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLessons) {
    this.rootView = rootView;
    this.recyclerViewLessons = recyclerViewLessons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root that bind casts. Attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerViewLessons;
      RecyclerView recyclerViewLessons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLessons == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentLessonsBinding((LinearLayout) rootView, recyclerViewLessons);
    }
    // Runs only after the break and names the missing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
