package zenrorel;

import gnu.jel.CompilationException;
import gnu.jel.CompiledExpression;
import gnu.jel.Evaluator;
import gnu.jel.Library;

import gardelia.utils.Estatistica;

/**
 * Evaluates textual expressions with JEL, using the static methods of
 * java.lang.Math plus the Arredondar and Format helpers.
 */
public class CalculatorCeres {

    public static final String NS = "NS";
    public static final String NS_COD = "-255";

    static final String[] help = { " This is a simple calculator, based on JEL.", "", "", "", "", "", "", "", "", "" };

    /**
     * Evaluates expr using java.lang.Math functions, after Arredondar and Format calls have been
     * replaced by literals. Returns "" for a result that is NS_COD and null for a void result.
     */
    public static String resultado(String expr) throws Exception {
        // The semicolons are removed before NS is replaced, so an NS marker becomes the number
        // -255 and can be spotted in the result.
        expr = expr.replace(";", "");
        expr = expr.replace(NS, NS_COD);

        // Must run before compilation, because JEL only sees the static Math methods and knows
        // nothing of Arredondar or Format.
        expr = outrasFuncoes(expr);

        // A "pow (" call without a comma gets the exponent 2
        StringBuffer buf = new StringBuffer(expr);
        for (int x = 0; x < buf.length(); x++) {
            int ind = buf.indexOf("pow (", x);
            if (ind < 0)
                break;

            int ind2 = buf.indexOf(")", ind);
            if (ind2 < 0)
                break;

            // Only a comma inside this call's own parentheses keeps its exponent.
            int ind1 = buf.indexOf(",", ind);
            if (ind1 < 0 || ind1 > ind2) {
                // Given "pow (3)", this produces "pow (3,2)".
                buf.insert(ind2, ",2");
            }
            x = ind2;
        }
        expr = buf.toString();

        Class[] staticLib = new Class[1];
        try {
            staticLib[0] = Class.forName("java.lang.Math");
        } catch (java.lang.ClassNotFoundException cnf_e) {
            throw new Exception(cnf_e.getMessage());
        }

        Library lib = new Library(staticLib,
                null,
                null,
                null,
                null);
        try {
            // Marks random as state-dependent so JEL does not fold it into a constant at compile
            // time.
            lib.markStateDependent("random", null);
        } catch (CompilationException ce) {
            throw new Exception(ce.getMessage());
        }

        // Compile the expression
        CompiledExpression expr_c = null;
        try {
            expr_c = Evaluator.compile(expr, lib);
        } catch (CompilationException ce) {
            // The compilation failed -- show where
            System.err.print("--- COMPILATION ERROR :");
            System.err.println(ce.getMessage());
            System.err.print("                       ");
            System.err.println(expr);
            int column = ce.getColumn();
            // The 23 matches the width of the "--- COMPILATION ERROR :" prefix, which places the
            // caret under the error column.
            for (int i = 0; i < (column + 23 - 1); i++)
                System.err.print(' ');
            System.err.println('^');
            throw new Exception(ce.getMessage());
        }

        // If we get here, expression compilation succeeded. So let's
        // evaluate it and report the result.
        if (expr_c != null) {
            Object result = null;
            try {
                result = expr_c.evaluate(null);
            } catch (Throwable e) {
                System.err.println("Exception emerged from JEL compiled code (IT'S OK) :");
                System.err.print(e);
                throw new Exception(e.getMessage());
            }
            if (result == null) {
                System.out.println("void");
                return null;
            } else {
                String res = result.toString();
                // A value that is NS_COD itself, such as -255, -255.0 or a formatted "-255 mg"
                // from an NS input, is reported as blank; -2550 or -255.7 are kept.
                return res.matches(NS_COD + "(\\.0*)?([^.\\d].*)?") ? "" : res;
            }
        }
        return null;
    }

    private static String outrasFuncoes(String expr) {
        // Each pass replaces one Arredondar(v,d) with its rounded number. The argument ends at the
        // first ")", so nested calls are not supported.
        while (expr.indexOf("Arredondar(") >= 0) {
            String ex = expr.substring(expr.indexOf("Arredondar(") + 11);
            ex = ex.substring(0, (ex.indexOf(")")));
            String[] vs = ex.split(",");
            float f = Float.parseFloat(vs[0]);
            // A digit count such as "2.0" is accepted and truncated to 2.
            int i = (int) Float.parseFloat(vs[1]);
            String res = String.valueOf(Estatistica.arredondar(f, i));

            expr = expr.replace("Arredondar(" + ex + ")", res);
        }
        while (expr.indexOf("Format(") >= 0) {
            String exFormato = expr.substring(expr.indexOf("Format(") + 7);
            exFormato = exFormato.substring(0, (exFormato.indexOf(")")));
            String[] vs = exFormato.split(",");
            String mask = vs[0];
            mask = mask.replace("\"", "");

            String resFormato;
            String term = vs[1];
            if (term.startsWith("\"")) {
                // A quoted term is passed without its quotes, like the mask.
                resFormato = String.format(mask, term.replace("\"", ""));
            } else {
                float f = Float.parseFloat(term);
                // Commas from locale formatting become dots, so 3,14 turns into 3.14. The result
                // is inserted as a quoted JEL string.
                resFormato = String.format(mask, f).replace(",", ".");
            }

            expr = expr.replace("Format(" + exFormato + ")", "\"" + resFormato + "\"");
        }
        return expr;
    }

    public static void main(String[] args) {
        try {
            System.out.println(resultado("log10(1024)"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
