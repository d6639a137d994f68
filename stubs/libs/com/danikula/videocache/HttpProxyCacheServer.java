// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer): the library was
// published only on jcenter, which no registry here serves. Written for the app's
// MyFileNameGenerator, whose only use is to name this cache's files: Builder(context),
// fileNameGenerator(generator), build(), getProxyUrl(url).
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

/**
 * Hands the player a playable address for a video: the cached copy's file URI when the video is
 * in the cache folder, else the original URL, which the player streams itself.
 */
public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;

    private HttpProxyCacheServer(File cacheRoot, FileNameGenerator fileNameGenerator) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
    }

    public String getProxyUrl(String url) {
        File cached = new File(cacheRoot, fileNameGenerator.generate(url));
        return cached.exists() ? Uri.fromFile(cached).toString() : url;
    }

    public static final class Builder {
        private final File cacheRoot;
        private FileNameGenerator fileNameGenerator = ProxyCacheUtils::computeMD5;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot, fileNameGenerator);
        }
    }
}
