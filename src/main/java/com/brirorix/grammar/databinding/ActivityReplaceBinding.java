/*
 * Binds the views of the activity_replace layout into one object that holds the root
 * ConstraintLayout and thirty-nine child views as final fields. The inflate methods build the view
 * tree from the layout resource, attach it to a parent if asked, and then pass the root to bind.
 * bind looks up each required child by id in a fixed order and creates the holder only if every
 * lookup succeeds. If any view is missing, it throws with that view's resource name. The
 * constructor is private, so inflate and bind are the only ways to get an instance, and every
 * field is set exactly once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.brirorix.grammar.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. Every other member is a direct
 * view reference, so callers use the fields in place of repeated findViewById calls.
 */
public final class ActivityReplaceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts its argument to ConstraintLayout, so
   * the layout's outermost element must be a ConstraintLayout or a ClassCastException is raised.
   * That cast runs only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to a descendant of rootView, found by id when bind ran. None can be
   * null, because bind refuses to build an instance when any lookup returns null. The fields keep
   * pointing to those view objects for as long as this binding lives, even if the hierarchy is
   * later changed.
   */
  @NonNull
  public final Button btnHint;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout correctAnswerLayout;

  @NonNull
  public final TextView correctAnswerText;

  @NonNull
  public final TextView correctAnswerTitle;

  @NonNull
  public final LinearLayout correctFeedback;

  @NonNull
  public final TextView correctFeedbackText;

  @NonNull
  public final LinearLayout explanationLayout;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final LinearLayout feedbackLayout;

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

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final CardView mainQuestionLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressText;

  /**
   * The declared type of each field must match the class used for that id in the layout.
   * findChildViewById is generic, so a mismatch shows up as a ClassCastException when its result
   * is assigned to the typed local in bind, not as a null.
   */
  @NonNull
  public final ChipGroup reorder2Layout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final LinearLayout userAnswerLayout;

  @NonNull
  public final TextView userAnswerText;

  @NonNull
  public final TextView userAnswerTitle;

  @NonNull
  public final TextView wordBankInstruction;

  @NonNull
  public final LinearLayout wordBankLayout;

  @NonNull
  public final TextView wordBankTitle;

  @NonNull
  public final LinearLayout wordBankTitleLayout;

  @NonNull
  public final MaterialCardView wordBuilderCard;

  @NonNull
  public final TextView wordBuilderInstruction;

  @NonNull
  public final LinearLayout wordBuilderLayout;

  @NonNull
  public final TextView wordBuilderTitle;

  @NonNull
  public final LinearLayout wrongFeedback;

  @NonNull
  public final TextView wrongFeedbackText;

  /**
   * Only bind calls this constructor. Many parameters share a type, such as LinearLayout and
   * TextView, so two same-typed arguments swapped in the call in bind would still compile but wire
   * the wrong view to a field. The argument order there must follow this parameter list exactly.
   */
  private ActivityReplaceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHint,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout correctAnswerLayout,
      @NonNull TextView correctAnswerText, @NonNull TextView correctAnswerTitle,
      @NonNull LinearLayout correctFeedback, @NonNull TextView correctFeedbackText,
      @NonNull LinearLayout explanationLayout, @NonNull TextView explanationText,
      @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout hintButtonLayout,
      @NonNull TextView hintInstructionView, @NonNull LinearLayout hintLayout,
      @NonNull LinearLayout hintTextLayout, @NonNull TextView hintTextView,
      @NonNull TextView instructionText, @NonNull LinearLayout instructionsLayout,
      @NonNull CardView mainQuestionLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLayout, @NonNull TextView progressText,
      @NonNull ChipGroup reorder2Layout, @NonNull LinearLayout toolbar,
      @NonNull RecyclerView topRecycler, @NonNull LinearLayout userAnswerLayout,
      @NonNull TextView userAnswerText, @NonNull TextView userAnswerTitle,
      @NonNull TextView wordBankInstruction, @NonNull LinearLayout wordBankLayout,
      @NonNull TextView wordBankTitle, @NonNull LinearLayout wordBankTitleLayout,
      @NonNull MaterialCardView wordBuilderCard, @NonNull TextView wordBuilderInstruction,
      @NonNull LinearLayout wordBuilderLayout, @NonNull TextView wordBuilderTitle,
      @NonNull LinearLayout wrongFeedback, @NonNull TextView wrongFeedbackText) {
    // Plain field assignments with no checks. The non-null guarantee comes from the lookups in
    // bind, not from this constructor.
    this.rootView = rootView;
    this.btnHint = btnHint;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.buttonContainer = buttonContainer;
    this.correctAnswerLayout = correctAnswerLayout;
    this.correctAnswerText = correctAnswerText;
    this.correctAnswerTitle = correctAnswerTitle;
    this.correctFeedback = correctFeedback;
    this.correctFeedbackText = correctFeedbackText;
    this.explanationLayout = explanationLayout;
    this.explanationText = explanationText;
    this.feedbackLayout = feedbackLayout;
    this.hintButtonLayout = hintButtonLayout;
    this.hintInstructionView = hintInstructionView;
    this.hintLayout = hintLayout;
    this.hintTextLayout = hintTextLayout;
    this.hintTextView = hintTextView;
    this.instructionText = instructionText;
    this.instructionsLayout = instructionsLayout;
    this.mainQuestionLayout = mainQuestionLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.reorder2Layout = reorder2Layout;
    this.toolbar = toolbar;
    this.topRecycler = topRecycler;
    this.userAnswerLayout = userAnswerLayout;
    this.userAnswerText = userAnswerText;
    this.userAnswerTitle = userAnswerTitle;
    this.wordBankInstruction = wordBankInstruction;
    this.wordBankLayout = wordBankLayout;
    this.wordBankTitle = wordBankTitle;
    this.wordBankTitleLayout = wordBankTitleLayout;
    this.wordBuilderCard = wordBuilderCard;
    this.wordBuilderInstruction = wordBuilderInstruction;
    this.wordBuilderLayout = wordBuilderLayout;
    this.wordBuilderTitle = wordBuilderTitle;
    this.wrongFeedback = wrongFeedback;
    this.wrongFeedbackText = wrongFeedbackText;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout rather than View.
   * This is the view a caller displays or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's layout_ parameters
   * from the XML are not resolved against any container.
   */
  @NonNull
  public static ActivityReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is nullable only when attachToParent is false. Passing true with a null parent
   * fails with a NullPointerException at addView, after the layout has already been inflated.
   */
  @NonNull
  public static ActivityReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach set
    // to true, LayoutInflater.inflate returns the parent instead of the inflated root, and bind
    // needs the root. Passing the parent here still lets the root's layout parameters be built for
    // that parent type.
    View root = inflater.inflate(R.layout.activity_replace, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same end result as attach=true. The root
      // becomes the last child of parent, while the method still holds a reference to the root
      // itself.
      parent.addView(root);
    }
    // Every path through inflate ends in bind. A layout that lacks a required id therefore fails
    // here, at inflation time, not later when a field is used.
    return bind(root);
  }

  /**
   * bind accepts any view whose subtree has these ids, so it also works on a root inflated
   * elsewhere. Lookups run in field declaration order, and the first one that returns null ends
   * the search. That means only one missing id is ever reported, even when several are absent.
   */
  @NonNull
  public static ActivityReplaceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // A labeled block used as a forward jump. Each break missingId skips the rest of the lookups
    // and the return statement, landing on the error code after the block. That code is reachable
    // only through a break, because a full pass through the block returns.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if btnHint is found but btnNext is not, id equals R.id.btnNext at the break,
      // and the exception names that resource.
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

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.correctAnswerLayout;
      LinearLayout correctAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerLayout == null) {
        break missingId;
      }

      id = R.id.correctAnswerText;
      TextView correctAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerText == null) {
        break missingId;
      }

      id = R.id.correctAnswerTitle;
      TextView correctAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerTitle == null) {
        break missingId;
      }

      id = R.id.correctFeedback;
      LinearLayout correctFeedback = ViewBindings.findChildViewById(rootView, id);
      if (correctFeedback == null) {
        break missingId;
      }

      id = R.id.correctFeedbackText;
      TextView correctFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (correctFeedbackText == null) {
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
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.instructionsLayout;
      LinearLayout instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.mainQuestionLayout;
      CardView mainQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainQuestionLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.reorder2Layout;
      ChipGroup reorder2Layout = ViewBindings.findChildViewById(rootView, id);
      if (reorder2Layout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topRecycler;
      RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      id = R.id.userAnswerLayout;
      LinearLayout userAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerLayout == null) {
        break missingId;
      }

      id = R.id.userAnswerText;
      TextView userAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerText == null) {
        break missingId;
      }

      id = R.id.userAnswerTitle;
      TextView userAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerTitle == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field and local use camelCase. Both
      // refer to the same view. Renaming this id in the layout also requires changing the R.id
      // reference here, or the code will not compile.
      id = R.id.word_bank_instruction;
      TextView wordBankInstruction = ViewBindings.findChildViewById(rootView, id);
      if (wordBankInstruction == null) {
        break missingId;
      }

      id = R.id.wordBankLayout;
      LinearLayout wordBankLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Another underscore id mapped to a camelCase field. The lookup expects a MaterialCardView
      // here, while mainQuestionLayout is declared as a plain CardView, so each layout element
      // must be at least the class declared for it.
      id = R.id.word_builder_card;
      MaterialCardView wordBuilderCard = ViewBindings.findChildViewById(rootView, id);
      if (wordBuilderCard == null) {
        break missingId;
      }

      id = R.id.word_builder_instruction;
      TextView wordBuilderInstruction = ViewBindings.findChildViewById(rootView, id);
      if (wordBuilderInstruction == null) {
        break missingId;
      }

      id = R.id.wordBuilderLayout;
      LinearLayout wordBuilderLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordBuilderLayout == null) {
        break missingId;
      }

      id = R.id.wordBuilderTitle;
      TextView wordBuilderTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordBuilderTitle == null) {
        break missingId;
      }

      id = R.id.wrongFeedback;
      LinearLayout wrongFeedback = ViewBindings.findChildViewById(rootView, id);
      if (wrongFeedback == null) {
        break missingId;
      }

      id = R.id.wrongFeedbackText;
      TextView wrongFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (wrongFeedbackText == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups returned non-null views. The cast of rootView is
      // the last check that can fail before a binding is returned.
      return new ActivityReplaceBinding((ConstraintLayout) rootView, btnHint, btnNext, btnSubmit,
          buttonContainer, correctAnswerLayout, correctAnswerText, correctAnswerTitle,
          correctFeedback, correctFeedbackText, explanationLayout, explanationText, feedbackLayout,
          hintButtonLayout, hintInstructionView, hintLayout, hintTextLayout, hintTextView,
          instructionText, instructionsLayout, mainQuestionLayout, progressBar, progressLayout,
          progressText, reorder2Layout, toolbar, topRecycler, userAnswerLayout, userAnswerText,
          userAnswerTitle, wordBankInstruction, wordBankLayout, wordBankTitle, wordBankTitleLayout,
          wordBuilderCard, wordBuilderInstruction, wordBuilderLayout, wordBuilderTitle,
          wrongFeedback, wrongFeedbackText);
    }
    // getResourceName turns the failing int id back into its full name, in package:type/entry
    // form, so the message says which view is missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with only some views
    // filled in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
