package com.lorbebex.biscuit.widget.container

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The Biscuit frame container; its look comes from the layout.
 */
class BiscuitFrameLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
