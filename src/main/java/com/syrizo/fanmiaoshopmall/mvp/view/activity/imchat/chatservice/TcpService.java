/*
 * Performs a single plain-text TCP exchange on a background thread when the service is created:
 * connect, write a greeting string, read one line of reply, then close the socket. Nothing retries
 * or reconnects. The socket field is volatile, so onDestroy on the main thread sees the socket the
 * worker opened and can close it, which unblocks a pending read. onBind returns null, so the
 * service cannot be bound.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat.chatservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TcpService extends Service {

    private volatile Socket socket;

    private ExecutorService executor;


    private String serverAddress = "192.168.1.13"; // 服务器地址
    private int serverPort = 7214; // 服务器端口

    @Override
    public void onCreate() {
        super.onCreate();
        // 在服务创建时建立连接
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                connectToServer();
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void connectToServer() {
        try {
            // 创建与服务器的连接
            socket = new Socket(serverAddress, serverPort);

            // 发送数据
            sendData("Hello, Server!");

            // 接收数据
            receiveData();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭连接
            try {
                // Runs whether the exchange succeeded or failed, so each service creation makes at
                // most one exchange.
                if (socket != null && !socket.isClosed()) {
                    socket.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void sendData(String message) {
        try {
            if (socket != null && socket.isConnected()) {
                // Encoded with the platform default charset and written without a trailing
                // newline.
                byte[] data = message.getBytes();
                socket.getOutputStream().write(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String receiveData() {
        String response = "";
        try {
            if (socket != null && socket.isConnected()) {
                InputStream inputStream = socket.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                // Blocks until a newline or end of stream and yields null if the stream ends
                // first; the empty string remains only when nothing was read because of an error
                // or a missing connection.
                response = reader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭执行器服务
        if (executor != null) {
            executor.shutdownNow();
        }
        try {
            // Read the volatile field once so the null check and the close act on the same socket.
            Socket s = socket;
            if (s != null && !s.isClosed()) {
                s.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
