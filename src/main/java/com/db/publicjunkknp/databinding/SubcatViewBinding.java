/*
 * Holds typed references to the views of the subcat_view layout. inflate builds the layout, adds
 * it to a parent only when asked, then passes the root to bind. bind looks up each required child
 * by ID and either returns a binding holding them all or throws naming the first ID it could not
 * find. The root must be a RelativeLayout.
 */
package com.db.publicjunkknp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.publicjunkknp.R;

public final class SubcatViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgImage;

    @NonNull
    public final RelativeLayout ltTop;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtUnit;

    private SubcatViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgImage,
            @NonNull RelativeLayout ltTop, @NonNull TextView txtName, @NonNull TextView txtPrice,
            @NonNull TextView txtUnit) {
        this.rootView = rootView;
        this.imgImage = imgImage;
        this.ltTop = ltTop;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
        this.txtUnit = txtUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubcatViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubcatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches; addView below does it, so bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.subcat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubcatViewBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the ID that was not found.
        int id;
        // Each failed lookup breaks out with id still set to the view being sought, so the code
        // after the block can report it; only full success returns from inside.
        missingId: {
            id = R.id.imgImage;
            ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
            if (imgImage == null) {
                break missingId;
            }

            // ltTop is not looked up: it is the root itself, so ltTop and getRoot() return the
            // same object.
            RelativeLayout ltTop = (RelativeLayout) rootView;

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtUnit;
            TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtUnit == null) {
                break missingId;
            }

            return new SubcatViewBinding((RelativeLayout) rootView, imgImage, ltTop, txtName,
                    txtPrice, txtUnit);
        }
        // For example, if imgImage and txtName are found but txtPrice is absent, id is
        // R.id.txtPrice and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
