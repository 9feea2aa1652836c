/*
 * Turns a string and a key into a text token: a 4-character random salt, then the Base64 of a
 * stream-ciphered block. That block holds 10 zeros, a 16-hex-digit MD5 check value and the data.
 * The public crypt method always encodes. cryptWithMode also holds a decode path, which rebuilds
 * the cipher key from the token's first 4 characters and checks the check value. A null argument,
 * or any exception raised inside, gives an empty string.
 */
package com.baidu.h5gamebox.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class Cryptor {
	/**
	 * Maps a signed byte to 0..255; for example, -1 gives (-1+256)%256 = 255.
	 */
	private static int toUnsignedByte(byte b) {
		return (b + 256) % 256;
	}

	private static String md5Hex(String data) {
		StringBuffer md5StrBuff = new StringBuffer();
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			byte[] byteArray = messageDigest.digest(data.getBytes());
			for (int i = 0; i < byteArray.length; i++) {
				// A byte below 0x10 prints as one hex digit ("a" for 0x0A). The zero prepended
				// below keeps every byte at two characters, so the digest is always 32 characters
				// long.
				String hexByte = Integer.toHexString(0xFF & byteArray[i]);
				if (hexByte.length() == 1) {
					md5StrBuff.append("0").append(hexByte);
				} else {
					md5StrBuff.append(hexByte);
				}
			}
		} catch (NoSuchAlgorithmException e) {
		}

		return md5StrBuff.toString();
	}

	private static String substringFrom(String s, int begin) {
		return substringRange(s, begin, s.length());
	}

	/**
	 * Takes up to length characters starting at begin. A negative length means that many
	 * characters ending at begin, so ("abcdef", 4, -2) moves begin to 2 and gives "cd". A negative
	 * begin shortens the length, so ("abcdef", -2, 5) gives "abc". Results are clipped at the end
	 * of the string, and a begin past the end gives an empty string.
	 */
	private static String substringRange(String s, int begin, int length) {
		if (begin >= 0) {
			if (length < 0) {
				length = length * -1;
				if (begin - length < 0) {
					length = begin;
					begin = 0;
				} else {
					begin = begin - length;
				}
			}
			if (begin > s.length()) {
				return "";
			}
		} else {
			if (length < 0) {
				return "";
			} else {
				if (length + begin <= 0) {
					return "";
				}
				length = length + begin;
				begin = 0;
			}
		}

		if (s.length() - begin < length) {
			length = s.length() - begin;
		}

		return s.substring(begin, begin + length);
	}

	public static String crypt(String data, String key) {
		return cryptWithMode(data, key, CryptMode.Encode);
	}

	private static String cryptWithMode(String data, String key, CryptMode mode) {
		String ret = "";

		if (data == null || key == null) {
			return "";
		}

		try {
			// keyb1 and keyb2 are the MD5 hex of the first and second halves of the key's MD5 hex.
			// keyb1 seeds the cipher key, and keyb2 salts the check value.
			String keyb = md5Hex(key);
			String keyb1 = md5Hex(substringRange(keyb, 0, 16));
			String keyb2 = md5Hex(substringRange(keyb, 16, 16));
			String keyc;
			if (mode == CryptMode.Decode) {
				keyc = substringRange(data, 0, 4);
			} else {
				// The salt takes 4 characters from this 35-character alphabet. nextInt(n) already
				// returns 0..n-1, so every index is valid.
				String ccasciis = "abcdefghjklmnopqrstuvwxyz0123456789";
				char[] chars = ccasciis.toCharArray();
				int chrscount = chars.length;
				keyc = "";
				SecureRandom rand = new SecureRandom();
				for (int i = 0; i < 4; i++) {
					keyc = keyc + chars[Math.abs(rand.nextInt(chrscount))];
				}
			}

			// The cipher key is 64 hex characters: keyb1 followed by MD5(keyb1 + salt). Each salt
			// therefore gives a different keystream, and decoding must read the same 4 characters
			// back.
			keyb = keyb1 + md5Hex(keyb1 + keyc);
			if (mode == CryptMode.Decode) {
				// The decoded text is laid out as 10 filler characters, then 16 check characters
				// at offset 10, then the data from offset 26.
				byte[] datab = Base64Codec.decode(substringFrom(data, 4));
				String programknow = new String(rc4(datab, keyb));

				String md5pos4 = substringRange(programknow, 10, 16);
				String dataLength = md5Hex(substringFrom(programknow, 26)
						+ keyb2);
				String compareLength = substringRange(dataLength, 0, 16);

				if (md5pos4.equals(compareLength)) {
					return substringFrom(programknow, 26);
				} else {
					// When the check fails, decoding is retried with one and then two "="
					// appended, which supplies Base64 padding the token may lack. If all three
					// attempts fail, the result is the string "2".
					datab = Base64Codec.decode(substringFrom(data + "=", 4));
					programknow = new String(rc4(datab, keyb));

					md5pos4 = substringRange(programknow, 10, 16);
					dataLength = md5Hex(substringFrom(programknow, 26) + keyb2);
					compareLength = substringRange(dataLength, 0, 16);
					if (md5pos4.equals(compareLength)) {
						return substringFrom(programknow, 26);
					} else {
						datab = Base64Codec.decode(substringFrom(data + "==", 4));
						programknow = new String(rc4(datab, keyb));

						md5pos4 = substringRange(programknow, 10, 16);
						dataLength = md5Hex(substringFrom(programknow, 26)
								+ keyb2);
						compareLength = substringRange(dataLength, 0, 16);
						if (md5pos4.equals(compareLength)) {
							return substringFrom(programknow, 26);
						} else {
							return "2";
						}
					}

				}
			} else {
				// The check value is the first 16 hex digits of MD5(data + keyb2). For example,
				// "abc" becomes 10 zeros, 16 hex digits and "abc", 29 characters in all; its GBK
				// bytes are ciphered and Base64-encoded behind the salt.
				String strMd5 = md5Hex(data + keyb2);
				data = "0000000000" + substringRange(strMd5, 0, 16) + data;
				byte[] cryptdata = rc4(data.getBytes("GBK"), keyb);
				ret = keyc + Base64Codec.encode(cryptdata);

			}
		} catch (Exception e) {
		}

		return ret;
	}

	/**
	 * RC4 keystream. Key scheduling shuffles 0..255 using the key bytes, and then each data byte
	 * is XORed with the next keystream byte. Because XOR undoes itself, the same call both
	 * encrypts and decrypts. A null argument returns null.
	 */
	private static byte[] rc4(byte[] data, String key) {

		if (data == null || key == null) {
			return null;
		}
		byte[] cipher = new byte[data.length];

		byte[] S = key.getBytes();
		byte T[] = new byte[256];
		int j = 0;
		for (int i = 0; i < T.length; ++i) {
			T[i] = (byte) i;
		}
		for (int i = 0; i < T.length; ++i) {
			j = (j + toUnsignedByte(T[i]) + S[i % S.length]) % T.length;
			byte temp = T[i];
			T[i] = T[j];
			T[j] = temp;
		}
		int i = 0;
		j = 0;
		for (int k = 0; k < data.length; k++) {
			i = ++i % T.length;
			j = (j + toUnsignedByte(T[i])) % T.length;
			byte temp = T[i];
			T[i] = T[j];
			T[j] = temp;
			byte tempData = data[k];
			byte rc4Data = T[(toUnsignedByte(T[i]) + toUnsignedByte(T[j]))
					% T.length];
			cipher[k] = (byte) (tempData ^ toUnsignedByte(rc4Data));
		}

		return cipher;
	}

}
