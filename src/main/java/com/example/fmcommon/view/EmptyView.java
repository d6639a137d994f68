/*
 * Inflates its placeholder layout into itself, then applies optional attributes: image and prompt
 * replace the layout's defaults only when set, and bottom_space is added to the bottom padding.
 */
package com.example.fmcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.fmcommon.R;

/**
 * 无数据时的占位：图片加提示文字（布局 view_data_empty）
 */
public class EmptyView extends LinearLayout {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this LinearLayout, which is why
        // findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.view_data_empty, this, true);
        ImageView iv = findViewById(R.id.iv);
        TextView tv = findViewById(R.id.tv);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.emptyView);
        int image = a.getResourceId(R.styleable.emptyView_bg_image, 0);
        // 0 means no bg_image was given, so the layout's own image stays.
        if (image != 0) {
            iv.setImageResource(image);
        }
        String prompt = a.getString(R.styleable.emptyView_text_prompt);
        if (prompt != null) {
            tv.setText(prompt);
        }
        int bottomSpace = a.getDimensionPixelSize(R.styleable.emptyView_bottom_space, 0);
        // Adds to, rather than replaces, any bottom padding from XML; e.g. 8 px padding with 16 px
        // bottom_space gives 24 px.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + bottomSpace);
        a.recycle();
    }
}
