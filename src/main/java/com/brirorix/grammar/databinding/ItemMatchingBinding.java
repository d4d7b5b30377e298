/*
 * Binds a layout with a LinearLayout root holding one MaterialButton. inflate creates the views,
 * and bind checks that the button exists before building the binding, throwing otherwise.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brirorix.grammar.R;

public final class ItemMatchingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton answerButton;

    private ItemMatchingBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton answerButton) {
        this.rootView = rootView;
        this.answerButton = answerButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the view the parent's layout params while
        // returning the inflated root. It is attached here only when asked, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.item_matching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the single lookup, so a failed lookup leaves it naming the answerButton
        // ID for the error below.
        missingId: {
            id = R.id.answerButton;
            MaterialButton answerButton = ViewBindings.findChildViewById(rootView, id);
            if (answerButton == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new ItemMatchingBinding((LinearLayout) rootView, answerButton);
        }
        // The numeric ID becomes its resource name so the exception message names the missing
        // button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
