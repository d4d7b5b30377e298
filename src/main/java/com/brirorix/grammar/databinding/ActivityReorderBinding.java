/*
 * Builds a typed handle over the views of the activity_reorder layout, so callers can reach each
 * of the 29 child views through a final field instead of repeated id lookups. Control flows from
 * either inflate overload into bind, which resolves every view by id under the given root before
 * anything is constructed. If every lookup succeeds, the private constructor stores the references
 * and the root. If any lookup fails, bind throws right away, so a caller never holds a partly
 * filled binding. The object keeps no other state, and its fields never change after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.brirorix.grammar.R;

/**
 * Instances come only from inflate or bind, since the constructor is private, so every one has
 * passed the full id check in bind.
 */
public final class ActivityReorderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView congratsText;

  @NonNull
  public final TextView correctAnswerFeedback;

  @NonNull
  public final TextView explanationView;

  @NonNull
  public final CardView feedbackCard;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final CardView mainCardView;

  @NonNull
  public final TextView originalSentenceTex;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CardView questionCard;

  @NonNull
  public final ChipGroup reorderLayout;

  @NonNull
  public final ConstraintLayout score;

  @NonNull
  public final ProgressBar scoreBar;

  @NonNull
  public final CardView scoreCard;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ConstraintLayout scoreUi;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout wordBankButtonsLayout;

  @NonNull
  public final ConstraintLayout wordBankConst;

  @NonNull
  public final TextView wordBankInstruction;

  @NonNull
  public final ConstraintLayout wordBankLayout;

  @NonNull
  public final TextView wordBankTitle;

  @NonNull
  public final LinearLayout wordBankTitleLayout;

  @NonNull
  public final TextView wrongAnswerFeedback;

  /**
   * Receives only references that bind has already checked for null, so it does no checking of its
   * own and just stores them.
   */
  private ActivityReorderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClear,
      @NonNull MaterialButton btnNext, @NonNull Button btnRetry, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout buttonContainer, @NonNull TextView congratsText,
      @NonNull TextView correctAnswerFeedback, @NonNull TextView explanationView,
      @NonNull CardView feedbackCard, @NonNull TextView instructionTextView,
      @NonNull CardView mainCardView, @NonNull TextView originalSentenceTex,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull CardView questionCard, @NonNull ChipGroup reorderLayout,
      @NonNull ConstraintLayout score, @NonNull ProgressBar scoreBar, @NonNull CardView scoreCard,
      @NonNull TextView scoreText, @NonNull ConstraintLayout scoreUi, @NonNull Toolbar toolbar,
      @NonNull LinearLayout wordBankButtonsLayout, @NonNull ConstraintLayout wordBankConst,
      @NonNull TextView wordBankInstruction, @NonNull ConstraintLayout wordBankLayout,
      @NonNull TextView wordBankTitle, @NonNull LinearLayout wordBankTitleLayout,
      @NonNull TextView wrongAnswerFeedback) {
    // The root is stored exactly as bind passed it, after the cast there, so getRoot hands back
    // the same view the lookups searched under.
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.btnRetry = btnRetry;
    this.btnSubmit = btnSubmit;
    this.buttonContainer = buttonContainer;
    this.congratsText = congratsText;
    this.correctAnswerFeedback = correctAnswerFeedback;
    this.explanationView = explanationView;
    this.feedbackCard = feedbackCard;
    this.instructionTextView = instructionTextView;
    this.mainCardView = mainCardView;
    this.originalSentenceTex = originalSentenceTex;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.questionCard = questionCard;
    this.reorderLayout = reorderLayout;
    this.score = score;
    this.scoreBar = scoreBar;
    this.scoreCard = scoreCard;
    this.scoreText = scoreText;
    this.scoreUi = scoreUi;
    this.toolbar = toolbar;
    this.wordBankButtonsLayout = wordBankButtonsLayout;
    this.wordBankConst = wordBankConst;
    this.wordBankInstruction = wordBankInstruction;
    this.wordBankLayout = wordBankLayout;
    this.wordBankTitle = wordBankTitle;
    this.wordBankTitleLayout = wordBankTitleLayout;
    this.wrongAnswerFeedback = wrongAnswerFeedback;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this suits a root
   * that is passed straight to an activity's setContentView.
   */
  @NonNull
  public static ActivityReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it; a
   * null parent is only valid with attachToParent false.
   */
  @NonNull
  public static ActivityReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps LayoutInflater from returning the parent, so root is the inflated
    // layout itself; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_reorder, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while keeping root pointing at the inflated view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated tree surfaces here as the exception thrown by bind,
    // after root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout that contains all 29 ids below; otherwise
   * it throws NullPointerException for a missing id or ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityReorderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    // A successful run returns from inside the labeled block, so the code after the block runs
    // only when a break has left id holding the view that was not found.
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that failed; for
      // example, if btnClear and btnNext exist but btnRetry does not, id ends as R.id.btnRetry and
      // the views after it are never searched.
      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.congratsText;
      TextView congratsText = ViewBindings.findChildViewById(rootView, id);
      if (congratsText == null) {
        break missingId;
      }

      id = R.id.correctAnswerFeedback;
      TextView correctAnswerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerFeedback == null) {
        break missingId;
      }

      id = R.id.explanationView;
      TextView explanationView = ViewBindings.findChildViewById(rootView, id);
      if (explanationView == null) {
        break missingId;
      }

      id = R.id.feedbackCard;
      CardView feedbackCard = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCard == null) {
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

      id = R.id.originalSentenceTex;
      TextView originalSentenceTex = ViewBindings.findChildViewById(rootView, id);
      if (originalSentenceTex == null) {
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

      // reorderLayout is a ChipGroup, so callers that fill it work with chip children rather than
      // a plain layout.
      id = R.id.reorderLayout;
      ChipGroup reorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reorderLayout == null) {
        break missingId;
      }

      id = R.id.score;
      ConstraintLayout score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreBar;
      ProgressBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.scoreCard;
      CardView scoreCard = ViewBindings.findChildViewById(rootView, id);
      if (scoreCard == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // The resource id keeps its underscore, score_ui, while the field takes the camel-case name
      // scoreUi; the lookup uses the id and only the field name changes.
      id = R.id.score_ui;
      ConstraintLayout scoreUi = ViewBindings.findChildViewById(rootView, id);
      if (scoreUi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wordBankButtonsLayout;
      LinearLayout wordBankButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordBankButtonsLayout == null) {
        break missingId;
      }

      id = R.id.wordBankConst;
      ConstraintLayout wordBankConst = ViewBindings.findChildViewById(rootView, id);
      if (wordBankConst == null) {
        break missingId;
      }

      // As with score_ui, the id word_bank_instruction maps to the field wordBankInstruction, so
      // renaming the id in the layout must be matched here.
      id = R.id.word_bank_instruction;
      TextView wordBankInstruction = ViewBindings.findChildViewById(rootView, id);
      if (wordBankInstruction == null) {
        break missingId;
      }

      id = R.id.wordBankLayout;
      ConstraintLayout wordBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordBankLayout == null) {
        break missingId;
      }

      id = R.id.wordBankTitle;
      TextView wordBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordBankTitle == null) {
        break missingId;
      }

      id = R.id.wordBankTitleLayout;
      LinearLayout wordBankTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordBankTitleLayout == null) {
        break missingId;
      }

      id = R.id.wrongAnswerFeedback;
      TextView wrongAnswerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswerFeedback == null) {
        break missingId;
      }

      // Reached only after all 29 lookups return non-null, which is what lets the constructor's
      // parameters be marked NonNull; the cast is the one point that requires the root itself to
      // be a ConstraintLayout.
      return new ActivityReorderBinding((ConstraintLayout) rootView, btnClear, btnNext, btnRetry,
          btnSubmit, buttonContainer, congratsText, correctAnswerFeedback, explanationView,
          feedbackCard, instructionTextView, mainCardView, originalSentenceTex, progressBar,
          progressText, questionCard, reorderLayout, score, scoreBar, scoreCard, scoreText, scoreUi,
          toolbar, wordBankButtonsLayout, wordBankConst, wordBankInstruction, wordBankLayout,
          wordBankTitle, wordBankTitleLayout, wrongAnswerFeedback);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows a readable name such as the id entry btnRetry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException propagates to the caller of bind or inflate, so a layout that lacks
    // any expected id fails at binding time rather than later at first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
