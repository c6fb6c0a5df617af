/*
 * Serializable entry tying Long references (amostra, metodo, analise, rotina_destino) to a
 * creation date, user and description, with view_ fields carrying labels, names and numbers that
 * no method here derives. Identity is the id alone. toString joins three of the view_ labels into
 * one line. Jackson writes only the fields let through by the filter named in the annotation.
 */
package gardelia.analise;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;
import java.util.Date;

@JsonFilter(value = "insert_update_filter")
public class Repeticao_onedesk implements Serializable {
    
    private long id;
    /**
     * Nullable Long references; getters return null as is, and unboxing that into a long throws
     * NullPointerException.
     */
    private Long amostra;
    private Long metodo;
    private Date criacao;
    private String usuario;
    private String descricao;
    private Long analise;
    private Long rotina_destino;
    /**
     * view_amostra_numero and view_amostra_ano are kept apart from view_amostra_numero_ano; no
     * method here builds the combined label from the two numbers or checks that they agree.
     */
    private long view_amostra_numero;
    private long view_amostra_ano;
    private String view_amostra_numero_ano;
    private String view_rotina_destino_numero_ano;
    private String view_metodo_descricao;
    private String view_determinacao_nome;
    /**
     * Primitive, so an unset value reads as 0, unlike the Long references above.
     */
    private long view_determinacao_id;
    
    /**
     * Two instances are equal when their ids match; any other type or null reaches the catch and
     * yields false, and hashCode follows the id.
     */
    @Override
    public boolean equals(Object o) {
        // Casting null succeeds, so null is rejected by the NullPointerException from tmp.getId(),
        // not by the cast.
        try {
            Repeticao_onedesk tmp = (Repeticao_onedesk) o;
            return tmp.getId() == this.getId();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Same id-based hash as equals, so every object still holding id 0 lands in one bucket.
        return Long.hashCode(getId());
    }
    
    @Override
    public String toString() {
        // Joins the three fields as given: "12/5", "X" and "Y" give "12/5 : X - Y". Any unset
        // field prints as null through string concatenation.
        return this.getView_amostra_numero_ano() + " : "
                + this.getView_determinacao_nome() + " - " + this.getView_metodo_descricao();
    }    
    
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getAmostra() {
        return amostra;
    }

    public void setAmostra(Long amostra) {
        this.amostra = amostra;
    }

    public Long getMetodo() {
        return metodo;
    }

    public void setMetodo(Long metodo) {
        this.metodo = metodo;
    }

    public Date getCriacao() {
        return criacao;
    }

    public void setCriacao(Date criacao) {
        this.criacao = criacao;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Long getAnalise() {
        return analise;
    }

    public void setAnalise(Long analise) {
        this.analise = analise;
    }

    public Long getRotina_destino() {
        return rotina_destino;
    }

    public void setRotina_destino(Long rotina_destino) {
        this.rotina_destino = rotina_destino;
    }

    public long getView_amostra_numero() {
        return view_amostra_numero;
    }

    public void setView_amostra_numero(long view_amostra_numero) {
        this.view_amostra_numero = view_amostra_numero;
    }

    public long getView_amostra_ano() {
        return view_amostra_ano;
    }

    public void setView_amostra_ano(long view_amostra_ano) {
        this.view_amostra_ano = view_amostra_ano;
    }

    public String getView_amostra_numero_ano() {
        return view_amostra_numero_ano;
    }

    public void setView_amostra_numero_ano(String view_amostra_numero_ano) {
        this.view_amostra_numero_ano = view_amostra_numero_ano;
    }

    public String getView_rotina_destino_numero_ano() {
        return view_rotina_destino_numero_ano;
    }

    public void setView_rotina_destino_numero_ano(String view_rotina_destino_numero_ano) {
        this.view_rotina_destino_numero_ano = view_rotina_destino_numero_ano;
    }

    public String getView_metodo_descricao() {
        return view_metodo_descricao;
    }

    public void setView_metodo_descricao(String view_metodo_descricao) {
        this.view_metodo_descricao = view_metodo_descricao;
    }

    public String getView_determinacao_nome() {
        return view_determinacao_nome;
    }

    public void setView_determinacao_nome(String view_determinacao_nome) {
        this.view_determinacao_nome = view_determinacao_nome;
    }

    public long getView_determinacao_id() {
        return view_determinacao_id;
    }

    public void setView_determinacao_id(long view_determinacao_id) {
        this.view_determinacao_id = view_determinacao_id;
    }
}
