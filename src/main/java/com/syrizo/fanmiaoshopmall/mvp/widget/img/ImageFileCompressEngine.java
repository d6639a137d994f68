/*
 * Compression engine for PictureSelector built on Luban. onStartCompress passes the whole source
 * list to Luban and returns at once. Luban then reports each file on its own, and every result
 * goes back through the callback keyed by the original source string.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget.img;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * PictureSelector 的压缩引擎（Luban）：压缩后的文件路径按原路径交回；压缩失败时交回 null，沿用原图
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // ignoreBy(100) sets Luban's size threshold, in KB, below which a file is left
        // uncompressed. launch starts the work without waiting for it.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // The callback may be null. In that case results are dropped without notice.
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (call != null) {
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }
}
