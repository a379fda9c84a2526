/*
 * Tells whether bytes are well-formed UTF-8 by decoding them with a decoder set to report, rather
 * than replace, bad input.
 */
package com.telvono.network.utils;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public class TextValidatorUtil {

	/**
	 * @return whether the bytes are well-formed UTF-8 text.
	 */
	public static boolean isValidUTF8(byte[] bytes) {
		try {
			StandardCharsets.UTF_8.newDecoder()
					.onMalformedInput(CodingErrorAction.REPORT)
					.onUnmappableCharacter(CodingErrorAction.REPORT)
					.decode(ByteBuffer.wrap(bytes));
			return true;
		} catch (CharacterCodingException e) {
			// Malformed or unmappable input lands here, because REPORT makes decode throw.
			return false;
		}
	}
}
