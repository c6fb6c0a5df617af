package garsalix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

public class ParametroTest {

    @Test
    public void opcoesDoParametro() {
        Parametro p = new Parametro();
        assertTrue(p.getValorOpcoes().isEmpty());
        p.setValorOpcoes(List.of("Argiloso", "Arenoso", "Misto"));
        assertEquals("Argiloso;Arenoso;Misto", p.getOpcoes());
        assertEquals(List.of("Argiloso", "Arenoso", "Misto"), p.getValorOpcoes());

        p.setTipo(Parametro.CALCULO);
        assertTrue(p.isResultado());
        p.setTipo(Parametro.NUMERICO);
        assertFalse(p.isResultado());
    }

    @Test
    public void parametrosDaRecomendacao() {
        Recomendacao r = new Recomendacao();
        assertArrayEquals(new String[]{}, r.getParametros_dataceres_solo_array());
        r.setParametros_dataceres_solo_array(List.of("pH", "MO", "P"));
        assertEquals("pH;MO;P", r.getParametros_dataceres_solo());
        assertArrayEquals(new String[]{"pH", "MO", "P"}, r.getParametros_dataceres_solo_array());
    }
}
