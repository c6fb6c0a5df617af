/*
 * Serializable record with a posicao, Long references (amostracontrole, rotina, amostra), view_
 * labels and ids, and a Jackson-ignored Amostra object kept next to the amostra id. Equality and
 * hashing use the id. getComparadorPosicao orders entries by posicao alone, and toString pairs
 * posicao with the control description.
 */
package gardelia.analise;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Comparator;

@JsonFilter(value = "insert_update_filter")
public class RotinaControles implements Serializable {

    private long id;
    /**
     * Primitive int, so an entry never given a posicao sorts as 0.
     */
    private int posicao;
    private Long amostracontrole;
    private Long rotina;
    private Long amostra;
    private long view_rotina_numero;
    private long view_rotina_ano;
    private String view_rotina_numero_ano;
    private String view_amostracontrole_descricao;
    private long view_analise_id;
    private String view_analise_nome;
    
    /**
     * Not written by Jackson, and nothing here keeps this object and the amostra id in step.
     */
    @JsonIgnore
    private Amostra amostra_;

    /**
     * Id alone decides equality; a foreign type or null is caught and returns false, and hashCode
     * follows the id.
     */
    @Override
    public boolean equals(Object o) {
        try {
            RotinaControles tmp = (RotinaControles) o;
            // null passes the cast and fails at tmp.getId(), so it also ends in the catch and
            // returns false.
            return tmp.getId() == this.getId();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getId());
    }

    public static Comparator<RotinaControles> getComparadorPosicao() {
        // Sorts ascending by posicao, the same result as Integer.compare: 1 vs 3 gives -1, 3 vs 1
        // gives 1, and equal positions give 0. Ties are not broken by id, so List.sort keeps tied
        // entries in their existing order. A TreeSet built on this comparator keeps only one entry
        // per posicao even when ids differ.
        return (RotinaControles controle1, RotinaControles controle2) -> {
            if (controle1.getPosicao() == controle2.getPosicao()) {
                return 0;
            } else if (controle1.getPosicao() < controle2.getPosicao()) {
                return -1;
            } else {
                return 1;
            }            
        };
    }
    
    @Override    
    public String toString(){
        // posicao 2 with description X gives "2: X"; an unset description prints as null.
        return posicao + ": " + view_amostracontrole_descricao;
    }
    
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPosicao() {
        return posicao;
    }

    public void setPosicao(int posicao) {
        this.posicao = posicao;
    }

    public Long getAmostracontrole() {
        return amostracontrole;
    }

    public void setAmostracontrole(Long amostracontrole) {
        this.amostracontrole = amostracontrole;
    }

    public Long getRotina() {
        return rotina;
    }

    public void setRotina(Long rotina) {
        this.rotina = rotina;
    }

    public long getView_rotina_numero() {
        return view_rotina_numero;
    }

    public void setView_rotina_numero(long view_rotina_numero) {
        this.view_rotina_numero = view_rotina_numero;
    }

    public long getView_rotina_ano() {
        return view_rotina_ano;
    }

    public void setView_rotina_ano(long view_rotina_ano) {
        this.view_rotina_ano = view_rotina_ano;
    }

    public String getView_rotina_numero_ano() {
        return view_rotina_numero_ano;
    }

    public void setView_rotina_numero_ano(String view_rotina_numero_ano) {
        this.view_rotina_numero_ano = view_rotina_numero_ano;
    }

    public String getView_amostracontrole_descricao() {
        return view_amostracontrole_descricao;
    }

    public void setView_amostracontrole_descricao(String view_amostracontrole_descricao) {
        this.view_amostracontrole_descricao = view_amostracontrole_descricao;
    }

    public long getView_analise_id() {
        return view_analise_id;
    }

    public void setView_analise_id(long view_analise_id) {
        this.view_analise_id = view_analise_id;
    }

    public String getView_analise_nome() {
        return view_analise_nome;
    }

    public void setView_analise_nome(String view_analise_nome) {
        this.view_analise_nome = view_analise_nome;
    }

    public Long getAmostra() {
        return amostra;
    }

    public void setAmostra(Long amostra) {
        this.amostra = amostra;
    }

    public Amostra getAmostra_() {
        return amostra_;
    }

    public void setAmostra_(Amostra amostra_) {
        this.amostra_ = amostra_;
    }
}
