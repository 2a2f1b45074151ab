/*
 * Wraps the JCE AES cipher for strings and bytes in three forms: CBC with a fixed IV and a
 * 16-character key returning Base64; a password-based pair, encryptBytes and decryptBytes, whose
 * key comes from deriveKey and whose IV is all zeros; and a no-padding CBC variant that zero-fills
 * the text and takes key and IV from the caller. The hex helpers carry the password-based
 * ciphertext as text: encryptToHex writes uppercase hex that decryptFromHex reads back through
 * hexToBytes. String to byte conversions use the platform default charset, so both sides must
 * share it. randomHexString turns SecureRandom output into lowercase hex.
 */
package app.util;

import android.text.TextUtils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    private final static String cipherTransformation = "AES/CBC/PKCS7Padding";
    private final static String aesAlgorithm = "AES";
    public final static String defaultIv = "123md11111111111";

    // 16位长度的Key加密字符串 ---> 返回Base64
    public static String encryptAesBase64(String key, String content) throws Exception {
        if (key == null) {
            System.out.print("Key为空null");
            return null;
        }
        // 判断Key是否为16位
        if (key.length() != 16) {
            System.out.print("Key长度不是16位");
            return null;
        }

        byte[] raw = key.getBytes();

        SecretKeySpec skeySpec = new SecretKeySpec(raw, aesAlgorithm);

        // 算法/模式/补码方式
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        IvParameterSpec iv = new IvParameterSpec(defaultIv.getBytes());//使用CBC模式，需要一个向量iv，可增加加密算法的强度

        // 加密
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

        byte[] encrypted = cipher.doFinal(content.getBytes());

        // Base64.DEFAULT wraps long output and ends with a newline, so the result carries line
        // breaks.
        return android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT);

    }


    public static byte[] encryptBytes(String password, byte[] content) throws Exception {
        byte[] key = deriveKey(password.getBytes());

        SecretKeySpec skeySpec = new SecretKeySpec(key, aesAlgorithm);

        // 算法/模式/补码方式
        Cipher cipher = Cipher.getInstance(cipherTransformation);

        // One block of zero bytes (16 for AES); decryptBytes builds the same IV, which is what
        // lets the pair round-trip.
        IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);//使用CBC模式，需要一个向量iv，可增加加密算法的强度

        // 加密
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

        byte[] encrypted = cipher.doFinal(content);

        return encrypted;
    }

    public static String encryptToHex(String password, String content) {
        String encrypted = null;

        // Null or empty content is returned as is, and any encryption failure is printed and gives
        // null. Example: 5 bytes pad to one 16-byte block, giving 32 hex characters.
        if (TextUtils.isEmpty(content)) return content;

        try {
            encrypted = toHexUpper(encryptBytes(password, content.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypted;
    }

    public static String toHex(byte[] buf) {
        if (buf == null) return "";

        StringBuffer result = new StringBuffer(2 * buf.length);

        for (int i = 0; i < buf.length; i++) {
            appendHexByte(result, buf[i]);
        }

        return result.toString();
    }

    public static byte[] hexToBytes(String string) {
        // Empty input gives null; a trailing odd character is ignored because length / 2 rounds
        // down.
        if (string.length() < 1) {
            return null;
        } else {
            byte[] b_source = new byte[string.length() / 2];
            for (int i = 0; i < string.length() / 2; i++) {
                // High nibble times 16 plus low nibble in byte arithmetic, which wraps: for "FF",
                // 15 * 16 = 240 becomes -16, then -16 + 15 = -1, i.e. 0xFF. Both upper and lower
                // case digits parse.
                b_source[i] = (Integer.valueOf(string.substring(i * 2, 1 + i * 2), 16)).byteValue();
                b_source[i] *= 16;
                b_source[i] += (Integer.valueOf(string.substring(1 + i * 2, 2 + i * 2), 16)).byteValue();
            }
            return b_source;
        }
    }

    public static byte[] decryptBytes(String password, byte[] content) throws Exception {
        byte[] key = deriveKey(password.getBytes());

        SecretKeySpec skeySpec = new SecretKeySpec(key, aesAlgorithm);

        // 算法/模式/补码方式
        Cipher cipher = Cipher.getInstance(cipherTransformation);

        IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);//使用CBC模式，需要一个向量iv，可增加加密算法的强度

        // 解密
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        byte[] encrypted = cipher.doFinal(content);

        return encrypted;
    }

    public static String decryptFromHex(String password, String content) {
        String decrypted = null;
        if (TextUtils.isEmpty(content)) return content;

        try {
            // A wrong password, bad padding or bad hex lands in the catch, and null is returned.
            decrypted = new String(decryptBytes(password, hexToBytes(content)));

        } catch (Exception e) {
            e.printStackTrace();
        }


        return decrypted;
    }

    public static String encryptNoPadding(String key, String content, String defaultIv) throws Exception {

        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        //确定块大小
        int blockSize = cipher.getBlockSize();

        //把明文放入长度是blockSize整数倍的字节数组中
        byte[] dataBytes = content.getBytes();
        int plaintextLength = dataBytes.length;
        // Zero-fills to whole blocks: 20 bytes gives 20 % 16 = 4, so 20 + 12 = 32. Lengths already
        // a multiple, including 0, stay unchanged, and the added zeros remain in the text after
        // decryption.
        if (plaintextLength % blockSize != 0) {//看本次参与加密的字节长度与blockSize是否整除
            //如果除不尽，让它整除，方法是用现在的长度除以blockSize后(余数)相应的多出几个字节
            plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
        }

        byte[] plaintext = new byte[plaintextLength];
        System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);

        // key must give 16, 24 or 32 bytes, and the defaultIv parameter, which hides the field of
        // the same name, must give 16.
        SecretKeySpec key1 = new SecretKeySpec(key.getBytes(), "AES");

        //加密 解密都是用这个数来进行加密的(加密用的那个数是哪个，解密就必须是那个)，所以把那个数拿出来作为方法的变量传入
        IvParameterSpec iv = new IvParameterSpec(defaultIv.getBytes());

        //初始化加密
        cipher.init(Cipher.ENCRYPT_MODE, key1, iv);

        //执行真正的加密操作
        byte[] cipherbytes = cipher.doFinal(plaintext);

        return android.util.Base64.encodeToString(cipherbytes, android.util.Base64.DEFAULT);
    }

    public static String toHexUpper(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        for (int i = 0; i < src.length; ++i) {
            // & 0xFF reads the byte as unsigned: 0x0A formats as "a", is padded to "0a", then
            // appended as "0A".
            String content = Integer.toHexString(src[i] & 0xFF);
            if (content.length() == 1) {
                content = '0' + content;
            }

            stringBuilder.append(content.toUpperCase());
        }
        return stringBuilder.toString();
    }

    private static void appendHexByte(StringBuffer result, byte b) {
        // & 0x0F clears the sign bits that >> copies in: byte -1 >> 4 is -1, and & 0x0F gives 15,
        // so 'f'.
        result.append("0123456789abcdef".charAt((b >> 4) & 0x0F));
        result.append("0123456789abcdef".charAt(b & 0x0F));
    }

    private static final String prngAlgorithm = "SHA1PRNG";

    public static String randomHexString() {
        // 20 random bytes give 40 lowercase hex characters; null is returned if SHA1PRNG is
        // unavailable.
        byte[] bytes = new byte[20];

        try {
            SecureRandom secureRandom = SecureRandom.getInstance(prngAlgorithm);
            secureRandom.nextBytes(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        return toHex(bytes);
    }

    public static byte[] deriveKey(byte[] password) throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance(aesAlgorithm);
        SecureRandom secureRandom = null;
        // From SDK 17 the SHA1PRNG is asked for from the provider named "Crypto"; earlier versions
        // use the default provider.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            secureRandom = SecureRandom.getInstance(prngAlgorithm, "Crypto");
        } else {
            secureRandom = SecureRandom.getInstance(prngAlgorithm);
        }
        // Seeded before the generator draws any bytes; decryptBytes can only undo encryptBytes if
        // this gives the same 128-bit key for the same password both times.
        secureRandom.setSeed(password);
        generator.init(128, secureRandom);
        return generator.generateKey().getEncoded();
    }

}
