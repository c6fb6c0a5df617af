/*
 * Formats a float as Brazilian money text, with a dot grouping thousands and a comma before two
 * fixed decimals.
 */
package gardelia.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CampoMoeda {

	/**
	 * Money as written in Brazil: 1234.5 gives "1.234,50".
	 */
	public static String floatToMoeda(float valor) {
		DecimalFormat fMoeda = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR")));
		return fMoeda.format(valor);
	}

}
