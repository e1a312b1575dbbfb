package com.fenrotra.home.ui.like

/** Created with the Like tab; nothing in the tab calls into it. */
class RequestHelper
