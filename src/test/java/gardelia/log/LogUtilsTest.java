package gardelia.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gardelia.analise.Amostra;
import gardelia.analise.Pedido;
import gardelia.dao.DAO_LAB;
import gardelia.fatura.Fatura;
import gardelia.fatura.FaturaParcela;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Runs against the PostgREST stand-in that stubs/start.sh starts.
 */
public class LogUtilsTest {

    private final DAO_LAB dao = new DAO_LAB();

    private final String usuario = "ana" + System.nanoTime();

    private Log[] entradas() throws Exception {
        return dao.listObject(Log[].class, "log?usuario=eq." + usuario + "&order=id");
    }

    @Test
    public void loginGravadoComDataDoServidor() throws Exception {
        LogUtils.login(usuario, dao);
        LogUtils.logout(usuario, dao);

        Log[] logs = entradas();
        assertEquals(2, logs.length);
        assertEquals("LOGIN", logs[0].getTipo());
        assertEquals("login=" + usuario, logs[0].getLink());
        assertEquals("Login Usuário = <strong>" + usuario + "</strong>", logs[0].getLog());
        assertTrue(logs[0].getId() < logs[1].getId());
        assertTrue(logs[1].getLog().startsWith("Fechou o sistema (Logof)"));
        long diferenca = dao.func_server_time().getTime() - logs[0].getData().getTime();
        assertTrue(diferenca >= 0 && diferenca < 60000, "" + diferenca);
    }

    @Test
    public void entradasDePedidoAmostraEFatura() throws Exception {
        Pedido pedido = new Pedido();
        pedido.setId(9);
        pedido.setNumero(5);
        pedido.setAno(2026);
        pedido.setView_cliente_nome("Sítio A&B");
        LogUtils.pedido_incluir(pedido, usuario, dao);

        Amostra amostra = new Amostra();
        amostra.setId(4);
        amostra.setValor(1234.5f);
        LogUtils.amostra_alterar(amostra, usuario, dao);

        Fatura fatura = new Fatura();
        fatura.setId(3);
        fatura.setNumero(8);
        fatura.setAno(2026);
        FaturaParcela parcela = new FaturaParcela();
        parcela.setNumeroparcela(1);
        parcela.setValor(50);
        parcela.setDatavencimento(new SimpleDateFormat("dd/MM/yyyy").parse("10/01/2027"));
        LogUtils.fatura_alterar_parcelas(fatura, usuario, List.of(parcela), dao);

        Log[] logs = entradas();
        assertEquals(3, logs.length);
        assertEquals("PEDIDO", logs[0].getTipo());
        assertEquals("pedido=9", logs[0].getLink());
        assertTrue(logs[0].getLog().startsWith("Pedido INCLUÍDO = <strong>5/2026</strong>"), logs[0].getLog());
        assertTrue(logs[0].getLog().contains("Cliente: Sítio A&amp;B | Solicitante: null"), logs[0].getLog());

        assertEquals("AMOSTRA", logs[1].getTipo());
        assertEquals("amostra=4", logs[1].getLink());
        assertTrue(logs[1].getLog().startsWith("Amostra ALTERADA = <strong>?</strong>"), logs[1].getLog());
        assertTrue(logs[1].getLog().contains("<br>Valor: 1.234,50<br>Descrição: <br>"), logs[1].getLog());

        assertEquals("FATURA", logs[2].getTipo());
        assertEquals("fatura=3", logs[2].getLink());
        assertTrue(logs[2].getLog().contains("Parcelas(s) 1:Parcela 1 | Vencimento: 10/01/2027 | Pagamento:  | Valor: 50,00"), logs[2].getLog());
        assertTrue(logs[2].getData().before(new Date(System.currentTimeMillis() + 60000)));
    }
}
