/*
 * Value object with no id: equality and hashing both come from the text that toString builds out
 * of criacao, usuario and descricao. Two instances holding the same three values therefore count
 * as one in hash collections.
 */
package gardelia.analise;

import gardelia.utils.CampoData;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;
import java.util.Date;

@JsonFilter(value = "insert_update_filter")
public class Repeticao_onedesk_resumo implements Serializable{
    
    private Date criacao;
    private String usuario;
    private String descricao;
    
    /**
     * Compares o's toString with this one's; null or a foreign type, caught as an exception, gives
     * false.
     */
    @Override
    public boolean equals(Object o){
        try{
            Repeticao_onedesk_resumo tmp = (Repeticao_onedesk_resumo) o;
            return tmp.toString().equals(this.toString());
        }catch (Exception e){
            return false;
        }
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
    
    @Override
    public String toString() {
        // CampoData.dataToSQLString formats criacao, and a null usuario or descricao prints as
        // null. Changing this format changes which instances compare equal and how they hash.
        return CampoData.dataToSQLString(criacao) + " | " + usuario + " | " + descricao;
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
}
