/*
 * Tests the read lock on a routine item. The lock applies only when the analysis locks reading and
 * the user is not the item's analyst, not an administrador and not a Ceres user.
 */
package gardelia.analise;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gardelia.users.Usuario;

import org.junit.jupiter.api.Test;

public class RotinaItemTest {

    private static Usuario usuario(String login, boolean administrador, boolean ceres) {
        Usuario u = new Usuario();
        u.setLogin(login);
        u.setAdministrador(administrador);
        u.setCeres(ceres);
        return u;
    }

    @Test
    public void leituraBloqueadaSoParaOutroUsuarioNaAnaliseTravada() {
        RotinaItem item = new RotinaItem();
        item.setAnalista("ana");
        Usuario outro = usuario("bruno", false, false);

        // With no lock set, even another user may read.
        assertFalse(item.leitura_bloqueada(outro));

        item.setView_analise_travar_leitura(true);
        assertTrue(item.leitura_bloqueada(outro));
        // For the locked case, leitura_habilitada is expected to be the opposite of
        // leitura_bloqueada.
        assertFalse(item.leitura_habilitada(outro));
        assertFalse(item.leitura_bloqueada(usuario("ana", false, false)));
        assertFalse(item.leitura_bloqueada(usuario("bruno", true, false)));
        assertFalse(item.leitura_bloqueada(usuario("bruno", false, true)));
    }
}
