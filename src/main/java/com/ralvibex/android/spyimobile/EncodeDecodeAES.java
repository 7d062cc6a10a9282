package com.ralvibex.android.spyimobile;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the payload of a server QR code: Base64 text of AES/CBC/PKCS5Padding ciphertext made
 * with the fixed key and IV below. The plain text is UTF-8
 * "name###url###port###description###user###password" (see Server.GetServerFromQRCode).
 */
public class EncodeDecodeAES {

	private static final String transformation = "AES/CBC/PKCS5Padding";

	/** 16 ASCII bytes: AES-128 key. */
	private static final byte[] key = "SpyiMobileQRKey1".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

	/** 16 ASCII bytes: CBC initialisation vector. */
	private static final byte[] iv = "SpyiMobileQRIv01".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

	/**
	 * Throws when the text is not Base64 or does not decrypt with this key (bad padding).
	 */
	public byte[] decrypt(String code) throws Exception {
		byte[] encrypted = android.util.Base64.decode(code, android.util.Base64.DEFAULT);
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
		return cipher.doFinal(encrypted);
	}
}
