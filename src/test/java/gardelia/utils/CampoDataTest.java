package gardelia.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

public class CampoDataTest {

    private static Date data(String texto) throws Exception {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(texto);
    }

    private static void pressionaF1(CampoData campo) {
        KeyEvent f1 = new KeyEvent(campo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener l : campo.getKeyListeners()) {
            l.keyPressed(f1);
        }
    }

    @Test
    public void validarGetValorSetValor() throws Exception {
        CampoData campo = new CampoData();
        assertFalse(campo.validar());
        campo.setText("12/12/2026");
        assertTrue(campo.validar());
        assertEquals(data("12/12/2026 00:00"), campo.getValor());
        campo.setText("31/02/2024");
        assertFalse(campo.validar());
        assertFalse(campo.validar());
        assertEquals("31/02/2024", campo.getText());
        campo.setValor(data("05/03/2025 10:30"));
        assertEquals("05/03/2025", campo.getText());
        assertEquals("05/03/2025", campo.toString());
    }

    @Test
    public void f1PreencheHojeSoSeHabilitadoEEditavel() {
        CampoData campo = new CampoData();
        campo.setEnabled(false);
        pressionaF1(campo);
        assertNull(campo.getValor());
        campo.setEnabled(true);
        campo.setEditable(false);
        pressionaF1(campo);
        assertNull(campo.getValor());
        campo.setEditable(true);
        pressionaF1(campo);
        assertEquals(CampoData.dataToString(new Date()), campo.getText());
    }

    @Test
    public void campoDataHora() throws Exception {
        CampoDataHora campo = new CampoDataHora();
        campo.setText("12/12/2026 05:04");
        assertEquals("12/12/2026 05:04", campo.getText());
        assertTrue(campo.validar());
        assertEquals(data("12/12/2026 05:04"), campo.getValor());
        campo.setValor(data("01/02/2025 23:59"));
        assertEquals("01/02/2025 23:59", campo.getText());

        campo.setValor(null);
        pressionaF1(campo);
        long diferenca = new Date().getTime() - campo.getValor().getTime();
        assertTrue(diferenca >= 0 && diferenca < 120000, campo.getText());

        CampoDataHora somenteLeitura = new CampoDataHora();
        somenteLeitura.setEditable(false);
        pressionaF1(somenteLeitura);
        assertNull(somenteLeitura.getValor());

        campo.setValor(null);
        campo.setHoje();
        assertTrue(campo.validar(), campo.getText());
        diferenca = new Date().getTime() - campo.getValor().getTime();
        assertTrue(diferenca >= 0 && diferenca < 120000, campo.getText());
    }

    @Test
    public void somaMesEUltimoDia() throws Exception {
        assertEquals(data("15/03/2024 00:00"), CampoData.somaMes(data("15/01/2024 00:00"), 2));
        assertEquals(data("15/01/2025 00:00"), CampoData.somaMes(data("15/12/2024 00:00"), 1));
        assertEquals(data("15/01/2024 00:00"), CampoData.somaMes(data("15/01/2024 00:00"), 0));
        assertNull(CampoData.somaMes(null, 1));
        assertEquals("29/02/2024", CampoData.dataToString(CampoData.getUltimoDiaDoMes(data("10/02/2024 00:00"))));
        assertEquals("31/12/2024", CampoData.dataToString(CampoData.getUltimoDiaDoMes(data("10/12/2024 00:00"))));
    }

    @Test
    public void stringToDataEComparacoes() throws Exception {
        assertEquals(data("01/02/2024 00:00"), CampoData.stringToData("01/02/2024"));
        assertEquals(data("01/02/2024 00:00"), CampoData.stringToData("01/02/24"));
        assertNull(CampoData.stringToData("data"));

        Date manha = data("10/05/2024 08:00");
        Date noite = data("10/05/2024 22:00");
        Date amanha = data("11/05/2024 01:00");
        assertFalse(CampoData.eMenor(manha, noite));
        assertFalse(CampoData.eMaior(noite, manha));
        assertTrue(CampoData.eMenor(noite, amanha));
        assertTrue(CampoData.eMaior(amanha, manha));
    }
}
