/*
 * Holds typed references to the eight required child views of the item_exercises_answers layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate the layout detached, optionally
 * add it to the given parent, and pass the root to bind. bind looks the views up one by one in a
 * fixed order. It either returns a binding with every field non-null or throws a
 * NullPointerException naming the first ID it could not find. It binds the same view IDs in the
 * same order as ItemExercisesBinding; only the layout resource it inflates differs.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class ItemExercisesAnswersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answersContent;

  @NonNull
  public final LinearLayout answersContentLayout;

  @NonNull
  public final TextView answersTitle;

  @NonNull
  public final ImageButton btnShowMore;

  @NonNull
  public final LinearLayout exerciseContainer;

  @NonNull
  public final TextView pageContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout showMoreLayout;

  /**
   * Private: bind is the only caller, and it has already checked each argument for null.
   */
  private ItemExercisesAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answersContent, @NonNull LinearLayout answersContentLayout,
      @NonNull TextView answersTitle, @NonNull ImageButton btnShowMore,
      @NonNull LinearLayout exerciseContainer, @NonNull TextView pageContent,
      @NonNull ScrollView scrollView, @NonNull LinearLayout showMoreLayout) {
    this.rootView = rootView;
    this.answersContent = answersContent;
    this.answersContentLayout = answersContentLayout;
    this.answersTitle = answersTitle;
    this.btnShowMore = btnShowMore;
    this.exerciseContainer = exerciseContainer;
    this.pageContent = pageContent;
    this.scrollView = scrollView;
    this.showMoreLayout = showMoreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ItemExercisesAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and adding the view afterwards means bind always receives
   * the layout root. With attachToParent true, a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ItemExercisesAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exercises_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is found anywhere below rootView, not just among its direct children. Because id is
   * reassigned before every lookup, it still holds the failing ID after a break. For example, if
   * answers_title and scrollView are both absent, the message names answers_title, the earlier of
   * the two.
   */
  @NonNull
  public static ItemExercisesAnswersBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.answers_content;
      TextView answersContent = ViewBindings.findChildViewById(rootView, id);
      if (answersContent == null) {
        break missingId;
      }

      id = R.id.answers_content_layout;
      LinearLayout answersContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (answersContentLayout == null) {
        break missingId;
      }

      id = R.id.answers_title;
      TextView answersTitle = ViewBindings.findChildViewById(rootView, id);
      if (answersTitle == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      ImageButton btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.exercise_container;
      LinearLayout exerciseContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseContainer == null) {
        break missingId;
      }

      id = R.id.page_content;
      TextView pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_more_layout;
      LinearLayout showMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root other than a ConstraintLayout throws
      // ClassCastException.
      return new ItemExercisesAnswersBinding((ConstraintLayout) rootView, answersContent,
          answersContentLayout, answersTitle, btnShowMore, exerciseContainer, pageContent,
          scrollView, showMoreLayout);
    }
    // The message uses the full resource name of the ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
