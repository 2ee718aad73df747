/*
 * Looks up HomeFragment's four views in its root view by id and stores them in the fragment's
 * fields, then clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType,
 * which throws if a view is missing or has the wrong type.
 */
package com.hd.nicknamegenerator.ui.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.nicknamegenerator.R;

import org.angmarch.views.NiceSpinner;


public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.rclv = Utils.findRequiredViewAsType(source, R.id.rclv, "field 'rclv'", RecyclerView.class);
        target.spnFirst = Utils.findRequiredViewAsType(source, R.id.spnFirst, "field 'spnFirst'", NiceSpinner.class);
        target.spnLast = Utils.findRequiredViewAsType(source, R.id.spnLast, "field 'spnLast'", NiceSpinner.class);
    }

    /**
     * A second call finds target already null and throws IllegalStateException, so each binding
     * can be released only once.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.rclv = null;
        target.spnFirst = null;
        target.spnLast = null;
    }
}
