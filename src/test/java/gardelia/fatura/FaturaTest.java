package gardelia.fatura;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

public class FaturaTest {

    private static Fatura fatura(float bruto, float desconto, float frete, float pago) {
        Fatura f = new Fatura();
        f.setCobranca(1L);
        f.setValorbruto(bruto);
        f.setDesconto(desconto);
        f.setFrete(frete);
        f.setValorpago(pago);
        return f;
    }

    @Test
    public void verificaInsertCalculaTotais() throws Exception {
        Fatura f = fatura(100, 10, 5, 30);
        assertNull(f.verificaInsert());
        assertEquals(95f, f.getValorliquido());
        assertEquals(65f, f.getSaldodevedor());

        f.setValorpago(200);
        assertNull(f.verificaUpdate());
        assertEquals(0f, f.getSaldodevedor());
    }

    @Test
    public void verificaRecusaCobrancaEDescontos() throws Exception {
        Fatura f = fatura(100, 10, 0, 0);
        f.setCobranca(null);
        assertEquals("Existem campos obrigatórios que não foram preenchidos!\nCobrança.", f.verificaInsert());
        assertNull(f.verificaUpdate());

        assertEquals("Valores em Desconto não pode ser negativos!", fatura(100, -1, 0, 0).verificaInsert());
        assertEquals("Valores em Desconto não pode ser maior que valor bruto!", fatura(100, 101, 0, 0).verificaUpdate());
    }

    @Test
    public void caixa() throws Exception {
        FaturaCaixaMovimento m = new FaturaCaixaMovimento();
        assertEquals("Valor não pode ser zero!", m.verificaInsert());
        m.setValor(-5);
        assertEquals("Valor não pode negativo para Crédito!", m.verificaInsert());
        assertEquals("Credito", m.tipoTXT());

        m.setTipo(1);
        m.setValor(50);
        assertNull(m.verificaInsert());
        assertEquals(-50f, m.getValor());
        assertEquals("Debito", m.tipoTXT());
        m.setTipo(7);
        assertEquals("", m.tipoTXT());

        FaturaCaixa caixa = new FaturaCaixa();
        assertEquals("Fechado", caixa.statusTXT());
        caixa.setStatus(true);
        assertEquals("Aberto", caixa.statusTXT());

        FaturaParcela parcela = new FaturaParcela();
        parcela.setBoletoid("");
        assertEquals("Não solicitado.", parcela.situacaoBoleto());
        parcela.setBoletoid("123");
        assertEquals("Gerado.", parcela.situacaoBoleto());
    }

    @Test
    public void boletoConfigParametros() throws Exception {
        BoletoConfig omie = new BoletoConfig();
        omie.setApi(BoletoConfig.TIPO_OMIE);
        assertEquals(24, omie.getMap_parametros().size());
        assertEquals("01", omie.getMap_parametros().get("TribServ"));
        assertNull(omie.verificaInsert());

        // the empty CodServico is written as "CodServico¬" and read back as "erro"
        BoletoConfig lida = new BoletoConfig();
        lida.setParametros(omie.getParametros());
        assertEquals("erro", lida.getMap_parametros().get("CodServico"));
        assertEquals("Cidade (UF)", lida.getMap_parametros().get("CidPrestServ"));

        BoletoConfig asaas = new BoletoConfig();
        asaas.setApi(BoletoConfig.TIPO_ASAAS);
        asaas.getMap_parametros().put("interest(Juros)", "2");
        assertNull(asaas.verificaUpdate());
        lida = new BoletoConfig();
        lida.setParametros(asaas.getParametros());
        assertEquals(asaas.getMap_parametros(), lida.getMap_parametros());
        assertEquals("2", lida.getMap_parametros().get("interest(Juros)"));

        // a loaded config saved without reading its map keeps its parametros
        lida = new BoletoConfig();
        lida.setApi(BoletoConfig.TIPO_ASAAS);
        lida.setParametros(asaas.getParametros());
        lida.setDescricao("Asaas");
        assertNull(lida.verificaUpdate());
        assertEquals(asaas.getParametros(), lida.getParametros());

        BoletoConfig cloud = new BoletoConfig();
        cloud.setApi(BoletoConfig.TIPO_BOLETOCLOUD);
        assertNull(cloud.verificaInsert());
        assertEquals("", cloud.getParametros());
    }
}
