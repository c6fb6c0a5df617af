package gardelia.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gardelia.fatura.Fatura;

import java.util.Date;

import org.junit.jupiter.api.Test;

public class JSonConverterTest {

    @Test
    public void gravaSemCamposDeView() throws Exception {
        Fatura f = new Fatura();
        f.setId(7);
        f.setValorbruto(10.5f);
        f.setView_cobranca_nome("Cliente");
        f.setStatus("aberta");
        f.setData(new Date(0));
        String json = JSonConverter.toJson(f);
        assertTrue(json.contains("\"valorbruto\":10.5"), json);
        assertTrue(json.contains("\"data\":\"1970-01-01T00:00:00.000+00:00\""), json);
        assertFalse(json.contains("view_"), json);
        assertFalse(json.contains("status"), json);
    }

    @Test
    public void leLinhasComViewEColunasDesconhecidas() throws Exception {
        Fatura[] f = JSonConverter.fromJson("[{\"id\":3,\"numero\":5,\"ano\":2026,\"view_cobranca_nome\":\"Cliente\","
                + "\"data\":\"2026-12-12T05:04:00.123456+00:00\",\"coluna_nova\":1}]", Fatura[].class);
        assertEquals("5/2026", f[0].toString());
        assertEquals("Cliente", f[0].getView_cobranca_nome());
        assertEquals(1797051840123L, f[0].getData().getTime());
    }
}
