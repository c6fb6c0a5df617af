/*
 * Holds one movement entry tied to a record by the caixa id: timestamp, a numeric kind, class,
 * amount, description, optional installment and category ids, user and a reversal flag, followed
 * by view_ fields that only have accessors. verificaInsert validates the amount against the kind
 * and can flip its sign in place, and tipoTXT labels the same kind codes. Three static fields with
 * public setters are state shared by every instance. saldo_atual is kept out of JSON and only
 * carries a balance set by callers.
 */
package gardelia.fatura;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;

/**
 * Jackson needs a filter registered under this id on the ObjectMapper to write an instance.
 */
@JsonFilter("insert_update_filter")
public class FaturaCaixaMovimento implements Serializable {

    /**
     * Static and not final, so setTRANSFERENCIA_ENTRADA_ID replaces the value for every instance
     * and thread in the JVM; the class itself reads it only in its accessors.
     */
    private static long TRANSFERENCIA_ENTRADA_ID = 90;

    private static long TRANSFERENCIA_SAIDA_ID = 91;

    /**
     * Shared and replaceable like the two ids above; no instance method here compares classe with
     * it.
     */
    private static String CLASSE_BOLETO = "Boleto";

    private long id;
    /**
     * Boxed ids caixa, parcela and categoria may be null; id is a primitive that defaults to 0.
     */
    private Long caixa;
    private Date datahora;
    /**
     * verificaInsert and tipoTXT handle only codes 0 and 1; any other value passes validation
     * unchanged and shows as an empty label.
     */
    private int tipo;
    private String classe;
    /**
     * After verificaInsert, a kind 1 amount is held as a negative number.
     */
    private float valor;
    private String descricao;
    private Long parcela;
    private Long categoria;
    private String usuario;
    /**
     * Defaults to false; neither verificaInsert nor tipoTXT consults it.
     */
    private boolean estornado;

    private int view_faturaparcela_numeroparcela;
    private String view_fatura_numero_ano;
    private String view_boletoconfig_descricao;
    /**
     * The view_boletoconfig_ fields repeat the same names and types held on FaturaParcela.
     */
    private String view_boletoconfig_api;
    private String view_boletoconfig_apitoken;
    private String view_boletoconfig_apitoken2;
    private String view_boletoconfig_banco;
    private long view_boletoconfig_seqatual;
    private String view_boletoconfig_digito;
    private String view_cobranca_nome;
    private String view_convenio_nome;
    private String view_faturacaixacategoria_nome;

    /**
     * The view_faturacaixa_ fields match FaturaCaixa's own fields in name and type; nothing in
     * this class fills them.
     */
    private Date view_faturacaixa_abertura;
    private Date view_faturacaixa_fechamento;
    private String view_faturacaixa_usuarioabertura;
    private String view_faturacaixa_usuariofechamento;
    private float view_faturacaixa_saldoanterior;
    private float view_faturacaixa_saldoatual;
    private Long view_faturacaixa_caixatipo;
    private boolean view_faturacaixa_status;
    private String view_faturacaixatipo_nome;
    private String view_pedidos;

    @JsonIgnore
    private float saldo_atual;

    /**
     * Returns an error message for the first rule broken, or null when the entry passes. The
     * checks run in order: zero fails for every kind, then kind 0 with a negative amount fails,
     * then kind 1 with a positive amount is negated in place, so 50.0 becomes -50.0 and null is
     * returned. A kind 1 amount of -50.0 is left as is, so a second call changes nothing.
     */
    public String verificaInsert() throws Exception {
        // Exact float comparison: only a value equal to 0, including -0.0, is rejected, so 0.001
        // passes.
        if (getValor() == 0) {
            return "Valor não pode ser zero!";
        }
        if (getTipo() == 0 && getValor() < 0) {
            return "Valor não pode negativo para Crédito!";
        }
        if (getTipo() == 1 && getValor() > 0) {
            setValor(getValor() * -1);
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        try {
            // Returns false for null or any other type, because the exceptions are caught below.
            // Equality is by id alone, and hashCode follows the id.
            FaturaCaixaMovimento tmp = (FaturaCaixaMovimento) o;
            return tmp.getId() == getId();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getId());
    }

    public String tipoTXT() {
        // Uses the same codes as verificaInsert and returns an empty string rather than null for
        // any other code.
        switch (getTipo()) {
            case 0:
                return "Credito";
            case 1:
                return "Debito";
            default:
                return "";
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getCaixa() {
        return caixa;
    }

    public void setCaixa(Long caixa) {
        this.caixa = caixa;
    }

    public Date getDatahora() {
        return datahora;
    }

    public void setDatahora(Date datahora) {
        this.datahora = datahora;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public String getClasse() {
        return classe;
    }

    public void setClasse(String classe) {
        this.classe = classe;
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

    public Long getParcela() {
        return parcela;
    }

    public void setParcela(Long parcela) {
        this.parcela = parcela;
    }

    public Long getCategoria() {
        return categoria;
    }

    public void setCategoria(Long categoria) {
        this.categoria = categoria;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public boolean isEstornado() {
        return estornado;
    }

    public void setEstornado(boolean estornado) {
        this.estornado = estornado;
    }

    public int getView_faturaparcela_numeroparcela() {
        return view_faturaparcela_numeroparcela;
    }

    public void setView_faturaparcela_numeroparcela(int view_faturaparcela_numeroparcela) {
        this.view_faturaparcela_numeroparcela = view_faturaparcela_numeroparcela;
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

    public String getView_boletoconfig_apitoken2() {
        return view_boletoconfig_apitoken2;
    }

    public void setView_boletoconfig_apitoken2(String view_boletoconfig_apitoken2) {
        this.view_boletoconfig_apitoken2 = view_boletoconfig_apitoken2;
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

    public String getView_faturacaixacategoria_nome() {
        return view_faturacaixacategoria_nome;
    }

    public void setView_faturacaixacategoria_nome(String view_faturacaixacategoria_nome) {
        this.view_faturacaixacategoria_nome = view_faturacaixacategoria_nome;
    }

    public float getSaldo_atual() {
        return saldo_atual;
    }

    public void setSaldo_atual(float saldo_atual) {
        this.saldo_atual = saldo_atual;
    }

    /**
     * Jackson does not use static methods as bean accessors, so these static getters and setters
     * never become JSON properties.
     */
    public static long getTRANSFERENCIA_ENTRADA_ID() {
        return TRANSFERENCIA_ENTRADA_ID;
    }

    public static void setTRANSFERENCIA_ENTRADA_ID(long aTRANSFERENCIA_ENTRADA_ID) {
        TRANSFERENCIA_ENTRADA_ID = aTRANSFERENCIA_ENTRADA_ID;
    }

    public static long getTRANSFERENCIA_SAIDA_ID() {
        return TRANSFERENCIA_SAIDA_ID;
    }

    public static void setTRANSFERENCIA_SAIDA_ID(long aTRANSFERENCIA_SAIDA_ID) {
        TRANSFERENCIA_SAIDA_ID = aTRANSFERENCIA_SAIDA_ID;
    }

    public static String getCLASSE_BOLETO() {
        return CLASSE_BOLETO;
    }

    public static void setCLASSE_BOLETO(String aCLASSE_BOLETO) {
        CLASSE_BOLETO = aCLASSE_BOLETO;
    }

    public Date getView_faturacaixa_abertura() {
        return view_faturacaixa_abertura;
    }

    public void setView_faturacaixa_abertura(Date view_faturacaixa_abertura) {
        this.view_faturacaixa_abertura = view_faturacaixa_abertura;
    }

    public Date getView_faturacaixa_fechamento() {
        return view_faturacaixa_fechamento;
    }

    public void setView_faturacaixa_fechamento(Date view_faturacaixa_fechamento) {
        this.view_faturacaixa_fechamento = view_faturacaixa_fechamento;
    }

    public String getView_faturacaixa_usuarioabertura() {
        return view_faturacaixa_usuarioabertura;
    }

    public void setView_faturacaixa_usuarioabertura(String view_faturacaixa_usuarioabertura) {
        this.view_faturacaixa_usuarioabertura = view_faturacaixa_usuarioabertura;
    }

    public String getView_faturacaixa_usuariofechamento() {
        return view_faturacaixa_usuariofechamento;
    }

    public void setView_faturacaixa_usuariofechamento(String view_faturacaixa_usuariofechamento) {
        this.view_faturacaixa_usuariofechamento = view_faturacaixa_usuariofechamento;
    }

    public float getView_faturacaixa_saldoanterior() {
        return view_faturacaixa_saldoanterior;
    }

    public void setView_faturacaixa_saldoanterior(float view_faturacaixa_saldoanterior) {
        this.view_faturacaixa_saldoanterior = view_faturacaixa_saldoanterior;
    }

    public float getView_faturacaixa_saldoatual() {
        return view_faturacaixa_saldoatual;
    }

    public void setView_faturacaixa_saldoatual(float view_faturacaixa_saldoatual) {
        this.view_faturacaixa_saldoatual = view_faturacaixa_saldoatual;
    }

    public Long getView_faturacaixa_caixatipo() {
        return view_faturacaixa_caixatipo;
    }

    public void setView_faturacaixa_caixatipo(Long view_faturacaixa_caixatipo) {
        this.view_faturacaixa_caixatipo = view_faturacaixa_caixatipo;
    }

    public boolean isView_faturacaixa_status() {
        return view_faturacaixa_status;
    }

    public void setView_faturacaixa_status(boolean view_faturacaixa_status) {
        this.view_faturacaixa_status = view_faturacaixa_status;
    }

    public String getView_faturacaixatipo_nome() {
        return view_faturacaixatipo_nome;
    }

    public void setView_faturacaixatipo_nome(String view_faturacaixatipo_nome) {
        this.view_faturacaixatipo_nome = view_faturacaixatipo_nome;
    }

    /**
     * Last of the view_ accessors; none of these fields is read by the class's own methods.
     */
    public String getView_pedidos() {
        return view_pedidos;
    }

    public void setView_pedidos(String view_pedidos) {
        this.view_pedidos = view_pedidos;
    }

}
