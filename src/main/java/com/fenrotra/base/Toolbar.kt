package com.fenrotra.base

import app.toolbar.ToolbarFragment

/** Sets the tab's toolbar: title, star and help buttons, and what their taps do. */
fun ToolbarFragment.setupToolbar(
    title: String,
    showStars: Boolean = false,
    showHelp: Boolean = false,
    onMenuClick: (Int) -> Unit
) = initToolbar(title, showStars, showHelp, onMenuClick)
