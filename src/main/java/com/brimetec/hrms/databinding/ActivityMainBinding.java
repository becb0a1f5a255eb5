/*
 * Wraps the inflated activity_main layout, looking up its six child views once and keeping them as
 * final fields so callers need no further findViewById calls. An instance comes from inflate,
 * which inflates the layout and hands its root to bind, or from bind called directly on an
 * existing root view. bind checks each view in a fixed order and throws at the first one that is
 * absent, so a binding never holds a null view.
 */
package com.brimetec.hrms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brimetec.hrms.R;

/**
 * View binding for {@code res/layout/activity_main.xml}.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * getRoot returns this; bind casts the given root to ConstraintLayout, so a layout with
     * another root type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final TextView appTitle;
    public final TextView companyHelp;
    public final TextInputEditText companyInput;
    public final TextInputLayout companyInputLayout;
    public final MaterialButton continueButton;
    public final TextView tagline;

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityMainBinding(
            ConstraintLayout rootView,
            TextView appTitle,
            TextView companyHelp,
            TextInputEditText companyInput,
            TextInputLayout companyInputLayout,
            MaterialButton continueButton,
            TextView tagline
    ) {
        this.rootView = rootView;
        this.appTitle = appTitle;
        this.companyHelp = companyHelp;
        this.companyInput = companyInput;
        this.companyInputLayout = companyInputLayout;
        this.continueButton = continueButton;
        this.tagline = tagline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // attachToParent is never passed to the inflater; attaching happens by hand afterwards, so
        // bind always gets the layout's own root and not the parent. The parent still lets the
        // inflater build matching layout params. If attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only when the one before it found its view, and id is reassigned just
     * before each lookup. After a failed lookup, id therefore holds the first missing view's id:
     * if companyInput is absent, id is R.id.companyInput and the three later views are never
     * searched.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id;
        id = R.id.appTitle;
        TextView appTitle = ViewBindings.findChildViewById(rootView, id);
        if (appTitle != null) {
            id = R.id.companyHelp;
            TextView companyHelp = ViewBindings.findChildViewById(rootView, id);
            if (companyHelp != null) {
                id = R.id.companyInput;
                TextInputEditText companyInput = ViewBindings.findChildViewById(rootView, id);
                if (companyInput != null) {
                    id = R.id.companyInputLayout;
                    TextInputLayout companyInputLayout =
                            ViewBindings.findChildViewById(rootView, id);
                    if (companyInputLayout != null) {
                        id = R.id.continueButton;
                        MaterialButton continueButton =
                                ViewBindings.findChildViewById(rootView, id);
                        if (continueButton != null) {
                            id = R.id.tagline;
                            TextView tagline = ViewBindings.findChildViewById(rootView, id);
                            if (tagline != null) {
                                return new ActivityMainBinding(
                                        (ConstraintLayout) rootView,
                                        appTitle,
                                        companyHelp,
                                        companyInput,
                                        companyInputLayout,
                                        continueButton,
                                        tagline
                                );
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
