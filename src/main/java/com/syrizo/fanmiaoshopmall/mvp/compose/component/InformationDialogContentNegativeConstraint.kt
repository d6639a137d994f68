/*
 * A constraint block for a layout item. It links the item's start to the negative button's end and
 * its end to the parent's end, so the item lies between that button and the parent's far edge.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("DEPRECATION")
private class InformationDialogContentNegativeConstraint(
    private val negativeButton: ConstrainedLayoutReference,
    ) : (ConstrainScope) -> Unit {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.start.linkTo(negativeButton.end)
            constrainAs.end.linkTo(constrainAs.parent.end)
        }
    }
