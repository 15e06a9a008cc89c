/*
 * Reads the platform default charset name once, at class load, and flags whether it is SJIS or
 * EUC_JP.
 */
package imaging.binarizer;

import java.nio.charset.Charset;

public abstract class CharsetConfig {

	public static final String DEFAULT_CHARSET = Charset.defaultCharset().name();
	public static final boolean IS_JAPANESE_CHARSET = "SJIS".equalsIgnoreCase(DEFAULT_CHARSET) || "EUC_JP".equalsIgnoreCase(DEFAULT_CHARSET);
}
