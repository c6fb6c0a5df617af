/*
 * Builds random strings from SecureRandom, drawing each character uniformly from the 62 letters
 * and digits; a length of 0 gives an empty string.
 */
package gardelia.utils;

import java.security.SecureRandom;

public class Cripto {

	private static final String CARACTERES = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	private static final SecureRandom random = new SecureRandom();

	/**
	 * Returns tamanho random letters and digits.
	 */
	public static String randomPass(int tamanho) {
		StringBuilder sb = new StringBuilder(tamanho);
		for (int x = 0; x < tamanho; x++) {
			sb.append(CARACTERES.charAt(random.nextInt(CARACTERES.length())));
		}
		return sb.toString();
	}

}
