/*
 * Carries one order of analyses between the server and the program as JSON: it is read with
 * JSonConverter and written through its insert_update_filter. Only the plain columns (id, numero,
 * ano, observacao and the four amounts) are sent on insert. The eight view_ fields are dropped by
 * that filter, so they hold names that arrive only when rows are read. Equality and hashCode use
 * the id and nothing else.
 */
package gardelia.analise;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;

/**
 * An order of analyses; the view_ fields are read from its view.
 */
@JsonFilter("insert_update_filter")
public class Pedido implements Serializable {

    /**
     * Row key and the sole basis of equals and hashCode; it stays 0 until an id is set, and all
     * orders with id 0 are equal to each other.
     */
    private long id;
    /**
     * Together with ano it labels the order, so numero 12 and ano 2026 give "12/2026"; ano is not
     * checked, so numero 5 with ano 0 gives "5/0".
     */
    private long numero;
    private int ano;
    private String observacao;
    /**
     * The amounts are primitive floats, so a column missing from the JSON leaves 0 rather than
     * null, and each amount keeps only about seven significant digits.
     */
    private float frete;
    private float desconto;
    private float valorbruto;
    private float valor;
    /**
     * Every field from here on starts with view_, so the filter omits it when the order is
     * written, and setting one never reaches a table.
     */
    private String view_analise_nome;
    private String view_cliente_nome;
    private String view_solicitante_nome;
    private String view_cobranca_nome;
    private String view_convenio_nome;
    private String view_fazenda_nome;
    private String view_fazenda_proprietario;
    private String view_cultura_nome;

    @Override
    public boolean equals(Object o) {
        // A null or an object of another class makes the cast or getId throw, and the catch turns
        // that into false.
        try {
            Pedido tmp = (Pedido) o;
            return tmp.getId() == getId();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, which keeps equal orders in one HashSet entry.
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

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public float getFrete() {
        return frete;
    }

    public void setFrete(float frete) {
        this.frete = frete;
    }

    public float getDesconto() {
        return desconto;
    }

    public void setDesconto(float desconto) {
        this.desconto = desconto;
    }

    public float getValorbruto() {
        return valorbruto;
    }

    public void setValorbruto(float valorbruto) {
        this.valorbruto = valorbruto;
    }

    public float getValor() {
        return valor;
    }

    public void setValor(float valor) {
        this.valor = valor;
    }

    public String getView_analise_nome() {
        return view_analise_nome;
    }

    public void setView_analise_nome(String view_analise_nome) {
        this.view_analise_nome = view_analise_nome;
    }

    public String getView_cliente_nome() {
        return view_cliente_nome;
    }

    public void setView_cliente_nome(String view_cliente_nome) {
        this.view_cliente_nome = view_cliente_nome;
    }

    public String getView_solicitante_nome() {
        return view_solicitante_nome;
    }

    public void setView_solicitante_nome(String view_solicitante_nome) {
        this.view_solicitante_nome = view_solicitante_nome;
    }

    public String getView_cobranca_nome() {
        return view_cobranca_nome;
    }

    public void setView_cobranca_nome(String view_cobranca_nome) {
        this.view_cobranca_nome = view_cobranca_nome;
    }

    public String getView_convenio_nome() {
        return view_convenio_nome;
    }

    public void setView_convenio_nome(String view_convenio_nome) {
        this.view_convenio_nome = view_convenio_nome;
    }

    public String getView_fazenda_nome() {
        return view_fazenda_nome;
    }

    public void setView_fazenda_nome(String view_fazenda_nome) {
        this.view_fazenda_nome = view_fazenda_nome;
    }

    public String getView_fazenda_proprietario() {
        return view_fazenda_proprietario;
    }

    public void setView_fazenda_proprietario(String view_fazenda_proprietario) {
        this.view_fazenda_proprietario = view_fazenda_proprietario;
    }

    public String getView_cultura_nome() {
        return view_cultura_nome;
    }

    public void setView_cultura_nome(String view_cultura_nome) {
        this.view_cultura_nome = view_cultura_nome;
    }
}
