/*
 * Holds typed references to the seven child views of the activity_score layout, plus its
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which looks up each id in
 * a fixed order and only then constructs the binding, so every public field is non-null once an
 * instance exists. The first id not found ends bind with a NullPointerException naming that id.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brirorix.grammar.R;

public final class ActivityScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMoreExercises;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final TextView congratsText;

  @NonNull
  public final TextView correctScore;

  @NonNull
  public final ProgressBar scoreBar;

  @NonNull
  public final CardView scoreCard;

  @NonNull
  public final TextView scoreText;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private ActivityScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMoreExercises, @NonNull MaterialButton btnRetry,
      @NonNull TextView congratsText, @NonNull TextView correctScore, @NonNull ProgressBar scoreBar,
      @NonNull CardView scoreCard, @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.btnMoreExercises = btnMoreExercises;
    this.btnRetry = btnRetry;
    this.congratsText = congratsText;
    this.correctScore = correctScore;
    this.scoreBar = scoreBar;
    this.scoreCard = scoreCard;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get layout params but never lets the inflater attach, so root
    // is the layout itself and not the parent.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so after a break it names the missing view. For
    // example, if scoreBar is absent, btnMoreExercises through correctScore succeed, id is
    // R.id.scoreBar, and scoreCard and scoreText are never searched.
    missingId: {
      id = R.id.btnMoreExercises;
      // A view found under this id but of another class fails with ClassCastException at this
      // assignment, not with the missing-id message.
      MaterialButton btnMoreExercises = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreExercises == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.congratsText;
      TextView congratsText = ViewBindings.findChildViewById(rootView, id);
      if (congratsText == null) {
        break missingId;
      }

      id = R.id.correctScore;
      TextView correctScore = ViewBindings.findChildViewById(rootView, id);
      if (correctScore == null) {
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

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityScoreBinding((ConstraintLayout) rootView, btnMoreExercises, btnRetry,
          congratsText, correctScore, scoreBar, scoreCard, scoreText);
    }
    // Reached only through a break, so id is a view that was searched for and not found; its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
