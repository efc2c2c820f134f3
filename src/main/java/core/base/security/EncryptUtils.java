/*
 * Hashes the UTF-8 bytes of a string with MD5 into 32 lowercase hex digits; a null input throws
 * NullPointerException.
 */
package core.base.security;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码加密
 */
public class EncryptUtils {

    /**
     * MD5, 32位小写
     */
    public static String encode(String plain) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(plain.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // OR-ing 0x100 keeps leading zeros: byte 5 gives "105", cut to "05"; byte -1 gives
                // "1ff", cut to "ff".
                sb.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
