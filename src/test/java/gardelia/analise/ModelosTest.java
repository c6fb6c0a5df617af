/*
 * Checks the plain behaviour of several models without a server. It covers the order
 * RotinaControles' comparator gives, the labels toString builds, and that equals and hashCode
 * agree for classes that compare by id or by content.
 */
package gardelia.analise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gardelia.fatura.BoletoConfig;
import gardelia.fatura.Fatura;
import gardelia.fatura.FaturaCaixa;
import gardelia.fatura.FaturaCaixaMovimento;
import gardelia.laudomodelo.LaudoData;
import gardelia.laudomodelo.LaudoDataAmostra;
import garsalix.Parametro;
import garsalix.Recomendacao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

public class ModelosTest {

    /**
     * Builds a control at a position with a description naming that position, so the text of the
     * sorted list shows the order.
     */
    private static RotinaControles controle(int posicao) {
        RotinaControles c = new RotinaControles();
        c.setPosicao(posicao);
        c.setView_amostracontrole_descricao("Controle " + posicao);
        return c;
    }

    @Test
    public void controlesOrdenadosPorPosicao() {
        List<RotinaControles> controles = new ArrayList<>(List.of(controle(3), controle(1), controle(2)));
        controles.sort(RotinaControles.getComparadorPosicao());
        // Each control prints as position, colon, description, so this string proves the
        // comparator turns 3, 1, 2 into ascending positions.
        assertEquals("[1: Controle 1, 2: Controle 2, 3: Controle 3]", controles.toString());
    }

    @Test
    public void rotulosDosRegistros() {
        Fatura fatura = new Fatura();
        // A fresh Fatura has numero 0 and is expected to print ?.
        assertEquals("?", fatura.toString());
        fatura.setNumero(12);
        fatura.setAno(2026);
        assertEquals("12/2026", fatura.toString());

        Rotina rotina = new Rotina();
        rotina.setNumero(42);
        rotina.setAno(2024);
        assertEquals("42/2024", rotina.toString());

        BoletoConfig config = new BoletoConfig();
        config.setDescricao("Banco");
        // BoletoConfig is expected to print its descricao.
        assertEquals("Banco", config.toString());
    }

    @Test
    public void equalsPorIdOuPorConteudo() {
        Fatura a = new Fatura();
        Fatura b = new Fatura();
        a.setId(1);
        b.setId(1);
        assertTrue(a.equals(b));
        b.setId(2);
        assertFalse(a.equals(b));
        // Comparing with a String must give false, not throw.
        assertFalse(a.equals("1"));

        Repeticao_onedesk_resumo r1 = new Repeticao_onedesk_resumo();
        Repeticao_onedesk_resumo r2 = new Repeticao_onedesk_resumo();
        r1.setUsuario("ana");
        r2.setUsuario("ana");
        // Repeticao_onedesk_resumo compares by content: the same usuario makes the two equal, and
        // a differing descricao makes them unequal.
        assertEquals(r1, r2);
        r2.setDescricao("outra");
        assertNotEquals(r1, r2);
    }

    /**
     * Equal objects collapse to one HashSet entry only if their hashCodes also match; the class
     * name labels a failure.
     */
    private static void umSoNoHashSet(Object a, Object b) {
        assertEquals(a, b);
        assertEquals(1, new HashSet<>(List.of(a, b)).size(), a.getClass().getSimpleName());
    }

    @Test
    public void iguaisTemOMesmoHashCode() {
        RotinaItem i1 = new RotinaItem(), i2 = new RotinaItem();
        i1.setId(7);
        i2.setId(7);
        umSoNoHashSet(i1, i2);
        FaturaCaixa c1 = new FaturaCaixa(), c2 = new FaturaCaixa();
        c1.setId(7);
        c2.setId(7);
        umSoNoHashSet(c1, c2);
        FaturaCaixaMovimento m1 = new FaturaCaixaMovimento(), m2 = new FaturaCaixaMovimento();
        m1.setId(7);
        m2.setId(7);
        umSoNoHashSet(m1, m2);
        // LaudoData and LaudoDataAmostra are keyed by String ids, not numbers.
        LaudoData l1 = new LaudoData(), l2 = new LaudoData();
        l1.setLaudo_id("7");
        l2.setLaudo_id("7");
        umSoNoHashSet(l1, l2);
        LaudoDataAmostra a1 = new LaudoDataAmostra(), a2 = new LaudoDataAmostra();
        a1.setAmostra_id("7");
        a2.setAmostra_id("7");
        umSoNoHashSet(a1, a2);
        Parametro p1 = new Parametro(), p2 = new Parametro();
        p1.setId(7);
        p2.setId(7);
        umSoNoHashSet(p1, p2);
        Recomendacao r1 = new Recomendacao(), r2 = new Recomendacao();
        r1.setId(7);
        r2.setId(7);
        umSoNoHashSet(r1, r2);
    }
}
