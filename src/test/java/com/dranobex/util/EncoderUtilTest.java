/*
 * Checks that EncoderUtil gives a fixed ciphertext for a known string, round-trips text including
 * non-ASCII characters, returns an empty string for non-cipher input, and prints both encoded and
 * decoded forms from main.
 */
package com.dranobex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class EncoderUtilTest {

	// 固定种子: 同一字符串每次运行编码结果相同
	@Test
	public void encStringIsFixedBySeed()
	{
		assertEquals("zmiXJO9V8C75dns0ZJ6Vdg==", EncoderUtil.encString("sadfasdf"));
	}

	// 解码还原原字符串, 包括非 ASCII 字符
	@Test
	public void desStringRoundTrips()
	{
		assertEquals("sadfasdf", EncoderUtil.desString("zmiXJO9V8C75dns0ZJ6Vdg=="));
		String plain = "明文 Ünïcode";
		assertEquals(plain, EncoderUtil.desString(EncoderUtil.encString(plain)));
	}

	// 非密文输入返回空串
	@Test
	public void desStringOnNoCipherReturnsEmpty()
	{
		assertEquals("", EncoderUtil.desString("not a cipher"));
	}

	// main 打印编码与解码结果
	@Test
	public void mainPrintsEncodedAndDecoded() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// Sends System.out to an in-memory UTF-8 buffer so main's output can be read back.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			EncoderUtil.main(new String[0]);
		} finally {
			// Restored in finally, so output from later tests is not captured even if main throws.
			System.setOut(old);
		}
		String text = out.toString("UTF-8");
		// The captured text is the failure message, so a failed check shows what main printed.
		assertTrue(text, text.contains(":zmiXJO9V8C75dns0ZJ6Vdg==") && text.contains(":sadfasdf"));
	}
}
