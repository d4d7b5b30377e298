/*
 * Gives typed access to the 26 child views of the activity_blanks layout, among them the answer
 * input, hint, feedback, explanation and progress views, under a ConstraintLayout root. Both
 * inflate overloads build the view tree from R.layout.activity_blanks and pass its root to bind,
 * which looks the views up one at a time in alphabetical field order and stops at the first id it
 * cannot find. Only bind calls the private constructor, so a binding exists only when all 26
 * lookups succeeded and each final field is non-null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brirorix.grammar.R;

public final class ActivityBlanksBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot; the cast in bind fixes its type as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * answerFeedback is a LinearLayout, distinct from feedbackLayout, which is a CardView; both ids
   * must resolve for bind to succeed.
   */
  @NonNull
  public final LinearLayout answerFeedback;

  /**
   * btnHint is a plain Button, while btnNext and btnSubmit are MaterialButton; a view of another
   * class under any of these ids makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final Button btnHint;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView correctAnswerText;

  @NonNull
  public final TextView correctFeedbackText;

  @NonNull
  public final LinearLayout editingLayout;

  @NonNull
  public final LinearLayout explanationLayout;

  @NonNull
  public final TextView explanationText;

  /**
   * Typed as CardView despite its name; the generic lookup in bind casts to that type, so the view
   * under this id has to be a CardView.
   */
  @NonNull
  public final CardView feedbackLayout;

  @NonNull
  public final LinearLayout hintButtonLayout;

  @NonNull
  public final TextView hintInstructionView;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final LinearLayout hintTextLayout;

  @NonNull
  public final TextView hintTextView;

  /**
   * inputEditText and userInputText are separate views with separate ids: the first is the
   * TextInputEditText field, the second the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final CardView mainCardView;

  /**
   * progressBar and progressText are found independently; either one missing stops bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CardView questionCard;

  @NonNull
  public final TextView sentenceTextView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView userAnswerText;

  @NonNull
  public final TextInputLayout userInputText;

  @NonNull
  public final TextView wrongFeedbackText;

  /**
   * Takes every view in the same order bind looks them up; a new view in these bindings needs a
   * field, a parameter here and a lookup in bind, kept in step.
   */
  private ActivityBlanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answerFeedback, @NonNull Button btnHint,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnSubmit,
      @NonNull TextView correctAnswerText, @NonNull TextView correctFeedbackText,
      @NonNull LinearLayout editingLayout, @NonNull LinearLayout explanationLayout,
      @NonNull TextView explanationText, @NonNull CardView feedbackLayout,
      @NonNull LinearLayout hintButtonLayout, @NonNull TextView hintInstructionView,
      @NonNull LinearLayout hintLayout, @NonNull LinearLayout hintTextLayout,
      @NonNull TextView hintTextView, @NonNull TextInputEditText inputEditText,
      @NonNull TextView instructionTextView, @NonNull CardView mainCardView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull CardView questionCard, @NonNull TextView sentenceTextView,
      @NonNull LinearLayout toolbar, @NonNull TextView userAnswerText,
      @NonNull TextInputLayout userInputText, @NonNull TextView wrongFeedbackText) {
    this.rootView = rootView;
    this.answerFeedback = answerFeedback;
    this.btnHint = btnHint;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.correctAnswerText = correctAnswerText;
    this.correctFeedbackText = correctFeedbackText;
    this.editingLayout = editingLayout;
    this.explanationLayout = explanationLayout;
    this.explanationText = explanationText;
    this.feedbackLayout = feedbackLayout;
    this.hintButtonLayout = hintButtonLayout;
    this.hintInstructionView = hintInstructionView;
    this.hintLayout = hintLayout;
    this.hintTextLayout = hintTextLayout;
    this.hintTextView = hintTextView;
    this.inputEditText = inputEditText;
    this.instructionTextView = instructionTextView;
    this.mainCardView = mainCardView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.questionCard = questionCard;
    this.sentenceTextView = sentenceTextView;
    this.toolbar = toolbar;
    this.userAnswerText = userAnswerText;
    this.userInputText = userInputText;
    this.wrongFeedbackText = wrongFeedbackText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlanksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no parent layout parameters are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects; the parent, if
    // any, only contributes layout parameters, and addView below attaches it when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlanksBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with resource id 'id' is missing.
    int id;
    missingId: {
      // The first failed lookup ends the block with id still holding that view's resource id, so
      // the error below names only that one view even when several are missing.
      id = R.id.answerFeedback;
      LinearLayout answerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (answerFeedback == null) {
        break missingId;
      }

      id = R.id.btnHint;
      Button btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.correctAnswerText;
      TextView correctAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerText == null) {
        break missingId;
      }

      id = R.id.correctFeedbackText;
      TextView correctFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (correctFeedbackText == null) {
        break missingId;
      }

      // The resource id is editing_layout while the field is editingLayout; a missing view is
      // reported under the resource name editing_layout.
      id = R.id.editing_layout;
      LinearLayout editingLayout = ViewBindings.findChildViewById(rootView, id);
      if (editingLayout == null) {
        break missingId;
      }

      id = R.id.explanationLayout;
      LinearLayout explanationLayout = ViewBindings.findChildViewById(rootView, id);
      if (explanationLayout == null) {
        break missingId;
      }

      id = R.id.explanationText;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      CardView feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.hintButtonLayout;
      LinearLayout hintButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintButtonLayout == null) {
        break missingId;
      }

      id = R.id.hintInstructionView;
      TextView hintInstructionView = ViewBindings.findChildViewById(rootView, id);
      if (hintInstructionView == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintTextLayout;
      LinearLayout hintTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintTextLayout == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      // findChildViewById is generic, so the result is cast to TextInputEditText here; a plain
      // EditText under this id gives ClassCastException rather than a null and the missing-view
      // message.
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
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

      id = R.id.questionCard;
      CardView questionCard = ViewBindings.findChildViewById(rootView, id);
      if (questionCard == null) {
        break missingId;
      }

      id = R.id.sentenceTextView;
      TextView sentenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentenceTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userAnswerText;
      TextView userAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerText == null) {
        break missingId;
      }

      id = R.id.userInputText;
      // The TextInputLayout lookup comes after userAnswerText and before wrongFeedbackText,
      // matching the alphabetical order of the fields.
      TextInputLayout userInputText = ViewBindings.findChildViewById(rootView, id);
      if (userInputText == null) {
        break missingId;
      }

      id = R.id.wrongFeedbackText;
      TextView wrongFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (wrongFeedbackText == null) {
        break missingId;
      }

      // Reached only after all 26 views were found; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityBlanksBinding((ConstraintLayout) rootView, answerFeedback, btnHint,
          btnNext, btnSubmit, correctAnswerText, correctFeedbackText, editingLayout,
          explanationLayout, explanationText, feedbackLayout, hintButtonLayout, hintInstructionView,
          hintLayout, hintTextLayout, hintTextView, inputEditText, instructionTextView,
          mainCardView, progressBar, progressText, questionCard, sentenceTextView, toolbar,
          userAnswerText, userInputText, wrongFeedbackText);
    }
    // If btnHint is the first view absent, the message reads "Missing required view with ID:
    // com.brirorix.grammar:id/btnHint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
