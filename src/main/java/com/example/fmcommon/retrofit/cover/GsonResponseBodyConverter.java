/*
 * Retrofit converter that reads the body as a string and parses it first as the common HttpResult
 * wrapper to check the code. It then parses the same string into the requested type. Any nonzero
 * code becomes a NetErrorException instead of a result. Code 9 also posts a token-lost UpdateEvent
 * on the default EventBus.
 */
package com.example.fmcommon.retrofit.cover;

import com.example.fmcommon.bean.HttpResult;
import com.example.fmcommon.bean.UpdateEvent;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // A body can be read only once, so the string is kept and parsed twice.
        String response = value.string();
        try {
            //Json检测基类，判断code
            HttpResult baseResult = gson.fromJson(response, HttpResult.class);
            if (baseResult.getCode() != 0 ) {
                if (baseResult.getCode() == 9){//token 失效
                    UpdateEvent updateEvent = new UpdateEvent();
                    updateEvent.isTokenLose = true;
                    EventBus.getDefault().post(updateEvent);
                    throw new NetErrorException(baseResult.getCode(), baseResult.getMsg());
                }else {
                    throw new NetErrorException(baseResult.getCode(), baseResult.getMsg());
                }
            }
            return adapter.fromJson(response);
        }catch (NetErrorException exception) {
            throw new NetErrorException(exception.getErrorType(), exception.getMessage());
        } catch (Exception e) {
            throw e;
        } finally {
            // Closes the body on success and on every throw.
            value.close();
        }
    }
}
