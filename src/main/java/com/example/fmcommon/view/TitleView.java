/*
 * Title bar that inflates its layout as children, then configures them once from XML attributes:
 * an optional status-bar spacer, background colour, back button, title, right-hand text and bottom
 * line. The back button finishes the hosting Activity, while setTitle and settvRightTextBtn let
 * callers change the title and the right-hand text and its click later.
 */
package com.example.fmcommon.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.fmcommon.R;

/**
 * 标题栏（布局 view_title）：返回键关闭所在 Activity，标题、右侧文字、底线由属性设置
 */
public class TitleView extends LinearLayout {

    private final TextView titleName;
    /**
     * Public, so callers can reach the right-hand text view directly as well as through
     * settvRightTextBtn.
     */
    public TextView tvRightText;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
        View statusBar = findViewById(R.id.rlStatusBar);
        View body = findViewById(R.id.rlBody);
        ImageView back = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        tvRightText = findViewById(R.id.tv_right);
        View line = findViewById(R.id.title_line);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        if (a.getBoolean(R.styleable.titleView_showTopSpace, false)) {
            // Looks up the platform's status_bar_height dimension; when it isn't found the id is 0
            // and the spacer is shown with height 0.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBar.getLayoutParams().height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
            statusBar.setVisibility(VISIBLE);
        } else {
            statusBar.setVisibility(GONE);
        }
        // hasValue is checked because 0 is itself a valid colour, so a default value could not
        // mean "unset".
        if (a.hasValue(R.styleable.titleView_titleBgColor)) {
            int bgColor = a.getColor(R.styleable.titleView_titleBgColor, 0);
            body.setBackgroundColor(bgColor);
            // The spacer gets the same colour so the status area and the bar read as one block.
            statusBar.setBackgroundColor(bgColor);
        }
        int leftImage = a.getResourceId(R.styleable.titleView_titleLeftImage, 0);
        if (leftImage != 0) {
            back.setImageResource(leftImage);
        }
        // The back button shows unless titleLeftShow is set to false.
        back.setVisibility(a.getBoolean(R.styleable.titleView_titleLeftShow, true) ? VISIBLE : GONE);
        back.setOnClickListener(v -> {
            // If the view's context isn't an Activity, for example a wrapping context, the click
            // does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        // Without a titleName attribute this sets null, which leaves the title blank.
        titleName.setText(a.getString(R.styleable.titleView_titleName));
        if (a.hasValue(R.styleable.titleView_titleTextColor)) {
            titleName.setTextColor(a.getColor(R.styleable.titleView_titleTextColor, 0));
        }
        String rightText = a.getString(R.styleable.titleView_titleRightText);
        tvRightText.setText(rightText);
        // Hidden only when the attribute is missing; an empty string still shows the view.
        tvRightText.setVisibility(rightText == null ? GONE : VISIBLE);
        // The bottom line is hidden unless titleLine is true.
        line.setVisibility(a.getBoolean(R.styleable.titleView_titleLine, false) ? VISIBLE : GONE);
        a.recycle();
    }

    public void setTitle(String title) {
        titleName.setText(title);
    }

    /**
     * 右侧文字的点击
     */
    public void settvRightTextBtn(View.OnClickListener listener) {
        tvRightText.setOnClickListener(listener);
    }

    /**
     * 右侧文字及其点击
     */
    public void settvRightTextBtn(View.OnClickListener listener, String text) {
        tvRightText.setText(text);
        // Passing null text hides the right-hand view but still sets the listener.
        tvRightText.setVisibility(text == null ? GONE : VISIBLE);
        settvRightTextBtn(listener);
    }
}
