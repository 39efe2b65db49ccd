/*
 * Wraps RSA work around Base64 key and data strings. Each encrypt or decrypt call decodes a Base64
 * X.509 public key (the built-in publicKey or one passed in) and builds an RSAPublicKey through
 * KeyFactory. It then runs a Cipher set up with TRANSFORMATION and returns the result as
 * single-line Base64. Nothing is cached, so every call repeats the decoding and key parsing.
 * genKeyPair separately makes a fresh 2048-bit pair and keeps both encodings in keyMap.
 */
package com.elteza.penpals.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RSAEncrypt {

    public static final String privateKey = "";

    /**
     * PKCS#1 v1.5 padding randomizes each encryption and limits one block to the modulus length
     * minus 11 bytes, e.g. 245 bytes for a 256-byte (2048-bit) modulus. Longer input makes doFinal
     * throw instead of splitting it.
     */
    public static final String TRANSFORMATION = "RSA/None/PKCS1Padding";

    /** The server's public key; the penpals.rsa setting (a system property) replaces it when given. */
    public static final String publicKey = System.getProperty("penpals.rsa", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtieGFBF34wdWKcPsnNoJefsWPXZQUrovnGSHQ3sLZim8xF2Q5TZD8l55/XMHcGrA8fo6D/twpU3s0uT8QZpGyShTmLJO2u6H2dJBSS9vx7tvgGkanCsrhNyj089/YCPlZkot065ef2D7bi7o2BkdcseHHLsHx7ep0CgPCSoe+VIFgpjRGiTDR9sHFGdgUsYb19xjISBdo795DW0Q0hYLqX4XYfEqYWlf3sdol+ykdvTxVy/yqLeBBsDwoZvc3zTG/4ZDeH//U/RNAIreRpZYe4MUX64goO+7vrkX9q117ovddtkML3VGNDueIk6nDIu0P+9pfhdvSJL5c9usKNbAvQIDAQAB");

    //1024位
    public static String publickKey1024 = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDcHwKMwYdvSgvww9Y6a4EAdREGGyBVaYoCN8y0sbnkvAqFAreratBDjapoPyDV+pESobSQQCXnMQqn8ojLEHlumTeQ/pgOv1JuOMbjAYjZ1B31X+N787wqMpFzkgOA77UYjav9zy4HKQnVswczhCLrscHdb4jx2Z6ZwsLQerdjYQIDAQAB";


    /**
     * Filled only by genKeyPair, which overwrites entries 0 and 1 on each call, so it holds just
     * the latest pair. It is a plain HashMap with no synchronization.
     */
    private static Map<Integer, String> keyMap = new HashMap<Integer, String>();  //用于封装随机产生的公钥与私钥

    public static void main(String[] args) throws Exception {
        //生成公钥和私钥
        genKeyPair();
    }

    /**
     * 随机生成密钥对
     *
     * @throws NoSuchAlgorithmException
     */
    public static void genKeyPair() throws NoSuchAlgorithmException {
        // KeyPairGenerator类用于生成公钥和私钥对，基于RSA算法生成对象
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
        // 初始化密钥对生成器，密钥大小为2048位
        keyPairGen.initialize(2048, new SecureRandom());
        // 生成一个密钥对，保存在keyPair中
        KeyPair keyPair = keyPairGen.generateKeyPair();
        // 得到私钥
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        // 得到公钥
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        // 得到公钥字符串
        String publicKeyString = new String(Base64.encode(publicKey.getEncoded(), Base64.DEFAULT));
        // 得到私钥字符串
        String privateKeyString = new String(Base64.encode(privateKey.getEncoded(), Base64.DEFAULT));
        // 将公钥和私钥保存到Map
        keyMap.put(0, publicKeyString);  //0表示公钥
        keyMap.put(1, privateKeyString);  //1表示私钥
    }


    /**
     * RSA公钥加密
     *
     * @param str       加密字符串
     * @param publicKey 公钥
     * @return 密文
     * @throws Exception 加密过程中的异常信息
     */
    public static String encrypt(String str, String publicKey) throws Exception {
        //base64编码的公钥
        byte[] decoded = Base64.decode(publicKey, Base64.NO_WRAP);
        // Base64.decode throws IllegalArgumentException on malformed text, and generatePublic
        // throws InvalidKeySpecException when the bytes are not an X.509 public key.
        RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
        //RSA加密
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        // str.getBytes() uses the platform default charset (UTF-8 on Android), so the receiver
        // must decode with the same charset. A 256-byte cipher block becomes a 344-character
        // Base64 string with no line breaks.
        return Base64.encodeToString(cipher.doFinal(str.getBytes()), Base64.NO_WRAP);
    }


    /**
     * 公钥加密
     * @param data
     * @return
     * @throws Exception
     */
    public static String encrypt(String data) throws Exception {
        byte[] decodedPublicKey = Base64.decode(publicKey, Base64.NO_WRAP);
        // Same steps as the two-argument encrypt, but with the publicKey field. That field is read
        // once when the class loads, so setting penpals.rsa later has no effect.
        RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedPublicKey));
        //加密
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        return Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.NO_WRAP);
    }


    /**
     * 使用内置公钥解密
     * @param str
     * @return
     * @throws Exception
     */
    public static String decrypt(String str) throws Exception {
        //base64格式的公钥
        byte[] decoded = Base64.decode(publicKey, Base64.NO_WRAP);

        RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));


        //RSA解密
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // DECRYPT_MODE with a public key recovers data that was produced with the matching private
        // key.
        cipher.init(Cipher.DECRYPT_MODE, pubKey);
        //结果以base64编码返回
        String inputStr = Base64.encodeToString(cipher.doFinal(Base64.decode(str, Base64.NO_WRAP)), Base64.NO_WRAP);
        // The recovered bytes are returned Base64-encoded, not as text, so callers must
        // Base64-decode them. str must be the Base64 of exactly one cipher block, or doFinal
        // throws.
        return inputStr;
    }


    /**
     * 使用传入的公钥解密
     * @param data
     * @param privateKey base64格式的公钥
     * @return
     * @throws Exception
     */
    public static String decrypt(String data,String privateKey) throws Exception {
        //base64格式的公钥
        byte[] decoded = Base64.decode(privateKey, Base64.NO_WRAP);

        // The privateKey argument must hold a Base64 X.509 public key: it is parsed with
        // X509EncodedKeySpec and cast to RSAPublicKey, so PKCS#8 key text is rejected here.
        RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));

        //RSA解密
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, pubKey);
        //结果以base64编码返回
        String inputStr = Base64.encodeToString(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Base64.NO_WRAP);
        return inputStr;
    }
}
