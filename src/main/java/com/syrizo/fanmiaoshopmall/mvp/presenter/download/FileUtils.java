/*
 * Copies an OkHttp response body to a file path in 1024-byte chunks and closes both streams in
 * finally.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class FileUtils {
    // 保存下载的文件
    private void saveFile(ResponseBody body, String filePath) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = body.byteStream();
            // FileOutputStream replaces any existing file at this path; a missing parent directory
            // raises an IOException, which the catch below handles.
            File file = new File(filePath);
            outputStream = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int length;
            // read returns -1 only at end of stream, so an empty body skips the loop and leaves a
            // zero-length file.
            while ((length = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, length);
            }
            outputStream.flush();
        } catch (IOException e) {
            // Failures are only printed: the method returns normally, and any bytes already
            // written stay in the file.
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
