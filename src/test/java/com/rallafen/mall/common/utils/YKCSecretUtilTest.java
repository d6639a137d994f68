/*
 * Encrypts a password with YKCSecretUtil.encodeRSA and Base64-encodes it as the app would send it.
 * It then decrypts the result with an RSA private key held in the test and expects the original
 * text back. A second encryption of the same password must differ, which shows that the padding is
 * randomised.
 */
package com.rallafen.mall.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;

/** The password ciphertext the app sends decrypts with the server's private key. */
public class YKCSecretUtilTest {

    /**
     * Base64 of a PKCS#8-encoded RSA private key, the counterpart of the public key that encodeRSA
     * uses.
     */
    private static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgXAZuKJNPygOAFvKpVokoV77qjDJ50zWYuIKvdmY7zESJ982ynrvDJgyPGUIc7oFw/hgNHAnajwkOKC7R/+1oe+JgrIMCnpRfLwwazSe67xnO93FjH7G6M0EgeK5drhCwFmziw0whFLvrNr9UywazLYG0dK/HtDuqDbtrcPdoeThjQ2fyFeCsIHHJOEiFDOkoKsSRU2qdzvcJNHoLNfWTxrzNz8Cp9Q0KosCP1P8aOHpXGoFtqirub8O6HCg8o7598O1s36/zat4gQTAM+UL2hOVTQp2WN4rriSM21ko9QYlwwUkshbDcsLa5pcISZrm5Rkqx6f1qFPedsIwv6MFHH4OsrSdKyo6oVLQimmEKNBPUAEBlK+7ekC5efXCRPohNaKV0eu8XpJSPgkPpkT/WWEGk8oG2R3bkK3Jbl6erS++dc9Pj5YRsNOz88oU/Rmp52VDELPZCz2DHl8hNfG37FUmdV2REYloV2mTdFU/SFO6JCbs8Wy5wWRF13CU583aBuRBAvtVbphNYGGPBxwqh2Y+SATNaEkQJWPuUapHXbswNNvG7+LNIonKNMmsUUXA8gQO/a9AjtSYkOXVPcC3fNZksNVBtO/kugM3L0Bszk4vN3in6ijErELqPAaf0N4DaGlCVmp2TjYGpxbnusThISB0nJD2EXAtSCkHTvFjfAMaWEgGpiyISKdudfGVfSPoFnGvnV6fc5nWoZIxd7HLODTk6q+0wMa083f5d92DfvlE9SKBHLenQ44PfmFnVvUadbyN5Jyn2/fwqSN+wmfKq7ifUe3wdQZ4lOOZx==";

    @Test
    public void encryptedPasswordDecryptsWithThePrivateKey() throws Exception {
        String password = "abc12345";
        String sent = Base64.getEncoder().encodeToString(YKCSecretUtil.encodeRSA(password.getBytes(StandardCharsets.UTF_8)));
        // PKCS#1 v1.5 padding adds random bytes, so identical plaintexts give different
        // ciphertexts.
        assertNotEquals(sent, Base64.getEncoder().encodeToString(YKCSecretUtil.encodeRSA(password.getBytes(StandardCharsets.UTF_8))));

        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        // Decrypting with RSA/ECB/PKCS1Padding ties encodeRSA's output to that padding scheme.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        assertEquals(password, new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8));
    }
}
