/*
 * A constraint block for a layout item. It links the item's start to the parent's start and its
 * end to the positive button's start, so the item lies between the parent's near edge and that
 * button.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("DEPRECATION")
private class InformationDialogContentPositiveConstraint(
    private val positiveButton: ConstrainedLayoutReference,
    ) : (ConstrainScope) -> Unit {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.end.linkTo(positiveButton.start)
        }
    }
