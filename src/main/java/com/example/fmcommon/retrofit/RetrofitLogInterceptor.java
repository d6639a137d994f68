/*
 * OkHttp interceptor that lets the request run, then logs its method and URL, its headers without
 * the token, its body text, the full response text and the elapsed milliseconds. Logging happens
 * only after proceed returns, so a request that throws is not logged. The response body is
 * buffered and copied before printing, so the same response is returned with its content still
 * readable for the converter.
 */
package com.example.fmcommon.retrofit;

import android.text.TextUtils;

import com.example.fmcommon.utils.GsonUtil;
import com.rallafen.mall.common.utils.MyLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 同步拦截器，打印请求和响应日志
 * 同步请求，注意多个response拦截器响应顺序
 */

public class RetrofitLogInterceptor implements Interceptor {

    @Override
    public synchronized Response intercept(Chain chain) throws IOException {
        // The timer starts before proceed, so the logged time covers the downstream chain and the
        // network round trip.
        long startTimeStamp = System.currentTimeMillis();//请求开始时间

        Request request = chain.request();
        RequestBody requestBody = request.body();

        Response response = chain.proceed(request);//同步阻塞，发起请求并接收响应数据

        ResponseBody responseBody = response.body();//获取响应体

        //打印请求url
        MyLog.e(request.method()+ "请求url：" + request.url());
        //打印请求头
        printHead(request.headers().toMultimap());
        //打印请求body
        if (requestBody != null) {
            printParams(requestBody);
        }

        //打印返回的json数据
        printResponse(responseBody);

        long endTimeStamp = System.currentTimeMillis();//请求结束时间
        MyLog.d("--------------------请求耗时:" + (endTimeStamp - startTimeStamp) + "毫秒---------------------");
        return response;
    }

    /**
     * 打印请求head
     *
     * @param headers
     */
    private void printHead(Map<String, List<String>> headers) {
        // Keeps only the first value of each header and drops empty ones. The authorization key is
        // skipped in any letter case. Values go into a HashMap, so the logged order need not match
        // the request's order.
        Iterator<Map.Entry<String, List<String>>> iterator = headers.entrySet().iterator();
        Map<String, String> map = new HashMap<>();
        while (iterator.hasNext()) {
            Map.Entry<String, List<String>> entry = iterator.next();
            String key = entry.getKey();
            //token不写入日志
            if ("authorization".equalsIgnoreCase(key)) {
                continue;
            }
            List<String> value = entry.getValue();
            if (value.size() > 0) {
                String invalue = value.get(0);
                if (!TextUtils.isEmpty(invalue)){
                    map.put(key, invalue);
                }
            }
        }
        MyLog.d("请求头：" + GsonUtil.GsonString(map));
    }

    /**
     * 打印json参数
     *
     * @param requestBody
     */
    private void printParams(RequestBody requestBody) {
        // The body is written into a separate buffer and decoded with the content type's charset.
        // UTF-8 is used when there is no content type or it names no charset.
        Buffer requestBuffer = new Buffer();
        try {
            requestBody.writeTo(requestBuffer);
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = requestBody.contentType();
            MyLog.d("请求json参数：" + requestBuffer.readString(contentType!=null?contentType.charset(StandardCharsets.UTF_8):charset));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印返回的json数据
     *
     * @param responseBody
     */
    private void printResponse(ResponseBody responseBody) {
        try {
            BufferedSource source = responseBody.source();
            // Buffering the whole body means a large response is held fully in memory before
            // anything is printed.
            source.request(Long.MAX_VALUE); // 向服务器发起读取整个源的请求
            Buffer responseBuffer = source.buffer(); // 获取读取之后的整个缓冲区
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = responseBody.contentType();
            charset = contentType!=null?contentType.charset(StandardCharsets.UTF_8):charset;
            // Reading a clone leaves the original buffer full, so the converter later reads the
            // same bytes. Reading the buffer itself would leave it an empty body.
            MyLog.d("返回Response：" + responseBuffer.clone().readString(charset));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
