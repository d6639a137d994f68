package com.lorbebex.biscuit.widget.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The Biscuit input field; its look comes from the layout.
 */
class BiscuitEdittext(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
