// Stand-in for FlycoRoundView (com.flyco.roundview.RoundTextView): it was published only on
// JCenter, which no registry here serves. The app only sets its text and declares no styleable for
// its rounded-background attributes, so it is a plain text view here.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {
    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
