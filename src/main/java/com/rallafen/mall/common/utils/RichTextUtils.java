/*
 * Renders HTML into a TextView and fills in its images later. The image getter returns an empty
 * LevelListDrawable at once and starts a Glide load; when the image arrives it is added as level 1
 * and sized, and the text is set again so the TextView lays it out.
 */
package com.rallafen.mall.common.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 显示带图片的富文本（图片用 Glide 异步加载，宽度不超过 TextView）
 */
public class RichTextUtils {

    public static void showRichHtmlWithImageContent(TextView textView, String html) {
        if (html == null) {
            return;
        }
        Html.ImageGetter imageGetter = source -> {
            LevelListDrawable holder = new LevelListDrawable();
            Glide.with(textView.getContext()).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (maxWidth > 0 && width > maxWidth) {
                        // Scales down and keeps the aspect ratio: a 1200x800 image in a 600 px
                        // wide text area becomes 600x400; a width of 0 or less keeps the natural
                        // size.
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                    holder.addLevel(1, 1, resource);
                    holder.setBounds(0, 0, width, height);
                    holder.setLevel(1);
                    // Setting the same text again forces a new layout that uses the new drawable
                    // bounds.
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return holder;
        };
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        // LinkMovementMethod makes links in the HTML clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
