/*
 * Holds one record of opening and closing dates and users, previous and current balances, a
 * nullable type id and an open/closed flag, plus view_ fields about its type. Apart from
 * accessors, the class only formats: toString yields the type name and statusTXT renders the flag,
 * while equals and hashCode identify instances by id alone. Jackson writes it through the filter
 * named on the class, so the mapper must have a filter registered under that id.
 */
package gardelia.fatura;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;
import java.util.Date;

/**
 * Jackson resolves this id through the FilterProvider set on the ObjectMapper; writing an instance
 * when no provider holds this id fails.
 */
@JsonFilter("insert_update_filter")
public class FaturaCaixa implements Serializable {

    private long id;
    private Date abertura;
    private Date fechamento;
    private String usuarioabertura;
    private String usuariofechamento;
    private float saldoanterior;
    private float saldoatual;
    /**
     * Boxed, unlike id, so it can hold null when no type is set; callers that unbox it must check
     * first.
     */
    private Long caixatipo;
    private boolean status;

    /**
     * These view_ fields are only stored and returned by their accessors, except the name, which
     * toString also returns.
     */
    private String view_faturacaixatipo_nome;
    private boolean view_faturacaixatipo_restrito;
    private boolean view_faturacaixatipo_bloquear;
    private boolean view_faturacaixatipo_desativado;
    private String view_permissoes;

    @Override
    public String toString() {
        // Returns null when the name was never set, so string concatenation shows "null".
        return view_faturacaixatipo_nome;
    }
    
    public String statusTXT() {
        // true gives "Aberto"; false, the default for a new instance, gives "Fechado".
        if (status) {
            return "Aberto";
        } else {
            return "Fechado";
        }
    }

    /**
     * equals and hashCode both follow the id, so two equal instances land in the same bucket of a
     * HashSet or HashMap.
     */
    @Override
    public boolean equals(Object o) {
        // A null argument throws on tmp.getId() and another type throws on the cast; both land in
        // the catch and give false. Two new instances both keep id 0, so they compare equal.
        try {
            FaturaCaixa tmp = (FaturaCaixa) o;
            return tmp.getId() == getId();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getId());
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getAbertura() {
        return abertura;
    }

    public void setAbertura(Date abertura) {
        this.abertura = abertura;
    }

    public Date getFechamento() {
        return fechamento;
    }

    public void setFechamento(Date fechamento) {
        this.fechamento = fechamento;
    }

    public String getUsuarioabertura() {
        return usuarioabertura;
    }

    public void setUsuarioabertura(String usuarioabertura) {
        this.usuarioabertura = usuarioabertura;
    }

    public String getUsuariofechamento() {
        return usuariofechamento;
    }

    public void setUsuariofechamento(String usuariofechamento) {
        this.usuariofechamento = usuariofechamento;
    }

    public float getSaldoanterior() {
        return saldoanterior;
    }

    public void setSaldoanterior(float saldoanterior) {
        this.saldoanterior = saldoanterior;
    }

    public float getSaldoatual() {
        return saldoatual;
    }

    public void setSaldoatual(float saldoatual) {
        this.saldoatual = saldoatual;
    }

    public Long getCaixatipo() {
        return caixatipo;
    }

    public void setCaixatipo(Long caixatipo) {
        this.caixatipo = caixatipo;
    }

    /**
     * Uses the get prefix although it returns boolean; Jackson still treats it as the accessor of
     * the status property.
     */
    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getView_faturacaixatipo_nome() {
        return view_faturacaixatipo_nome;
    }

    public void setView_faturacaixatipo_nome(String view_faturacaixatipo_nome) {
        this.view_faturacaixatipo_nome = view_faturacaixatipo_nome;
    }

    public boolean isView_faturacaixatipo_restrito() {
        return view_faturacaixatipo_restrito;
    }

    public void setView_faturacaixatipo_restrito(boolean view_faturacaixatipo_restrito) {
        this.view_faturacaixatipo_restrito = view_faturacaixatipo_restrito;
    }

    public boolean isView_faturacaixatipo_bloquear() {
        return view_faturacaixatipo_bloquear;
    }

    public void setView_faturacaixatipo_bloquear(boolean view_faturacaixatipo_bloquear) {
        this.view_faturacaixatipo_bloquear = view_faturacaixatipo_bloquear;
    }

    public boolean isView_faturacaixatipo_desativado() {
        return view_faturacaixatipo_desativado;
    }

    public void setView_faturacaixatipo_desativado(boolean view_faturacaixatipo_desativado) {
        this.view_faturacaixatipo_desativado = view_faturacaixatipo_desativado;
    }

    public String getView_permissoes() {
        return view_permissoes;
    }

    public void setView_permissoes(String view_permissoes) {
        this.view_permissoes = view_permissoes;
    }

}
