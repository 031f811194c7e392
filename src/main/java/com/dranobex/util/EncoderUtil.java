/*
 * Turns strings into Base64 text of their DES-encrypted UTF-8 bytes and back, using one class-wide
 * key built once in the static block. encString encrypts, then Base64-encodes; desString
 * Base64-decodes, then decrypts; both rely on the private cipher helpers. Errors are printed
 * rather than thrown, so callers get an empty string or null on failure.
 */
package com.dranobex.util;

import java.security.Key;
import java.security.SecureRandom;
import java.text.ParseException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import org.apache.commons.codec.binary.Base64;

/****
* 自定义字符串编码操作类
* 对字符串进行编码，或对字符串执行解码
*/
public class EncoderUtil {
	
	/**
	 * Shared by encrypt and decrypt; it stays null if the static block fails, and then every
	 * cipher init fails too.
	 */
	private static Key key;
	private static String seed = "Error Message:";

	// static 静态初始化方法,用固定种子生成一个 key 供后面调用
	static {
		try {
			KeyGenerator keygen = KeyGenerator.getInstance("DES");
		    SecureRandom secrand = SecureRandom.getInstance("SHA1PRNG");
		    // The seed is set before init so the generator draws from it when the key is produced.
		    secrand.setSeed(seed.getBytes());
		    keygen.init(secrand);
			key = keygen.generateKey();
        
		} catch (Exception e) {
			System.out.println("Error initializing EncoderUtil class. Cause:" + e);
		}
	}

	// 将字符串进行编码(target 为待加密的字符串)
	public static String encString(String target) 
	{
		String text = "";
		Base64 base = null;
		try {
			base = new Base64();
			// UTF8 is used here and in desString, so text round-trips only while both sides agree.
			byte[] textByte = encrypt(target.getBytes("UTF8"));
			text = new String(base.encode(textByte));
		} catch (Exception e) {
			System.out.println("Error encString  Cause:" + e);
		} finally {
			base = null;
		}
		return text;
	}

	// 将字符串进行解码(target 为待解密的字符串)
	public static String desString(String target)  
	{
		String text = "";
		Base64 base = null;
		try {
			base = new Base64();
			// Input must be Base64 from encString under this key; otherwise decrypt prints an
			// error and returns null, which fails the next line and yields an empty string.
			byte[] textByte = decrypt(base.decode(target));
			text = new String(textByte, "UTF8");
		} catch (Exception e) {
			System.out.println("Error desString Cause:" + e);
		} finally {
			base = null;
		}
		return text;
	}

	// 将字符串进行编码(target 为待编码字符串的 byte[] 数组)
	private static byte[] encrypt(byte[] target) 
	{
		byte[] textByte = null;
		try {
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			textByte = cipher.doFinal(target);
		} catch (Exception e) {
			System.out.println("Error getEncCode  Cause:" + e);
		}
		return textByte;
	}

	// 将字符串进行解码(target 为待解码字符串的 byte[] 数组)
	private static byte[] decrypt(byte[] target) 
	{
		byte[] textByte = null;
		try {
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			textByte = cipher.doFinal(target);
		} catch (Exception e) {
			System.out.println("Error desCode Cause:" + e);
		}
		return textByte;
	}

	// 测试方法
	public static void main(String[] args) throws ParseException {
		String plain = "sadfasdf";
		String encoded = encString(plain); //编码操作
		// Decoding the encoded value should print the original plain text again.
		String decoded = desString(encoded); //解码操作

		System.out.println("\u7035\u55d8\u6783:" + encoded);
		System.out.println("\u93c4\u5ea2\u6783:" + decoded);
	}
}
