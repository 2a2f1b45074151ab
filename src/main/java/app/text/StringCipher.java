/*
 * Encrypts and decrypts strings through CipherUtil.transform, using a key that the constructor
 * derives once. decrypt runs the same transform and then Base64-decodes the result. It returns
 * null when the transformed text is empty or not valid Base64.
 */
package app.text;

import app.codec.Base64Util;
import app.codec.CipherUtil;
import app.codec.TextUtils2;

/**
 * 描述：字符串加解密
 */
public class StringCipher {

	/**
	 * 加解密密匙
	 */
	private String cipherKey = "CIPHER_KEY_PLACEHOLDER";

	/**
	 * 构造函数
	 */
	public StringCipher() {
		// Both methods use the Base64 text of the literal's bytes in the platform charset, not the
		// literal itself.
		cipherKey = Base64Util.encodeToString(cipherKey.getBytes(), 0);
	}



	/**
	 * 对字符串进行加密
	 * @param info 待加密字符串
	 * @return 返回加密后的字符串
	 */
	public String encrypt(String info) {
		return CipherUtil.transform(cipherKey, info);
	}

	/**
	 * 对字符串进行解密
	 * @param info 待解密字符串
	 * @return 返回解密后的字符串
	 */
	public String decrypt(String info) {
		String s = CipherUtil.transform(cipherKey, info);
		if (!TextUtils2.isEmpty(s)) {
			try {
				byte[] bytes = Base64Util.decode(s, 0);
				return new String(bytes);
			} catch (IllegalArgumentException e) {
			}
		}
		return null;
	}

}
