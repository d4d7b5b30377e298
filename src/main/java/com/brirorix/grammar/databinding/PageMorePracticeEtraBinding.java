/*
 * Binds the views of the page_more_practice_etra layout to typed fields so callers can reach eight
 * required child views without their own lookups. Either inflate overload creates the layout and
 * hands its root to bind, or a caller passes an already inflated root straight to bind. bind looks
 * up each child by ID in a fixed order and either builds the binding or throws naming the first ID
 * it could not find. getRoot returns the scrolling root so it can be used as the page's content
 * view.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class PageMorePracticeEtraBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btnShowPracticeAnswers;

  @NonNull
  public final TextView practiceAnswersContent;

  @NonNull
  public final LinearLayout practiceAnswersHeader;

  @NonNull
  public final LinearLayout practiceAnswersLayout;

  @NonNull
  public final TextView practiceAnswersTitle;

  @NonNull
  public final TextView practiceContent;

  @NonNull
  public final LinearLayout practiceExerciseContainer;

  @NonNull
  public final TextView title;

  private PageMorePracticeEtraBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btnShowPracticeAnswers, @NonNull TextView practiceAnswersContent,
      @NonNull LinearLayout practiceAnswersHeader, @NonNull LinearLayout practiceAnswersLayout,
      @NonNull TextView practiceAnswersTitle, @NonNull TextView practiceContent,
      @NonNull LinearLayout practiceExerciseContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnShowPracticeAnswers = btnShowPracticeAnswers;
    this.practiceAnswersContent = practiceAnswersContent;
    this.practiceAnswersHeader = practiceAnswersHeader;
    this.practiceAnswersLayout = practiceAnswersLayout;
    this.practiceAnswersTitle = practiceAnswersTitle;
    this.practiceContent = practiceContent;
    this.practiceExerciseContainer = practiceExerciseContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMorePracticeEtraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMorePracticeEtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, not the parent, so bind sees
    // the right view; attaching happens by hand below, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.page_more_practice_etra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMorePracticeEtraBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that the code after the block can name the view
    // that failed.
    int id;
    // Any missing view breaks out of this labeled block to the throw below; the only normal exit
    // is the return at its end.
    missingId: {
      id = R.id.btn_show_practice_answers;
      // Lookup order decides the error: if both practice_content and title are missing, the
      // exception names practice_content, since it is checked first.
      ImageButton btnShowPracticeAnswers = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPracticeAnswers == null) {
        break missingId;
      }

      id = R.id.practice_answers_content;
      TextView practiceAnswersContent = ViewBindings.findChildViewById(rootView, id);
      if (practiceAnswersContent == null) {
        break missingId;
      }

      id = R.id.practice_answers_header;
      LinearLayout practiceAnswersHeader = ViewBindings.findChildViewById(rootView, id);
      if (practiceAnswersHeader == null) {
        break missingId;
      }

      id = R.id.practice_answers_layout;
      LinearLayout practiceAnswersLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceAnswersLayout == null) {
        break missingId;
      }

      id = R.id.practice_answers_title;
      TextView practiceAnswersTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceAnswersTitle == null) {
        break missingId;
      }

      id = R.id.practice_content;
      TextView practiceContent = ViewBindings.findChildViewById(rootView, id);
      if (practiceContent == null) {
        break missingId;
      }

      id = R.id.practice_exercise_container;
      LinearLayout practiceExerciseContainer = ViewBindings.findChildViewById(rootView, id);
      if (practiceExerciseContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type fails this cast with a
      // ClassCastException.
      return new PageMorePracticeEtraBinding((NestedScrollView) rootView, btnShowPracticeAnswers,
          practiceAnswersContent, practiceAnswersHeader, practiceAnswersLayout,
          practiceAnswersTitle, practiceContent, practiceExerciseContainer, title);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
