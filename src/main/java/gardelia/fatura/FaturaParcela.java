/*
 * Holds one installment: payment and due dates, number, amount, a nullable parent id, boleto
 * details and a second amount valor_pgt, plus view_ fields that only have accessors. equals and
 * hashCode use the id alone, toString joins the view_fatura_numero_ano label with the installment
 * number, and situacaoBoleto derives its status text from boletoid only. Jackson writes it through
 * the filter named on the class.
 */
package gardelia.fatura;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;
import java.util.Date;

/**
 * Jackson needs a filter registered under this id on the ObjectMapper to write an instance.
 */
@JsonFilter("insert_update_filter")
public class FaturaParcela implements Serializable {

    private long id;
    private Date datapagamento;
    private Date datavencimento;
    /**
     * Primitive int, so an unset number reads 0, and toString prints it as 0.
     */
    private int numeroparcela;
    private float valor;
    /**
     * Boxed ids fatura, bancoconta and boletoconfig may be null, and unboxing one without a check
     * throws.
     */
    private Long fatura;
    /**
     * Kept apart from boletoid; situacaoBoleto does not look at it.
     */
    private int boleto;
    private Long bancoconta;
    private Long boletoconfig;
    private String boletoid;

    /**
     * Has no view_ prefix and sits next to valor; no method here relates the two amounts.
     */
    private float valor_pgt;
    private String view_fatura_numero_ano;
    private String view_boletoconfig_descricao;
    private String view_boletoconfig_api;
    private String view_boletoconfig_apitoken;
    private String view_boletoconfig_apitoken2;
    private String view_boletoconfig_banco;
    private long view_boletoconfig_seqatual;
    private String view_boletoconfig_digito;

    @Override
    public boolean equals(Object o) {
        try {
            // Equal by id only. Null or any other type returns false through the catch, and
            // hashCode follows the id.
            FaturaParcela tmp = (FaturaParcela) o;
            return tmp.getId() == getId();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getId());
    }

    @Override
    public String toString() {
        // With a label "A" and installment 2 this gives "A - 2"; an unset label prints as "null -
        // 2".
        return view_fatura_numero_ano + " - " + numeroparcela;
    }

    public String situacaoBoleto() {
        // Null and the empty string both count as not requested; any other value, even one made
        // only of spaces, counts as generated.
        if (boletoid != null && !boletoid.equals("")) {
            return "Gerado.";
        } else {
            return "Não solicitado.";
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getDatapagamento() {
        return datapagamento;
    }

    public void setDatapagamento(Date datapagamento) {
        this.datapagamento = datapagamento;
    }

    public Date getDatavencimento() {
        return datavencimento;
    }

    public void setDatavencimento(Date datavencimento) {
        this.datavencimento = datavencimento;
    }

    public int getNumeroparcela() {
        return numeroparcela;
    }

    public void setNumeroparcela(int numeroparcela) {
        this.numeroparcela = numeroparcela;
    }

    public float getValor() {
        return valor;
    }

    public void setValor(float valor) {
        this.valor = valor;
    }

    public Long getFatura() {
        return fatura;
    }

    public void setFatura(Long fatura) {
        this.fatura = fatura;
    }

    public int getBoleto() {
        return boleto;
    }

    public void setBoleto(int boleto) {
        this.boleto = boleto;
    }

    public Long getBancoconta() {
        return bancoconta;
    }

    public void setBancoconta(Long bancoconta) {
        this.bancoconta = bancoconta;
    }

    public Long getBoletoconfig() {
        return boletoconfig;
    }

    public void setBoletoconfig(Long boletoconfig) {
        this.boletoconfig = boletoconfig;
    }

    public String getBoletoid() {
        return boletoid;
    }

    public void setBoletoid(String boletoid) {
        this.boletoid = boletoid;
    }

    public String getView_fatura_numero_ano() {
        return view_fatura_numero_ano;
    }

    public void setView_fatura_numero_ano(String view_fatura_numero_ano) {
        this.view_fatura_numero_ano = view_fatura_numero_ano;
    }

    public String getView_boletoconfig_descricao() {
        return view_boletoconfig_descricao;
    }

    public void setView_boletoconfig_descricao(String view_boletoconfig_descricao) {
        this.view_boletoconfig_descricao = view_boletoconfig_descricao;
    }

    public String getView_boletoconfig_api() {
        return view_boletoconfig_api;
    }

    public void setView_boletoconfig_api(String view_boletoconfig_api) {
        this.view_boletoconfig_api = view_boletoconfig_api;
    }

    public String getView_boletoconfig_apitoken() {
        return view_boletoconfig_apitoken;
    }

    public void setView_boletoconfig_apitoken(String view_boletoconfig_apitoken) {
        this.view_boletoconfig_apitoken = view_boletoconfig_apitoken;
    }

    public String getView_boletoconfig_banco() {
        return view_boletoconfig_banco;
    }

    public void setView_boletoconfig_banco(String view_boletoconfig_banco) {
        this.view_boletoconfig_banco = view_boletoconfig_banco;
    }

    public long getView_boletoconfig_seqatual() {
        return view_boletoconfig_seqatual;
    }

    public void setView_boletoconfig_seqatual(long view_boletoconfig_seqatual) {
        this.view_boletoconfig_seqatual = view_boletoconfig_seqatual;
    }

    public String getView_boletoconfig_digito() {
        return view_boletoconfig_digito;
    }

    public void setView_boletoconfig_digito(String view_boletoconfig_digito) {
        this.view_boletoconfig_digito = view_boletoconfig_digito;
    }

    public String getView_boletoconfig_apitoken2() {
        return view_boletoconfig_apitoken2;
    }

    public void setView_boletoconfig_apitoken2(String view_boletoconfig_apitoken2) {
        this.view_boletoconfig_apitoken2 = view_boletoconfig_apitoken2;
    }

    public float getValor_pgt() {
        return valor_pgt;
    }

    public void setValor_pgt(float valor_pgt) {
        this.valor_pgt = valor_pgt;
    }

}
