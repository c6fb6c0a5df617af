/*
 * Exercises DAO_LAB and the models that load through it against a running server. The tests write
 * and read a fatura, build routine and item summaries from sample rows, list an item's field
 * configurations, and check that server errors become exceptions.
 */
package gardelia.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gardelia.analise.Rotina;
import gardelia.analise.RotinaItem;
import gardelia.campos.Rotinaitem_resumo_campoconfiguracoes;
import gardelia.fatura.Fatura;
import gardelia.utils.CampoData;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Runs against the PostgREST stand-in that stubs/start.sh starts; each test writes rows with ids
 * of its own.
 */
public class DAO_LABTest {

    private final DAO_LAB dao = new DAO_LAB();

    /**
     * The clock times 100 gives each run its own id range, so offsets below 100 stay inside it;
     * base+5 never meets the base of a run started one millisecond later.
     */
    private final long base = System.currentTimeMillis() * 100;

    private RotinaItem item(long id) {
        RotinaItem item = new RotinaItem();
        item.setId(id);
        item.setView_metodo_nome("pH");
        item.setView_analista_padrao("ana");
        return item;
    }

    /**
     * A sample of the routine item; a control sample has an amostracontrole.
     */
    private void amostra(long rotinaitem, long id, long numero, Long amostracontrole, int ordem) throws Exception {
        // Map.of rejects null values, so an ordinary sample is written without the amostracontrole
        // key rather than with a null.
        if (amostracontrole == null) {
            dao.includeObject(Map.of("id", base + id, "numero", numero, "ano", 2026), "amostra");
        } else {
            dao.includeObject(Map.of("id", base + id, "numero", numero, "ano", 2026, "amostracontrole", amostracontrole), "amostra");
        }
        dao.includeObject(Map.of("rotinaitem", rotinaitem, "amostra", base + id, "ordem", ordem), "rotinaitemamostra");
    }

    @Test
    public void carregaFatura() throws Exception {
        Fatura fatura = new Fatura();
        fatura.setId(base);
        fatura.setNumero(12);
        fatura.setAno(2026);
        fatura.setCobranca(1L);
        fatura.setValorbruto(100);
        fatura.setData(new Date());
        // The view_ filter drops this value from the insert, so the write succeeds even though it
        // is set.
        fatura.setView_cobranca_nome("left out: the view is not written");
        assertNull(fatura.verificaInsert());
        dao.includeObject(fatura, "fatura");

        Fatura lida = Fatura.carregaFatura(base, dao);
        assertEquals("12/2026", lida.toString());
        assertEquals(100f, lida.getValorliquido());
        assertEquals(CampoData.dataToString(fatura.getData()), CampoData.dataToString(lida.getData()));
        // An id with no row is expected to give null rather than an exception.
        assertNull(Fatura.carregaFatura(base + 1, dao));
    }

    @Test
    public void resumosDaRotinaEDoItem() throws Exception {
        RotinaItem a = item(base);
        RotinaItem b = item(base + 1);
        amostra(a.getId(), 1, 1, null, 1);
        amostra(a.getId(), 2, 2, null, 2);
        amostra(a.getId(), 3, 3, null, 3);
        // Numero 50 is a control sample at position 4; the other four samples are ordinary.
        amostra(a.getId(), 4, 50, 1L, 4);
        amostra(a.getId(), 5, 7, null, 5);
        amostra(b.getId(), 6, 9, null, 2);
        // Sample 3 is also tied to item b at position 1, so b sees numbers 3 and 9.
        dao.includeObject(Map.of("rotinaitem", b.getId(), "amostra", base + 3, "ordem", 1), "rotinaitemamostra");

        a.loadResumo(dao);
        // Item a's ordinary numbers 1, 2, 3 and 7 collapse to "1 à 3 - 7" and count as 4; the
        // control is reported apart as position: number, "4: 50".
        assertEquals("pH - Análista: ana\n1 à 3 - 7\nTotal de amostras: 4\nControles: 4: 50", a.getResumo());
        // With an empty default analyst, the analyst part is left out of the first line.
        b.setView_analista_padrao("");
        b.loadResumo(dao);
        assertEquals("pH\n3 - 9\nTotal de amostras: 2", b.getResumo());

        Rotina rotina = new Rotina();
        rotina.setRotina_data(CampoData.stringToData("01/12/2026"));
        rotina.loadResumo(dao, List.of(a, b));
        // Across both items sample 3 is counted once, giving 1, 2, 3, 7 and 9: five samples.
        assertEquals("Criação: 01/12/2026\nQuantidade de métodos: 2\nAmostras: 1 à 3 - 7 - 9\nTotal de amostras: 5\nControles: 4: 50",
                rotina.getResumo());
    }

    @Test
    public void resumoDosCampos() throws Exception {
        dao.includeObject(Map.of("rotinaitem", base, "campoconfiguracao", 10), "rotinaitem_campoconfiguracoes");
        dao.includeObject(Map.of("rotinaitem", base, "campoconfiguracao", 11), "rotinaitem_campoconfiguracoes");
        // A row for another item, which must not show up in base's list.
        dao.includeObject(Map.of("rotinaitem", base + 1, "campoconfiguracao", 12), "rotinaitem_campoconfiguracoes");

        List<Rotinaitem_resumo_campoconfiguracoes> campos = item(base).getResumoCampos(dao);
        assertEquals(2, campos.size());
        for (Rotinaitem_resumo_campoconfiguracoes campo : campos) {
            assertEquals(base, campo.getRotinaitem());
            assertTrue(campo.getCampoconfiguracao() == 10 || campo.getCampoconfiguracao() == 11);
        }
    }

    @Test
    public void erroDoServidorChegaComoException() {
        Exception e = assertThrows(Exception.class, () -> dao.listObject(Fatura[].class, "tabela_inexistente?id=eq.1"));
        // DAO_LAB reads the message field of the JSON error body and throws it as the exception
        // text.
        assertEquals("relation \"tabela_inexistente\" does not exist", e.getMessage());
        e = assertThrows(Exception.class, () -> dao.includeObject(Map.of("coluna_inexistente", 1), "log"));
        assertTrue(e.getMessage().contains("coluna_inexistente"), e.getMessage());
    }
}
