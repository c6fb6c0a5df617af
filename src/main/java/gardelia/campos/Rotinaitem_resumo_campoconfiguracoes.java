package gardelia.campos;

import java.io.Serializable;

/**
 * A row of view_rotinaitem_resumo_campoconfiguracoes: a field configuration summarised for the routine item it is filtered by.
 */
public class Rotinaitem_resumo_campoconfiguracoes implements Serializable {

    /**
     * Both are boxed, so a null column stays null. Comparing either with == to a number unboxes it
     * and throws on null.
     */
    private Long rotinaitem;
    private Long campoconfiguracao;

    public Long getRotinaitem() {
        return rotinaitem;
    }

    public void setRotinaitem(Long rotinaitem) {
        this.rotinaitem = rotinaitem;
    }

    public Long getCampoconfiguracao() {
        return campoconfiguracao;
    }

    public void setCampoconfiguracao(Long campoconfiguracao) {
        this.campoconfiguracao = campoconfiguracao;
    }
}
