/*
 * Inflates a tab's layout through data binding in onCreateView, then calls onBindingReady before
 * returning the root view.
 */
package com.fenrotra.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.toolbar.ToolbarFragment

/**
 * Tab whose layout is inflated through its data-binding class; onBindingReady runs once the binding exists.
 */
abstract class BindingFragment<B : ViewDataBinding> : ToolbarFragment() {
    abstract val layoutId: Int

    /**
     * Reading binding before onCreateView has run throws, since lateinit has no value until then.
     */
    lateinit var binding: B

    open fun onBindingReady() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The view's lifecycle, not the fragment's, so LiveData stops updating the binding once
        // its view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        onBindingReady()
        return binding.root
    }
}
