package zenrorel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import org.junit.jupiter.api.Test;

public class CalculatorCeresTest {

    @Test
    public void calculaFuncaoDeMath() throws Exception {
        assertEquals("3.010299956639812", CalculatorCeres.resultado("log10(1024)"));
        assertEquals("3.0", CalculatorCeres.resultado("sqrt(9);"));
    }

    @Test
    public void arredondarEFormat() throws Exception {
        assertEquals("2.35", CalculatorCeres.resultado("Arredondar(2.345,2)"));
        assertEquals("2.3", CalculatorCeres.resultado("Arredondar(2.345,1.0)"));
        assertEquals("3.14", CalculatorCeres.resultado("Format(\"%.2f\",3.14159)"));
        assertEquals("abc", CalculatorCeres.resultado("Format(\"%s\",\"abc\")"));
    }

    @Test
    public void nsDaResultadoVazio() throws Exception {
        assertEquals("", CalculatorCeres.resultado("NS"));
        assertEquals("", CalculatorCeres.resultado("NS;"));
    }

    @Test
    public void powSemExpoenteEleva2() throws Exception {
        assertEquals("9.0", CalculatorCeres.resultado("pow (3)"));
        assertEquals("25.0", CalculatorCeres.resultado("pow (4) + pow (3)"));
        assertEquals("24.0", CalculatorCeres.resultado("pow (4) + pow (2,3)"));
        assertEquals("24.0", CalculatorCeres.resultado("pow (2,3) + pow (4)"));
    }

    @Test
    public void erroDeCompilacao() {
        assertThrows(Exception.class, () -> CalculatorCeres.resultado("log10(1024"));
        assertThrows(Exception.class, () -> CalculatorCeres.resultado("naoExiste(2)"));
        assertTimeoutPreemptively(Duration.ofSeconds(5),
                () -> assertThrows(Exception.class, () -> CalculatorCeres.resultado("pow (3")));
    }
}
