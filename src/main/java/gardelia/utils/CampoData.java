/*
 * A masked Swing text field for typing a date, plus static helpers that convert, compare and shift
 * java.util.Date values through SimpleDateFormat text. The protected constructor takes both the
 * mask and the pattern, so a subclass can switch them together. The field's text is the real
 * value: getValor, validar and toString reparse it with that pattern, while setValor and setHoje
 * write it. Pressing F1 in an enabled, editable field fills in today's date. Several helpers turn
 * failures into an empty string, null or zero instead of throwing, while others simply let
 * exceptions through.
 */
package gardelia.utils;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.text.MaskFormatter;

public class CampoData extends JFormattedTextField {

	/**
	 * Cache of the last date parsed or set; readers go through getValor, which reparses the text,
	 * so this never replaces the text as the source of the value.
	 */
	private Date valor;

	/**
	 * The date pattern that the field's text and value follow; CampoDataHora sets its own.
	 */
	private final String formato;

	public CampoData() {
		this("##/##/####", "dd/MM/yyyy");
	}

	/**
	 * formato is assigned before the try, so if the mask is rejected the error dialog appears and
	 * the field works unmasked and without the F1 listener, but still parses with the given
	 * pattern.
	 */
	protected CampoData(String mascara, String formato) {
		this.formato = formato;
		try {
			MaskFormatter mask = new MaskFormatter(mascara);
			mask.install(this);
			addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_F1 && CampoData.this.isEnabled()
							&& CampoData.this.isEditable()) {
						// Always writes dd/MM/yyyy text whatever formato is; CampoDataHora adds
						// its own listener for the longer pattern.
						CampoData.this.setText(dataToString(new Date()));
					}
				}
			});
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Erro ao criar campo de data", "Atenção!", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Besides checking the text, a date that passes the check is also written back into the field
	 * and into valor through setValor.
	 */
	public boolean validar() {
		try {
			String data = getText().trim();
			// An untouched masked field trims down to just its separators, so it counts as empty
			// without trying a parse.
			if (data.equals("/  /")) {
				return false;
			}
			SimpleDateFormat fData = new SimpleDateFormat(formato);
			Date lida = fData.parse(data);
			// Parsing is lenient, so "31/02/2024" parses to a date in March; formatting that date
			// back gives different text, and this round-trip check rejects it before anything is
			// written.
			if (fData.format(lida).equals(data)) {
				setValor(lida);
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Unlike validar there is no round-trip check, so an impossible day yields a rolled-over date
	 * rather than null; on a parse failure null is returned and valor keeps its previous value.
	 */
	public Date getValor() {
		try {
			String data = getText().trim();
			SimpleDateFormat fData = new SimpleDateFormat(formato);
			valor = fData.parse(data);
			return valor;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * A null date makes format throw, which the catch turns into an empty string; the two
	 * formatters below behave the same way.
	 */
	public static String dataToString(Date data) {
		try {
			SimpleDateFormat fData = new SimpleDateFormat("dd/MM/yyyy");
			return fData.format(data);
		} catch (Exception e) {
			return "";
		}
	}

	public static String dataToString_MesAno(Date data) {
		try {
			SimpleDateFormat fData = new SimpleDateFormat("MM/yyyy");
			return fData.format(data);
		} catch (Exception e) {
			return "";
		}
	}

	public static String dataHoraToString(Date data) {
		try {
			SimpleDateFormat fData = new SimpleDateFormat("dd/MM/yyyy HH:mm");
			return fData.format(data);
		} catch (Exception e) {
			return "";
		}
	}

	public static Date stringToData(String data) {
		try {
			SimpleDateFormat fData;
			// Length picks the year width: ten-character dd/MM/yyyy text uses four digits, while
			// eight characters, as in dd/MM/yy, use two.
			if (data.length() > 8) {
				fData = new SimpleDateFormat("dd/MM/yyyy");
			} else {
				fData = new SimpleDateFormat("dd/MM/yy");
			}
			return fData.parse(data);
		} catch (Exception e) {
			return null;
		}
	}

	public static Date stringSqlDataToData(String data) {
		try {
			SimpleDateFormat fData = new SimpleDateFormat("yyyy-MM-dd");
			return fData.parse(data);
		} catch (Exception e) {
			return null;
		}
	}

	public void setValor(Date valor) {

		SimpleDateFormat fData = new SimpleDateFormat(formato);

		if (valor == null) {
			setText("");
		} else {
			setText(fData.format(valor));

		}
		// valor is set after the text, so a null clears both the text and the cached date.
		this.valor = valor;
	}

	public String toString() {
		SimpleDateFormat fData = new SimpleDateFormat(formato);
		String s = new String();
		if (getValor() != null) {
			s = fData.format(getValor());
		}
		return s;
	}

	/**
	 * Unlike the F1 key, this uses formato, so in a CampoDataHora it also fills in the current
	 * time.
	 */
	public void setHoje() {
		Date data = new Date();
		data.setTime(System.currentTimeMillis());
		SimpleDateFormat sdf = new SimpleDateFormat(formato);
		setText(sdf.format(data));
	}

	public static Date getHoje() {
		Date data = new Date();
		data.setTime(System.currentTimeMillis());
		return data;
	}

	/**
	 * The elapsed milliseconds are read as a date counted from 1970; getYear gives that year minus
	 * 1900, so subtracting 70 leaves the whole years elapsed. A null date ends in 0 through the
	 * catch.
	 */
	public static int getIdade(Date d) {
		try {
			Date hoje = new Date();
			hoje.setTime(System.currentTimeMillis());
			long x = hoje.getTime() - d.getTime();
			Date y = new Date(x);
			return y.getYear() - 70;
		} catch (Exception e) {
			return 0;
		}
	}

	public static Date somaData(int x) {
		Date hoje = new Date();
		// The long cast keeps the product 64-bit; as an int, 25 days (25 × 86400000) would already
		// exceed the int maximum of about 2.147 billion.
		return new Date(hoje.getTime() + x * (long) 86400000);
	}

	public static Date somaData(Date data, int x) {
		return new Date(data.getTime() + x * (long) 86400000);
	}

	public static Date subtraiData(Date data, int x) {
		return new Date(data.getTime() - x * (long) 86400000);
	}

	public static Date somaUmMes(Date data) {
		SimpleDateFormat fAno = new SimpleDateFormat("yyyy");
		SimpleDateFormat fDia = new SimpleDateFormat("dd");
		SimpleDateFormat fMes = new SimpleDateFormat("MM");
		// Day, month and year are rebuilt as text; the two-digit day plus an unpadded month and
		// four-digit year give 9 or 10 characters, so stringToData always takes the four-digit
		// path, and the result is at midnight. A month of 13 becomes January of the next year.
		int mes = Integer.parseInt(fMes.format(data)) + 1;
		int ano = Integer.parseInt(fAno.format(data));
		if (mes > 12) {
			mes = 1;
			ano++;
		}
		return CampoData.stringToData(fDia.format(data) + "/" + mes + "/" + ano);
	}

	public static Date somaMes(Date data, int meses) {
		if (data == null) {
			return null;
		}
		// Each loop step applies somaUmMes once, so zero or a negative count returns the date
		// unchanged.
		for (int x = 0; x < meses; x++) {
			data = CampoData.somaUmMes(data);
		}
		return data;
	}

	public static int getDia(Date dataInic, Date dataFim) {
		// Integer division truncates, so a 36-hour gap gives 1, and a negative gap rounds toward
		// zero.
		return (int) ((dataFim.getTime() - dataInic.getTime()) / 86400000);
	}

	public static int getAno() {
		Date data = CampoData.getHoje();
		SimpleDateFormat fData = new SimpleDateFormat("yyyy");
		return Integer.parseInt(fData.format(data));
	}

	public static int getAnoCom2Digitos() {
		Date data = CampoData.getHoje();
		SimpleDateFormat fData = new SimpleDateFormat("yy");
		return Integer.parseInt(fData.format(data));
	}

	public static int getMes() {
		Date data = CampoData.getHoje();
		SimpleDateFormat fData = new SimpleDateFormat("MM");
		return Integer.parseInt(fData.format(data));
	}

	public static Date getPrimeiroDiaDoMes(Date data) {
		SimpleDateFormat fAno = new SimpleDateFormat("yyyy");
		SimpleDateFormat fMes = new SimpleDateFormat("MM");
		int mes = Integer.parseInt(fMes.format(data));
		int ano = Integer.parseInt(fAno.format(data));
		// The month is unpadded; month 3 gives text of the form 01/3/yyyy, 9 characters, read with
		// the four-digit year, at midnight.
		return CampoData.stringToData("01/" + mes + "/" + ano);
	}

	public static Date getUltimoDiaDoMes(Date data) {
		SimpleDateFormat fAno = new SimpleDateFormat("yyyy");
		SimpleDateFormat fMes = new SimpleDateFormat("MM");
		// For example, month 12 becomes 13, the parse lands on the first day of the next year, and
		// going back one day gives the month's last day.
		int mes = Integer.parseInt(fMes.format(data)) + 1;
		int ano = Integer.parseInt(fAno.format(data));
		// month 13 rolls over to January of the next year (lenient parsing)
		return somaData(CampoData.stringToData("01/" + mes + "/" + ano), -1);
	}

	public static boolean eMenor(Date data, Date comparacao) {
		// Formatting to dd/MM/yyyy and parsing back drops the time of day, so two moments on the
		// same calendar day are neither smaller nor greater here or in eMaior.
		data = CampoData.stringToData(CampoData.dataToString(data));
		comparacao = CampoData.stringToData(CampoData.dataToString(comparacao));
		return data.getTime() < comparacao.getTime();
	}

	public static boolean eMaior(Date data, Date comparacao) {
		data = CampoData.stringToData(CampoData.dataToString(data));
		comparacao = CampoData.stringToData(CampoData.dataToString(comparacao));
		return data.getTime() > comparacao.getTime();
	}

	public static Date somaData2(int x) {
		Date hoje = new Date();
		return new Date(hoje.getTime() + x * (long) 86400000);
	}

	public static java.sql.Date dataToSQLData(Date data) {
		if (data == null) {
			return null;
		}
		return new java.sql.Date(data.getTime());
	}

	/**
	 * A null date gives an empty string rather than throwing.
	 */
	public static String dataToSQLString(Date data) {
		SimpleDateFormat fData = new SimpleDateFormat("yyyy-MM-dd");
		String s = new String();
		if (data != null) {
			s = fData.format(data);
		}
		return s;
	}

	public static String dataHoraToSQLString(Date data) {
		try {
			SimpleDateFormat fData = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return fData.format(data);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Cancelling the dialog gives null text, which parse rejects, so both a cancel and unparsable
	 * text return null.
	 */
	public static Date getDataDialog(String msg) {
		try {
			msg += "\nFormato \"dd/MM/yyyy\"" + "\nExemplo 01/01/" + CampoData.getAno();
			String input = JOptionPane.showInputDialog(msg, CampoData.dataToString(new Date()));
			DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
			return inputFormat.parse(input);

		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Standalone demo: reads month/day/year text and shows it as day.month.year; any error is only
	 * printed.
	 */
	public static void main(String[] args) {

		try {
			String input = JOptionPane.showInputDialog("Insert Date in Form MM/dd/yy");
			DateFormat inputFormat = new SimpleDateFormat("MM/dd/yy");
			DateFormat outputFormat = new SimpleDateFormat("dd.MM.yy");
			Date date = inputFormat.parse(input);
			String formattedDate = outputFormat.format(date);
			JOptionPane.showMessageDialog(null, formattedDate);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
