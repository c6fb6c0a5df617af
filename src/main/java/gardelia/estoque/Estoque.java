/*
 * Holds an id, a name and three boolean flags, compares and hashes by id alone, prints as its
 * name, and offers each flag both as a boolean and as a "Sim"/"Não" text.
 */
package gardelia.estoque;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;

@JsonFilter("insert_update_filter")
public class Estoque implements Serializable {

    private long id;
    private String nome;
    private boolean bloquear;
    private boolean desativado;
    private boolean restrito;

    /**
     * Only the id counts, so two objects with id 5 are equal whatever their names or flags. A
     * non-Estoque argument fails the cast, and a null one fails on tmp.id; the catch turns either
     * case into false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            Estoque tmp = (Estoque) o;
            return tmp.id == this.id;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    /**
     * Returns nome as is, so the result is null while nome is unset.
     */
    @Override
    public String toString() {
        return this.getNome();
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
     * Display text for the flag. desativado() and restrito() follow the same pattern.
     */
    public String bloquear() {
        return bloquear ? "Sim" : "Não";
    }

    public boolean isBloquear() {
        return bloquear;
    }

    public void setBloquear(boolean bloquear) {
        this.bloquear = bloquear;
    }

    public String desativado() {
        return desativado ? "Sim" : "Não";
    }

    public boolean isDesativado() {
        return desativado;
    }

    public void setDesativado(boolean desativado) {
        this.desativado = desativado;
    }

    public String restrito() {
        return restrito ? "Sim" : "Não";
    }

    public boolean isRestrito() {
        return restrito;
    }

    public void setRestrito(boolean restrito) {
        this.restrito = restrito;
    }
}
