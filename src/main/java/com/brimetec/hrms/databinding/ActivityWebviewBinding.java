/*
 * Wraps the inflated activity_webview layout: a web view, a pull-to-refresh layout, a progress
 * bar, and an error panel with its title, message, retry button and change-company button. It
 * keeps each one as a final field. inflate inflates the layout and passes its root to bind; bind
 * looks up the eight views in a fixed order and stops at the first one that is missing. A binding
 * holds no other state and does not change after construction.
 */
package com.brimetec.hrms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brimetec.hrms.R;

/**
 * View binding for {@code res/layout/activity_webview.xml}.
 */
public final class ActivityWebviewBinding implements ViewBinding {
    /**
     * Must be a FrameLayout at runtime, since bind casts the given root to this type.
     */
    private final FrameLayout rootView;
    public final MaterialButton changeCompanyButton;
    public final TextView errorMessage;
    public final TextView errorTitle;
    public final LinearLayout errorView;
    public final ProgressBar progressBar;
    public final MaterialButton retryButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;

    /**
     * Called only from bind after all eight lookups returned non-null, so every public field is
     * non-null.
     */
    private ActivityWebviewBinding(
            FrameLayout rootView,
            MaterialButton changeCompanyButton,
            TextView errorMessage,
            TextView errorTitle,
            LinearLayout errorView,
            ProgressBar progressBar,
            MaterialButton retryButton,
            SwipeRefreshLayout swipeRefresh,
            WebView webView
    ) {
        this.rootView = rootView;
        this.changeCompanyButton = changeCompanyButton;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the inflater has no container for which to
     * build the XML root's layout params.
     */
    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebviewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Attaching is done by hand after inflation. Passing attachToParent to the inflater as
        // true would make it return the parent instead, and bind would then search the wrong view.
        // If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is changeCompanyButton, errorMessage, errorTitle, errorView, progressBar,
     * retryButton, swipeRefresh, webView, and each step runs only if the previous view was found.
     * id is overwritten just before each lookup, so after a failure it names the first absent
     * view: if progressBar is missing, id is R.id.progressBar and the last three views are never
     * searched.
     */
    public static ActivityWebviewBinding bind(View rootView) {
        int id;
        id = R.id.changeCompanyButton;
        MaterialButton changeCompanyButton = ViewBindings.findChildViewById(rootView, id);
        if (changeCompanyButton != null) {
            id = R.id.errorMessage;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage != null) {
                id = R.id.errorTitle;
                TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
                if (errorTitle != null) {
                    id = R.id.errorView;
                    LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
                    if (errorView != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = R.id.retryButton;
                            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
                            if (retryButton != null) {
                                id = R.id.swipeRefresh;
                                SwipeRefreshLayout swipeRefresh =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (swipeRefresh != null) {
                                    id = R.id.webView;
                                    WebView webView = ViewBindings.findChildViewById(rootView, id);
                                    if (webView != null) {
                                        return new ActivityWebviewBinding(
                                                (FrameLayout) rootView,
                                                changeCompanyButton,
                                                errorMessage,
                                                errorTitle,
                                                errorView,
                                                progressBar,
                                                retryButton,
                                                swipeRefresh,
                                                webView
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id into its package:type/entry resource name, so the exception says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here reports a layout without a required view, not a null
        // argument; no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
