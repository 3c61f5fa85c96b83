/*
 * Holds typed references to the subcatlist layout's RecyclerView and category-name TextView.
 * inflate builds the layout without the inflater attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up recyclerView, then txtCatName, and throws a
 * NullPointerException naming the first one missing. The root must be a LinearLayout.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class SubcatlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtCatName;

    private SubcatlistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView txtCatName) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.txtCatName = txtCatName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubcatlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubcatlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through addView rather than the inflater keeps the returned root the layout
        // itself, which bind needs.
        View root = inflater.inflate(R.layout.subcatlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubcatlistBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the ID that was not found.
        int id;
        // A failed lookup breaks out with id still naming the missing view; for example, with
        // recyclerView present but txtCatName absent, the message gives the resource name of
        // R.id.txtCatName.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtCatName;
            TextView txtCatName = ViewBindings.findChildViewById(rootView, id);
            if (txtCatName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new SubcatlistBinding((LinearLayout) rootView, recyclerView, txtCatName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
