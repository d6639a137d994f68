/*
 * Encrypts bytes with the embedded Base64 X.509 RSA public key; the key is decoded and the cipher
 * is built on every call.
 */
package com.rallafen.mall.common.utils;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * 密码加密：RSA 公钥加密（RSA/ECB/PKCS1Padding），私钥只在服务端
 */
public class YKCSecretUtil {

    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCo8QzjnU8hLqMld/XJi1ddpSg6GQrMcBd7UEied/ZYIcz1rc1zFSrO3CHP78VjBoG3nKkxwtgv/uppfhacUEwZIlX18X4XgqNtLY09eVLSNguB+V7IztJHqx2hWsX6tL3UAW31pOCLL2sllzNHBv0pBbGgL8H5in5pzWoStZ3SmwIDAQAB";

    public static byte[] encodeRSA(byte[] data) {
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 v1.5 adds random padding, so the same input gives different output each time.
            // Input longer than the key size in bytes minus 11 throws, and the error is rethrown
            // below as IllegalStateException.
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
