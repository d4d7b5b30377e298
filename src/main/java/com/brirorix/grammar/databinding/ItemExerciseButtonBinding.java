/*
 * Binds item__exercise_button, a layout made of a single TextView. There is no child lookup: the
 * root view itself is the only view exposed, both through getRoot and through topicLesson.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirorix.grammar.R;

public final class ItemExerciseButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView topicLesson;

  private ItemExerciseButtonBinding(@NonNull TextView rootView, @NonNull TextView topicLesson) {
    this.rootView = rootView;
    this.topicLesson = topicLesson;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item__exercise_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseButtonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would be built holding null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // topicLesson and the root are the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView topicLesson = (TextView) rootView;

    return new ItemExerciseButtonBinding((TextView) rootView, topicLesson);
  }
}
