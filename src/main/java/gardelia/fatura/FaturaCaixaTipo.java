/*
 * Holds one type record with a name, three flags and two view_ strings, identified by id alone in
 * equals and hashCode. Each flag has a boolean is-getter for code and a method without a prefix
 * that returns "Sim" or "Não" for display. toString returns the name, or null if it is unset.
 */
package gardelia.fatura;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;

/**
 * Writing an instance needs a filter registered under this id on the ObjectMapper.
 */
@JsonFilter("insert_update_filter")
public class FaturaCaixaTipo implements Serializable {

    private long id;
    private String nome;
    private boolean bloquear;
    private boolean desativado;
    private boolean restrito;

    /**
     * Only stored and returned; no method here reads them.
     */
    private String view_permissoes;
    private String view_abertos;

    @Override
    public String toString() {
        // Gives null when nome was never set.
        return getNome();
    }

    @Override
    public boolean equals(Object o) {
        try {
            // Equal by id only. Null or any other type returns false through the catch, and
            // hashCode follows the id.
            FaturaCaixaTipo tmp = (FaturaCaixaTipo) o;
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

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Lacks a get or is prefix, so Jackson does not take it as a property; JSON carries the
     * boolean from isBloquear instead.
     */
    public String bloquear() {
        return (bloquear ? "Sim" : "Não");
    }

    public boolean isBloquear() {
        return bloquear;
    }

    public void setBloquear(boolean bloquear) {
        this.bloquear = bloquear;
    }

    public boolean isDesativado() {
        return desativado;
    }

    public String desativado() {
        return (desativado ? "Sim" : "Não");
    }

    public void setDesativado(boolean desativado) {
        this.desativado = desativado;
    }

    public boolean isRestrito() {
        return restrito;
    }

    public String restrito() {
        return (restrito ? "Sim" : "Não");
    }

    public void setRestrito(boolean restrito) {
        this.restrito = restrito;
    }

    public String getView_permissoes() {
        return view_permissoes;
    }

    public void setView_permissoes(String view_permissoes) {
        this.view_permissoes = view_permissoes;
    }

    public String getView_abertos() {
        return view_abertos;
    }

    public void setView_abertos(String view_abertos) {
        this.view_abertos = view_abertos;
    }

}
