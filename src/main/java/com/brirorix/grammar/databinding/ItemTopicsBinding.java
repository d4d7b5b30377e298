/*
 * Gives typed access to a layout made of a lone TextView. inflate builds it, and bind casts the
 * root and stores that one view in both fields.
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

public final class ItemTopicsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView topicLesson;

    private ItemTopicsBinding(@NonNull TextView rootView, @NonNull TextView topicLesson) {
        this.rootView = rootView;
        this.topicLesson = topicLesson;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false with a parent keeps the parent-based layout params but returns the new
        // root. A true attachToParent adds it here and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_topics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicsBinding bind(@NonNull View rootView) {
        // A null argument fails here with a NullPointerException naming rootView, before any cast
        // is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView and topicLesson refer to the same object. A root that is not a TextView throws
        // ClassCastException.
        TextView topicLesson = (TextView) rootView;

        return new ItemTopicsBinding((TextView) rootView, topicLesson);
    }
}
