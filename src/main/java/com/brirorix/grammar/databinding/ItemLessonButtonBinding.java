/*
 * Gives typed access to a layout made of a single TextView. inflate builds the view and passes it
 * to bind, which casts the root and stores it in both fields, so rootView and topicLesson are the
 * same object.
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

public final class ItemLessonButtonBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView topicLesson;

    private ItemLessonButtonBinding(@NonNull TextView rootView, @NonNull TextView topicLesson) {
        this.rootView = rootView;
        this.topicLesson = topicLesson;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLessonButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLessonButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the view the parent's layout params but
        // returns the inflated root rather than the parent. The root is then attached here only
        // when asked.
        View root = inflater.inflate(R.layout.item__lesson_button, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLessonButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view in this layout. A root of any other type throws
        // ClassCastException here.
        TextView topicLesson = (TextView) rootView;

        return new ItemLessonButtonBinding((TextView) rootView, topicLesson);
    }
}
