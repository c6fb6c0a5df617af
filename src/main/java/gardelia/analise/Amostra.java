/*
 * Holds one sample row as it is read from and written to the server as JSON through JSonConverter.
 * The class carries the insert_update_filter, so when a sample is written every view_ property is
 * dropped and only id, numero, ano, valor and descricao go out. The view_ fields are filled only
 * when rows are read back. Equality and hashing both rest on the id alone, so samples can be kept
 * in sets and maps keyed by their database row.
 */
package gardelia.analise;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;

/**
 * A sample of an order.
 */
@JsonFilter("insert_update_filter")
public class Amostra implements Serializable {

    /**
     * Database key and the only value equals and hashCode look at, so two samples not yet given an
     * id (both 0) compare equal.
     */
    private long id;
    private long numero;
    private int ano;
    private float valor;
    private String descricao;
    private String view_analise_nome;
    private String view_tipo_analise;
    private String view_profundidade_nome;
    private String view_talhao_nome;

    @Override
    public boolean equals(Object o) {
        // A null or a non-Amostra argument fails in the cast or in the getId call and lands in the
        // catch, which gives false.
        try {
            Amostra tmp = (Amostra) o;
            return tmp.getId() == getId();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Built from the same id that equals compares, so equal samples hash alike.
        return Long.hashCode(getId());
    }

    @Override
    public String toString() {
        // "numero/ano", or "?" before a number is assigned.
        return getNumero() > 0 ? getNumero() + "/" + getAno() : "?";
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getNumero() {
        return numero;
    }

    public void setNumero(long numero) {
        this.numero = numero;
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    public float getValor() {
        return valor;
    }

    public void setValor(float valor) {
        this.valor = valor;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getView_analise_nome() {
        return view_analise_nome;
    }

    public void setView_analise_nome(String view_analise_nome) {
        this.view_analise_nome = view_analise_nome;
    }

    public String getView_tipo_analise() {
        return view_tipo_analise;
    }

    public void setView_tipo_analise(String view_tipo_analise) {
        this.view_tipo_analise = view_tipo_analise;
    }

    public String getView_profundidade_nome() {
        return view_profundidade_nome;
    }

    public void setView_profundidade_nome(String view_profundidade_nome) {
        this.view_profundidade_nome = view_profundidade_nome;
    }

    public String getView_talhao_nome() {
        return view_talhao_nome;
    }

    public void setView_talhao_nome(String view_talhao_nome) {
        this.view_talhao_nome = view_talhao_nome;
    }
}
