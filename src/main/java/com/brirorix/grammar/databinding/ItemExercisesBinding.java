/*
 * Gives typed access to the item_exercises layout: a ConstraintLayout root plus eight child views
 * found by ID. The inflate overloads create the tree detached, add it to the parent only when
 * asked, and always finish in bind. bind checks the views in a fixed order and returns a binding
 * only when all of them are present. Otherwise it throws, naming the first ID that was missing.
 * Its fields, IDs and lookup order match ItemExercisesAnswersBinding, so only the inflated layout
 * resource tells the two apart.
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

public final class ItemExercisesBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the ConstraintLayout cast performed in bind.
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
   * Called only from bind after every argument has been checked for null, so no field of a built
   * binding is null.
   */
  private ItemExercisesBinding(@NonNull ConstraintLayout rootView,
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
   * The parentless overload: the root's layout_ attributes are not applied as layout params, so a
   * caller that adds the view to a container later must supply them.
   */
  @NonNull
  public static ItemExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent with attach set to false lets the inflater build layout params from the
   * root's layout_ attributes, while bind still gets the root itself. attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExercisesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Lookups search the whole tree under rootView. For example, if exercise_container is absent,
    // the block is left with id equal to R.id.exercise_container, and the four views already found
    // are discarded.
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

      // All eight checks have passed. The cast still throws ClassCastException when the bound
      // tree's root is not a ConstraintLayout.
      return new ItemExercisesBinding((ConstraintLayout) rootView, answersContent,
          answersContentLayout, answersTitle, btnShowMore, exerciseContainer, pageContent,
          scrollView, showMoreLayout);
    }
    // Builds the message from the ID's resource name, which is more useful than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
