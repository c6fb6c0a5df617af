/*
 * Holds one row returned by DAO_LAB.fnc_rotima_amostras, which parses the response body into an
 * array of these; the sample number is kept as text.
 */
package gardelia.campos;

import java.io.Serializable;

/**
 * A sample of a routine, as returned by fnc_rotima_amostras.
 */
public class RotinaAmostra implements Serializable {

    private String numero;
    /**
     * Boxed, so a row without a control reads as null.
     */
    private Long amostracontrole;
    private int ordem;

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public Long getAmostracontrole() {
        return amostracontrole;
    }

    public void setAmostracontrole(Long amostracontrole) {
        this.amostracontrole = amostracontrole;
    }

    public int getOrdem() {
        return ordem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }
}
