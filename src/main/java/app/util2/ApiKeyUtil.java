package app.util2;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Nonces, salts and signatures of the content SDK's signed requests: the signature is the SHA-1 hex of the signed
 * values, sorted and joined.
 */
public final class ApiKeyUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateNonce() {
        return random(8);
    }

    public static String createNonce() {
        return generateNonce();
    }

    public static String generateSalt() {
        return random(16);
    }

    public static String getSalt() {
        return generateSalt();
    }

    public static String sign(String... values) {
        String[] parts = values.clone();
        Arrays.sort(parts, (a, b) -> String.valueOf(a).compareTo(String.valueOf(b)));
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            joined.append(part);
        }
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(joined.toString().getBytes("UTF-8")));
        } catch (Exception e) {
            return "";
        }
    }

    public static String generateSignature(String nonce, String key, String timestamp) {
        return sign(nonce, key, timestamp);
    }

    /** The cipher key of a salted request or response body: the MD5 hex (32 chars) of its salt. */
    public static String deriveKey(String salt) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(String.valueOf(salt).getBytes("UTF-8")));
        } catch (Exception e) {
            return "";
        }
    }

    private static String random(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        return hex(data);
    }

    private static String hex(byte[] data) {
        StringBuilder out = new StringBuilder();
        for (byte b : data) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
