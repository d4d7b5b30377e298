/*
 * Binds a layout with a LinearLayout root and one TextView child. inflate creates the tree, and
 * bind finds the text_view child, throwing if it is absent and otherwise wrapping both views.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class ItemVocabularyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ItemVocabularyBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVocabularyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false applies its layout params but returns the new root.
        // A true attachToParent adds the root here and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vocabulary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVocabularyBinding bind(@NonNull View rootView) {
        int id;
        // id holds the text_view ID before the search, so a miss can be reported by name below.
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemVocabularyBinding((LinearLayout) rootView, textView);
        }
        // Converts the numeric ID to its resource name for the message. The failure is thrown
        // rather than returning a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
