/*
 * Binds the two required views of the page_practice layout, its practice_content and title text
 * views, to typed fields under a scrolling root. Each inflate overload creates the layout and
 * passes its root to bind, which looks up both views and returns the binding or throws naming the
 * missing ID.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class PagePracticeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView practiceContent;

  @NonNull
  public final TextView title;

  private PagePracticeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView practiceContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.practiceContent = practiceContent;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's root; a requested
    // attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.page_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePracticeBinding bind(@NonNull View rootView) {
    int id;
    // practice_content is checked before title, so when both are absent the error reports
    // practice_content.
    missingId: {
      id = R.id.practice_content;
      TextView practiceContent = ViewBindings.findChildViewById(rootView, id);
      if (practiceContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with a ClassCastException.
      return new PagePracticeBinding((NestedScrollView) rootView, practiceContent, title);
    }
    // Runs only after a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
