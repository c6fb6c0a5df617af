/*
 * Links a routine item to one of its samples as listed by view_rotinaitemamostra, together with
 * the sample's position and number. When it is written through insert_update_filter, only
 * rotinaitem and ordem are sent.
 */
package gardelia.analise;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;

/**
 * A sample of a routine item, as read from view_rotinaitemamostra.
 */
@JsonFilter("insert_update_filter")
public class RotinaItemAmostra implements Serializable {

    /**
     * A boxed Long, so it reads as null when the column is absent or null, unlike the primitive
     * fields, which read as 0.
     */
    private Long rotinaitem;
    private int ordem;
    private long view_amostracontrole;
    private long view_amostra_numero;

    public Long getRotinaitem() {
        return rotinaitem;
    }

    public void setRotinaitem(Long rotinaitem) {
        this.rotinaitem = rotinaitem;
    }

    public int getOrdem() {
        return ordem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }

    public long getView_amostracontrole() {
        return view_amostracontrole;
    }

    public void setView_amostracontrole(long view_amostracontrole) {
        this.view_amostracontrole = view_amostracontrole;
    }

    public long getView_amostra_numero() {
        return view_amostra_numero;
    }

    public void setView_amostra_numero(long view_amostra_numero) {
        this.view_amostra_numero = view_amostra_numero;
    }
}
