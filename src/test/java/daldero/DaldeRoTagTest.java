/*
 * Tests DaldeRoTag: the JSON its main prints and how getValorInterface trims the stored value.
 */
package daldero;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

public class DaldeRoTagTest {

    @Test
    public void mainImprimeOsQuatroParametrosEmJson() {
        // System.out is swapped for a buffer and put back in finally, so a main that throws does
        // not leave later output captured.
        PrintStream saida = System.out;
        ByteArrayOutputStream impresso = new ByteArrayOutputStream();
        System.setOut(new PrintStream(impresso, true, StandardCharsets.UTF_8));
        try {
            DaldeRoTag.main(new String[0]);
        } finally {
            System.setOut(saida);
        }
        // trim removes surrounding whitespace such as a final line break; the expected JSON lists
        // four parameters split over two groups.
        assertEquals("[{\"id\":\"id1\",\"label\":\"label 1\",\"grupo\":\"grupo\"},"
                + "{\"id\":\"id2\",\"label\":\"label 2\",\"grupo\":\"grupo\"},"
                + "{\"id\":\"id3\",\"label\":\"label 3\",\"grupo\":\"grupo2\"},"
                + "{\"id\":\"id4\",\"label\":\"label 4\",\"grupo\":\"grupo2\"}]",
                impresso.toString(StandardCharsets.UTF_8).trim());
    }

    @Test
    public void valorInterface() {
        DaldeRoTag tag = new DaldeRoTag();
        // Only the text after the first $ is kept, so the later $ survives; a value with no $
        // comes back whole.
        tag.setValor("codigo$Texto $ visto");
        assertEquals("Texto $ visto", tag.getValorInterface());
        tag.setValor("sem cifrao");
        assertEquals("sem cifrao", tag.getValorInterface());
    }
}
