/*
 * Serializable row linking entries by Long references (repeticao, rotinaitem, origem, destino),
 * plus view_ fields holding labels, a date, a user, a description and numeric ids that no method
 * here derives or cross-checks. Equality and hashing use the id alone. Jackson output passes
 * through the named property filter, so the fields written are whichever that filter lets through.
 */
package gardelia.analise;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;
import java.util.Date;

/**
 * Jackson looks up this name in the ObjectMapper's filter provider when serializing, so writing an
 * instance with a mapper that has no filter registered under it fails.
 */
@JsonFilter(value = "insert_update_filter")
public class RepeticaoItem implements Serializable{
    
    private long id;
    /**
     * These four references are Long and may be null; assigning a null getter result to a
     * primitive long unboxes it and throws NullPointerException.
     */
    private Long repeticao;
    private Long rotinaitem;
    private Long origem;
    private Long destino;
    private String view_repeticao_numero_ano;
    private Date view_repeticao_criacao;
    private String view_repeticao_usuario;
    private String view_repeticao_descricao;
    /**
     * Unlike the Long references, the view_ ids are primitive and read as 0 when never set, so 0
     * and absent can't be told apart.
     */
    private long view_rotina;
    private String view_rotina_numero_ano;
    private long view_metodo;
    private long view_analise;
    private long view_amostra;
    private String view_amostra_numero_ano;


    /**
     * Equality is by id only, with the cast failure on a foreign type or null caught and reported
     * as false; hashCode follows the id, so hash collections group equal items.
     */
    @Override
    public boolean equals(Object o){
        // null passes the cast; the NullPointerException comes from tmp.getId(), and the same
        // catch returns false.
        try{
            RepeticaoItem tmp = (RepeticaoItem) o;
            return tmp.getId() == this.getId();
        }catch (Exception e){
            return false;
        }
    }    

    @Override
    public int hashCode() {
        // Long.hashCode xors the high and low 32 bits of the id, so equal ids always hash alike,
        // as equals requires.
        return Long.hashCode(getId());
    }
    
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getRepeticao() {
        return repeticao;
    }

    public void setRepeticao(Long repeticao) {
        this.repeticao = repeticao;
    }

    public Long getRotinaitem() {
        return rotinaitem;
    }

    public void setRotinaitem(Long rotinaitem) {
        this.rotinaitem = rotinaitem;
    }

    public Long getOrigem() {
        return origem;
    }

    public void setOrigem(Long origem) {
        this.origem = origem;
    }

    public Long getDestino() {
        return destino;
    }

    public void setDestino(Long destino) {
        this.destino = destino;
    }

    public String getView_repeticao_numero_ano() {
        return view_repeticao_numero_ano;
    }

    public void setView_repeticao_numero_ano(String view_repeticao_numero_ano) {
        this.view_repeticao_numero_ano = view_repeticao_numero_ano;
    }

    public Date getView_repeticao_criacao() {
        return view_repeticao_criacao;
    }

    public void setView_repeticao_criacao(Date view_repeticao_criacao) {
        this.view_repeticao_criacao = view_repeticao_criacao;
    }

    public String getView_repeticao_usuario() {
        return view_repeticao_usuario;
    }

    public void setView_repeticao_usuario(String view_repeticao_usuario) {
        this.view_repeticao_usuario = view_repeticao_usuario;
    }

    public String getView_repeticao_descricao() {
        return view_repeticao_descricao;
    }

    public void setView_repeticao_descricao(String view_repeticao_descricao) {
        this.view_repeticao_descricao = view_repeticao_descricao;
    }

    public long getView_rotina() {
        return view_rotina;
    }

    public void setView_rotina(long view_rotina) {
        this.view_rotina = view_rotina;
    }

    public String getView_rotina_numero_ano() {
        return view_rotina_numero_ano;
    }

    public void setView_rotina_numero_ano(String view_rotina_numero_ano) {
        this.view_rotina_numero_ano = view_rotina_numero_ano;
    }

    public long getView_metodo() {
        return view_metodo;
    }

    public void setView_metodo(long view_metodo) {
        this.view_metodo = view_metodo;
    }

    public long getView_analise() {
        return view_analise;
    }

    public void setView_analise(long view_analise) {
        this.view_analise = view_analise;
    }

    public long getView_amostra() {
        return view_amostra;
    }

    public void setView_amostra(long view_amostra) {
        this.view_amostra = view_amostra;
    }

    public String getView_amostra_numero_ano() {
        return view_amostra_numero_ano;
    }

    public void setView_amostra_numero_ano(String view_amostra_numero_ano) {
        this.view_amostra_numero_ano = view_amostra_numero_ano;
    }
    
}
