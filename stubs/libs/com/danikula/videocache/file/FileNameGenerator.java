// Stand-in for AndroidVideoCache (com.danikula.videocache.file.FileNameGenerator): the library was
// published only on jcenter, which no registry here serves. Written from the app's
// MyFileNameGenerator, which implements it.
package com.danikula.videocache.file;

/** Names the cache file of a video URL. */
public interface FileNameGenerator {
    String generate(String url);
}
