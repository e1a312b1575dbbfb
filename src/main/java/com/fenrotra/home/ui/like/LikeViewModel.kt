package com.fenrotra.home.ui.like

import androidx.lifecycle.ViewModel

/** The Like tab's view model, handed to its binding; it holds no state of its own. */
class LikeViewModel : ViewModel()
