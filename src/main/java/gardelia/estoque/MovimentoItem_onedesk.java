package gardelia.estoque;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;

/**
 * Serialized through the Jackson filter named "insert_update_filter", like the other model
 * classes.
 */
@JsonFilter("insert_update_filter")
public class MovimentoItem_onedesk implements Serializable {

    private long id;
    private boolean credito;
    private int quantidade;
    private float valor;
    private float valortotal;
    private Long lote;
    private Long movimentacao;
    private Long produto;
    private Long estoque;
    /**
     * Fields prefixed view_ are filled from a database view, not edited directly.
     */
    private String view_produto_nome;
    private String view_lote_serial;

    @Override
    public boolean equals(Object o) {
        try {
            MovimentoItem_onedesk tmp = (MovimentoItem_onedesk) o;
            return tmp.getId() == this.getId();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getId());
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @return the credito
     */
    public boolean isCredito() {
        return credito;
    }

    /**
     * @param credito the credito to set
     */
    public void setCredito(boolean credito) {
        this.credito = credito;
    }

    /**
     * @return the quantidade
     */
    public int getQuantidade() {
        return quantidade;
    }

    /**
     * @param quantidade the quantidade to set
     */
    public void setQuantidade(int quantidade) {
        this.quantidade = quantidade;
    }

    /**
     * @return the lote
     */
    public Long getLote() {
        return lote;
    }

    /**
     * @param lote the lote to set
     */
    public void setLote(Long lote) {
        this.lote = lote;
    }

    /**
     * @return the movimentacao
     */
    public Long getMovimentacao() {
        return movimentacao;
    }

    /**
     * @param movimentacao the movimentacao to set
     */
    public void setMovimentacao(Long movimentacao) {
        this.movimentacao = movimentacao;
    }

    /**
     * @return the produto
     */
    public Long getProduto() {
        return produto;
    }

    /**
     * @param produto the produto to set
     */
    public void setProduto(Long produto) {
        this.produto = produto;
    }

    /**
     * @return the view_produto_nome
     */
    public String getview_produto_nome() {
        return view_produto_nome;
    }

    /**
     * @param view_produto_nome the view_produto_nome to set
     */
    public void setview_produto_nome(String view_produto_nome) {
        this.view_produto_nome = view_produto_nome;
    }

    /**
     * @return the credito as "Sim" or "Não"
     */
    public String credito() {
        return credito ? "Sim" : "Não";
    }

    public String getView_lote_serial() {
        return view_lote_serial;
    }

    public void setView_lote_serial(String view_lote_serial) {
        this.view_lote_serial = view_lote_serial;
    }

    /**
     * @return the valor
     */
    public float getValor() {
        return valor;
    }

    /**
     * @param valor the valor to set
     */
    public void setValor(float valor) {
        this.valor = valor;
    }

    /**
     * @return the valortotal
     */
    public float getValortotal() {
        return valortotal;
    }

    /**
     * @param valortotal the valortotal to set
     */
    public void setValortotal(float valortotal) {
        this.valortotal = valortotal;
    }

    /**
     * @return the estoque
     */
    public Long getEstoque() {
        return estoque;
    }

    /**
     * @param estoque the estoque to set
     */
    public void setEstoque(Long estoque) {
        this.estoque = estoque;
    }

}
