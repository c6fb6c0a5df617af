package gardelia.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Estatistica {

	/**
	 * Rounds valor to the given number of decimals, half up: 2.345 with 2 gives 2.35. The float is
	 * read through its decimal text, so its binary residue does not move the rounding.
	 */
	public static float arredondar(float valor, int casas) {
		// A NaN or infinite valor throws NumberFormatException. Negative casas rounds left of the
		// point: 125 with -1 gives 130.
		return new BigDecimal(String.valueOf(valor)).setScale(casas, RoundingMode.HALF_UP).floatValue();
	}

}
