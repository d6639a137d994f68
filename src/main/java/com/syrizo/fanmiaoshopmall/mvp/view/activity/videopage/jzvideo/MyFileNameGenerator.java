/*
 * Names the cache file for a video URL. If the last dot is past index 18, the name is the URL's
 * tail starting 18 characters before that dot; otherwise it is the URL's MD5, plus the extension
 * when getExtension finds a short one.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage.jzvideo;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class MyFileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        int dotIndex  = url.lastIndexOf('.');
        // For a URL whose last dot is at index 40, the name is substring(22): the 18 characters
        // before the dot, then the dot and whatever follows.
        if (url.length() > 18 && dotIndex > 18) {
            return url.substring(dotIndex - 18);
        }
        String name = ProxyCacheUtils.computeMD5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private String getExtension(String url) {
        String extension;
        int dotIndex  = url.lastIndexOf('.');
        int separatorIndex = url.lastIndexOf('/');
        // An extension is kept only if the last dot comes after the last slash and 0 to 4
        // characters follow it; "a/b.mp4" gives "mp4", while "a/b.webm5" gives "".
        if (dotIndex == -1 || dotIndex < separatorIndex || dotIndex + 2 + MAX_EXTENSION_LENGTH <= url.length()) {
            extension = "";
        } else {
            extension = url.substring(dotIndex + 1, url.length());
        }
        return extension;
    }
}
