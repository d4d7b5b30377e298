/*
 * Holds typed references to the views of the fragment_result layout so callers do not look them up
 * repeatedly. Both inflate overloads create the layout and hand its root to bind. bind looks up
 * fifteen child views by ID in a fixed order, then either builds the binding or throws on the
 * first one that is absent. Callers can also call bind directly on a tree they already inflated,
 * as long as its root is a ConstraintLayout. All fields are final and set once in the private
 * constructor, so a binding stays tied to the tree it was made from.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.brirorix.grammar.R;

public final class FragmentResultBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot. Its static type matches the cast performed
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final TextView correctAnswerFeedback;

  @NonNull
  public final TextView correctAnswerText;

  @NonNull
  public final Button dropButton;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final CardView mainCardView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final FlexboxLayout reorder2Layout;

  @NonNull
  public final FlexboxLayout reorderLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView wrongAnswerFeedback;

  /**
   * Only bind calls this, and bind has already checked every argument for null.
   */
  private FragmentResultBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonRow,
      @NonNull Button clearButton, @NonNull TextView correctAnswerFeedback,
      @NonNull TextView correctAnswerText, @NonNull Button dropButton,
      @NonNull TextView instructionTextView, @NonNull CardView mainCardView,
      @NonNull Button nextButton, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull Button quitButton,
      @NonNull FlexboxLayout reorder2Layout, @NonNull FlexboxLayout reorderLayout,
      @NonNull Button submitButton, @NonNull TextView wrongAnswerFeedback) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.clearButton = clearButton;
    this.correctAnswerFeedback = correctAnswerFeedback;
    this.correctAnswerText = correctAnswerText;
    this.dropButton = dropButton;
    this.instructionTextView = instructionTextView;
    this.mainCardView = mainCardView;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.quitButton = quitButton;
    this.reorder2Layout = reorder2Layout;
    this.reorderLayout = reorderLayout;
    this.submitButton = submitButton;
    this.wrongAnswerFeedback = wrongAnswerFeedback;
  }

  /**
   * Returns the ConstraintLayout passed to bind. Attaching it to a fragment or container shows
   * every view held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
   * The caller must supply them when adding the view later.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and then added by hand, so bind
   * receives the layout's own root rather than the parent that LayoutInflater returns when
   * attaching. Passing parent still lets the inflater build the root's layout params.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    // When attachToParent is true, parent must not be null, because addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView, not only its direct children, and the method
   * stops at the first null. For example, if clearButton is missing, id still holds
   * R.id.clearButton when the block is left, so the exception names that ID even if later views
   * are also missing.
   */
  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that, whichever check fails, it already names the view
      // that was not found.
      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.correctAnswerFeedback;
      TextView correctAnswerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerFeedback == null) {
        break missingId;
      }

      id = R.id.correctAnswerText;
      TextView correctAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerText == null) {
        break missingId;
      }

      id = R.id.dropButton;
      Button dropButton = ViewBindings.findChildViewById(rootView, id);
      if (dropButton == null) {
        break missingId;
      }

      id = R.id.instructionTextView;
      TextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      id = R.id.mainCardView;
      CardView mainCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainCardView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.quitButton;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.reorder2Layout;
      FlexboxLayout reorder2Layout = ViewBindings.findChildViewById(rootView, id);
      if (reorder2Layout == null) {
        break missingId;
      }

      id = R.id.reorderLayout;
      FlexboxLayout reorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reorderLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.wrongAnswerFeedback;
      TextView wrongAnswerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswerFeedback == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Binding a tree with another root type throws
      // ClassCastException.
      return new FragmentResultBinding((ConstraintLayout) rootView, buttonRow, clearButton,
          correctAnswerFeedback, correctAnswerText, dropButton, instructionTextView, mainCardView,
          nextButton, progressBar, progressText, quitButton, reorder2Layout, reorderLayout,
          submitButton, wrongAnswerFeedback);
    }
    // getResourceName gives the full package:type/entry name of the ID, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
